package com.evnevo.hanshin.widget

import android.content.Context
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.viewpager.widget.ViewPager
import com.bumptech.glide.Glide
import com.evnevo.hanshin.net.LoadingObserver
import com.evnevo.hanshin.net.WebServiceModel
import com.evnevo.hanshin.net.observerWithSchedulerTranformer
import com.evnevo.hanshin.net.response.Page
import com.hanshin.hanshinapp.R
import com.youth.banner.Banner2
import com.youth.banner.listener.BannerInfo
import com.youth.banner.listener.OnBannerListener

/**
 * Fills a [Banner2] with banner pages and a row of dots in its indicator layout, either from a
 * list the screen already has ([initBanner]) or from the store API's banner list for a page type
 * and store ([getBannerList]).
 */
object BannerUtil {

    /**
     * Shows one page per item, starting at [startIndex]; a tap on a page calls [onClick] with its
     * position and item. More than one page turns on auto play.
     */
    fun initBanner(
        context: Context,
        list: List<BannerInfo<*>>,
        indicator: LinearLayout?,
        banner: Banner2,
        onClick: (Int, BannerInfo<*>) -> Unit,
        startIndex: Int = 0
    ) {
        val pages = list.mapIndexed { position, info ->
            ImageView(context).apply {
                scaleType = ImageView.ScaleType.CENTER_CROP
                // An Int is taken as a drawable resource id and a String as a URL loaded with
                // Glide. Any other value leaves the page blank.
                when (val img = info.imgurl) {
                    is Int -> setImageResource(img)
                    is String -> Glide.with(context).load(img).into(this)
                }
                // position is the item's index in list.
                setOnClickListener { onClick(position, info) }
            }
        }
        banner.setPages(pages, startIndex)
        initIndicator(context, indicator, banner, pages.size, startIndex)
        // A single page or none also stops auto play, so a reused banner that had several pages
        // stops turning.
        if (pages.size > 1) {
            banner.startAutoPlay()
        } else {
            banner.stopAutoPlay()
        }
    }

    /**
     * Loads the banners of page [type] ("1" home, "2" merchandise list, "3" member discount) for
     * [storeId] and shows them; taps go to [listener]. [controlLayout] (the banner's frame) is
     * shown only when there is at least one banner.
     */
    fun getBannerList(
        context: Context,
        type: String,
        storeId: String?,
        indicator: LinearLayout?,
        banner: Banner2,
        listener: OnBannerListener,
        controlLayout: View?
    ) {
        // WebServiceModel.service must be set before this call, or !! throws. A null storeId is
        // sent as "".
        WebServiceModel.service!!.getBannerList(type, storeId ?: "")
            .observerWithSchedulerTranformer(object : LoadingObserver<MutableList<BannerInfo<Any>>?>() {
                override fun onSuccess(data: MutableList<BannerInfo<Any>>?, page: Page?) {
                    // Null data counts as empty: the frame is hidden and the banner gets no pages.
                    val list = data ?: mutableListOf()
                    controlLayout?.visibility = if (list.isEmpty()) View.GONE else View.VISIBLE
                    // The loaded banners always start at the first page.
                    initBanner(context, list, indicator, banner, { position, info ->
                        listener.OnBannerClick(position, info)
                    })
                }
            })
    }

    private fun initIndicator(context: Context, indicator: LinearLayout?, banner: Banner2, count: Int, selected: Int) {
        if (indicator == null) {
            return
        }
        // Old dots are removed first, so a reload does not add more dots.
        indicator.removeAllViews()
        // With 0 or 1 page no dots are shown, and no page listener is added.
        if (count < 2) {
            indicator.visibility = View.GONE
            return
        }
        indicator.visibility = View.VISIBLE
        // Dots are 6 dp. At density 3 that is 18 px, with 9 px of margin on each side.
        val size = (6 * context.resources.displayMetrics.density).toInt()
        for (i in 0 until count) {
            val dot = View(context)
            val lp = LinearLayout.LayoutParams(size, size)
            lp.setMargins(size / 2, 0, size / 2, 0)
            dot.layoutParams = lp
            dot.setBackgroundResource(if (i == selected) R.color.orange_500 else R.color.grey_152)
            indicator.addView(dot)
        }
        banner.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
            override fun onPageSelected(position: Int) {
                // Each call counts the current dots and takes the page position as the dot index.
                for (i in 0 until indicator.childCount) {
                    indicator.getChildAt(i).setBackgroundResource(
                        if (i == position) R.color.orange_500 else R.color.grey_152
                    )
                }
            }
        })
    }
}
