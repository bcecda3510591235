/*
 * Turns scrolling of one chosen view into recordScroll calls on a BehaviorTracker. It also feeds
 * raw touch events to a gesture detector and a scale detector that share one ViewGestureListener.
 * setScrollTarget installs a listener suited to the view's type and stores the view on that
 * listener, and calling it with null detaches the listener again. Each listener reports an extent,
 * the view width and a vertical offset, with the extent derived differently per view type.
 */
package com.minevel.internal.aideal

import android.content.Context
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.ScaleGestureDetector
import android.view.View
import android.webkit.WebView
import android.widget.AbsListView
import android.widget.GridView
import android.widget.ListView
import androidx.recyclerview.widget.RecyclerView

internal class ScrollTracker(context: Context, private val behaviorLogger: BehaviorTracker) {

    private val gestureListener = ViewGestureListener()
    private val scaleDetector = ScaleGestureDetector(context, gestureListener)
    private val gestureDetector = GestureDetector(context, gestureListener)

    private var scrollListener: RecyclerView.OnScrollListener? = null

    /**
     * Each event goes to the tap and fling detector first, then to the pinch detector; both report
     * to the same gestureListener.
     */
    fun onTouchEvent(ev: MotionEvent) {
        gestureDetector.onTouchEvent(ev)
        scaleDetector.onTouchEvent(ev)
    }

    /**
     * With null, only the stored view's listener is detached; gestureListener.view itself keeps
     * pointing at that view.
     */
    fun setScrollTarget(scrollView: View?) {
        if (scrollView == null) {
            when (val view = gestureListener.view) {
                null -> {
                    // Do nothing
                }
                is RecyclerView -> {
                    // scrollListener holds only the most recently added RecyclerView listener, so
                    // that is the one removed here.
                    scrollListener?.let { scrollListener ->
                        view.removeOnScrollListener(scrollListener)
                    }
                }
                is WebView -> {
                    // A view holds a single scroll-change listener, so passing null drops the one
                    // installed below.
                    gestureListener.view?.setOnScrollChangeListener(null)
                }
                is ListView -> {
                    gestureListener.view?.setOnScrollChangeListener(null)
                }
                is GridView -> {
                    gestureListener.view?.setOnScrollChangeListener(null)
                }
                is AbsListView -> {
                    gestureListener.view?.setOnScrollChangeListener(null)
                }
            }
        } else {
            gestureListener.view = scrollView
            when (scrollView) {
                is RecyclerView -> {
                    // Each call creates a new listener with its own isFirstScroll flag, so the
                    // skip applies once per target.
                    val listener = object : RecyclerView.OnScrollListener() {
                        private var isFirstScroll = true
                        override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                            // Do nothing
                        }

                        // RecyclerView also invokes onScrolled after a layout with dx and dy of 0,
                        // so the first call may not come from the user.
                        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                            if (isFirstScroll) {
                                // The first callback is skipped
                                isFirstScroll = false
                                return
                            }
                            // Reports the total scroll range, the view width and the current
                            // offset. For example, a range of 3000 with an offset of 1200 means
                            // the top edge is 1200 px into 3000.
                            behaviorLogger.recordScroll(
                                recyclerView.computeVerticalScrollRange(),
                                recyclerView.width,
                                recyclerView.computeVerticalScrollOffset()
                            )
                        }
                    }
                    scrollView.addOnScrollListener(listener)
                    scrollListener = listener
                }
                is WebView -> {
                    scrollView.setOnScrollChangeListener { view, scrollX, scrollY, oldScrollX, oldScrollY ->
                        view as WebView
                        // contentHeight is in CSS pixels, so it is scaled to screen pixels: 2000
                        // at a scale of 2.5 gives 5000.
                        behaviorLogger.recordScroll(
                            (view.contentHeight * view.scale).toInt(),
                            view.width,
                            scrollY
                        )
                    }
                }
                is ListView -> {
                    // For list-like views, the first argument is the view's own height rather than
                    // its content height, while scrollY comes from the scroll-change callback.
                    scrollView.setOnScrollChangeListener { view, scrollX, scrollY, oldScrollX, oldScrollY ->
                        view as ListView
                        behaviorLogger.recordScroll(
                            view.height,
                            view.width,
                            scrollY
                        )
                    }
                }
                is GridView -> {
                    scrollView.setOnScrollChangeListener { view, scrollX, scrollY, oldScrollX, oldScrollY ->
                        view as GridView
                        behaviorLogger.recordScroll(
                            view.height,
                            view.width,
                            scrollY
                        )
                    }
                }
                is AbsListView -> {
                    // This branch comes after ListView and GridView, which are AbsListView
                    // subclasses. when takes the first matching branch, though all three branches
                    // report the same values.
                    scrollView.setOnScrollChangeListener { view, scrollX, scrollY, oldScrollX, oldScrollY ->
                        view as AbsListView
                        behaviorLogger.recordScroll(
                            view.height,
                            view.width,
                            scrollY
                        )
                    }
                }
            }
        }
    }
}
