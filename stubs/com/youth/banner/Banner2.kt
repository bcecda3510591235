/*
 * Stand-in for com.youth.banner.Banner2 (the banner library is not served): a pager of banner
 * pages that turns to the next page on its own while auto play is on, looping at the end.
 */
package com.youth.banner

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager

class Banner2 @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    val viewPager: ViewPager = ViewPager(context)
    var delayTime: Long = 3000L
    private var pages: List<View> = emptyList()
    private var autoPlay = false

    private val turnPage = object : Runnable {
        override fun run() {
            if (autoPlay && pages.size > 1) {
                viewPager.currentItem = (viewPager.currentItem + 1) % pages.size
                postDelayed(this, delayTime)
            }
        }
    }

    init {
        viewPager.id = View.generateViewId()
        addView(viewPager, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
    }

    /** Shows [views] as the pages, starting at [startIndex]. */
    fun setPages(views: List<View>, startIndex: Int = 0) {
        pages = views
        viewPager.adapter = object : PagerAdapter() {
            override fun getCount(): Int = pages.size
            override fun isViewFromObject(view: View, obj: Any): Boolean = view === obj
            override fun instantiateItem(container: ViewGroup, position: Int): Any {
                val page = pages[position]
                (page.parent as? ViewGroup)?.removeView(page)
                container.addView(page)
                return page
            }

            override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
                container.removeView(obj as View)
            }
        }
        if (startIndex in pages.indices) {
            viewPager.currentItem = startIndex
        }
    }

    val pageCount: Int
        get() = pages.size

    var currentItem: Int
        get() = viewPager.currentItem
        set(value) {
            viewPager.currentItem = value
        }

    fun addOnPageChangeListener(listener: ViewPager.OnPageChangeListener) {
        viewPager.addOnPageChangeListener(listener)
    }

    fun startAutoPlay() {
        autoPlay = true
        removeCallbacks(turnPage)
        postDelayed(turnPage, delayTime)
    }

    fun stopAutoPlay() {
        autoPlay = false
        removeCallbacks(turnPage)
    }

    override fun onDetachedFromWindow() {
        removeCallbacks(turnPage)
        super.onDetachedFromWindow()
    }
}
