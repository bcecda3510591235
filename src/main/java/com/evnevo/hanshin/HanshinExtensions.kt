/*
 * Top-level helpers shared by views, fragments and navigation: scroll-to-bottom paging, HTML
 * loading into a WebView, passing results between back-stack entries, EventBus registration,
 * resource lookup and a scroll position indicator. The resource helpers go through
 * HanshinApplication.application, so they need the application's onCreate to have run.
 * setPreviousSavedStateValue and popSavedStateValue work as a pair: one destination writes to the
 * previous entry, and that entry later reads the value and clears it.
 */
package com.evnevo.hanshin

import android.net.Uri
import android.view.View
import android.webkit.WebView
import android.widget.RelativeLayout
import androidx.core.content.ContextCompat
import androidx.core.text.HtmlCompat
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.Fragment
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import androidx.navigation.NavController
import androidx.navigation.findNavController
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import org.greenrobot.eventbus.EventBus

/**
 * This replaces any scroll listener already set on the view.
 */
fun NestedScrollView.setOnLoadMoreListener(loadMore: () -> Unit) =
    setOnScrollChangeListener { v: NestedScrollView, _, scrollY, _, _ ->
        checkScrolledToBottom(loadMore, v, scrollY)
    }

// Calls loadMore once the view is scrolled to the very bottom of its first child
private fun checkScrolledToBottom(
    loadMore: () -> Unit,
    v: NestedScrollView,
    scrollY: Int
) {
    // The test is exact equality, for example a child of 2000 and a viewport of 800 fire only at
    // scrollY 1200, and a view with no child throws NullPointerException through the !! operator.
    if (scrollY == v.getChildAt(0)?.measuredHeight!! - v.measuredHeight)
        loadMore()
}


/**
 * Wraps the fragment in a full page with a viewport meta tag and CSS that stretches images and
 * videos to full width, with a null base URL and a null history URL.
 */
fun WebView.loadHtml(html: String) =
    loadDataWithBaseURL(null, "<!DOCTYPE html><html lang=\"en\"><head><meta charset=\"UTF-8\"><meta name=\"viewport\" content=\"width=device-width, initial-scale=1.0\"><style>img{width: 100%;} video{width: 100%;}</style></head><body>$html</body></html>", "text/html", "utf-8", null)

fun View.setPopBackOnClick() = setOnClickListener { it.findNavController().popBackStack() }

fun Fragment.registerEventBus() = EventBus.getDefault().register(this)

fun Fragment.unregisterEventBus() = EventBus.getDefault().unregister(this)

// Reads the value stored under key on the current back stack entry and clears it
fun NavController.popSavedStateValue(key: String): Any? {
    val value =
        currentBackStackEntry?.savedStateHandle?.getLiveData<Any>(key)?.value
    // Clearing the value means a second call returns null until a new value is set, so each result
    // is consumed once.
    currentBackStackEntry?.savedStateHandle?.getLiveData<Any>(key)?.value = null
    return value
}

fun NavController.setPreviousSavedStateValue(key: String, value: Any?) {
    // At the root there is no previous entry, so the call does nothing.
    previousBackStackEntry?.savedStateHandle?.getLiveData<Any>(key)?.let {
        it.value = value
    }
}

fun getAppColor(color: Int) = ContextCompat.getColor(HanshinApplication.application, color)

fun getAppString(stringRes: Int) = HanshinApplication.application.resources.getString(stringRes)

fun View.show() {
    visibility = View.VISIBLE
}

fun View.hide() {
    visibility = View.GONE
}

fun String.fromHtmlString(): CharSequence = HtmlCompat.fromHtml(this, HtmlCompat.FROM_HTML_MODE_LEGACY)

/**
 * This uses viewLifecycleOwner, so it only works between onCreateView and onDestroyView, and the
 * observer is removed when the view is destroyed.
 */
fun <T> Fragment.observeLiveData(liveData: LiveData<T>, observer: Observer<T>) {
    liveData.observe(viewLifecycleOwner, observer)
}

fun RecyclerView.updateScrollPositionIndicator(
    itemCount: Int,
    dy: Int,
    scrollPositionView: View
) {
    // The position is updated only when dy is zero, and only for a non-empty list.
    if (itemCount > 0 && dy == 0) {
        // GridLayoutManager extends LinearLayoutManager, so the first branch also catches grids,
        // and any other manager leaves the indicator unchanged.
        val manager = when (layoutManager) {
            is LinearLayoutManager -> layoutManager as LinearLayoutManager
            is GridLayoutManager -> layoutManager as GridLayoutManager
            else -> return
        }

        val firstItemIndex = manager.findFirstCompletelyVisibleItemPosition()
        val lastItemIndex = manager.findLastCompletelyVisibleItemPosition()

        // The cast throws unless the indicator sits in a RelativeLayout.
        val layoutParams = scrollPositionView.layoutParams as RelativeLayout.LayoutParams
        // With 10 items, a first fully visible index of 0 pins the indicator to the start, a last
        // index of 9 pins it to the end, and anything else centres it; if every item fits, the
        // start rule wins.
        if (firstItemIndex == 0) {
            layoutParams.removeRule(RelativeLayout.CENTER_IN_PARENT)
            layoutParams.removeRule(RelativeLayout.ALIGN_PARENT_END)
            layoutParams.addRule(RelativeLayout.ALIGN_PARENT_START)
        } else if (lastItemIndex == itemCount - 1) {
            layoutParams.removeRule(RelativeLayout.CENTER_IN_PARENT)
            layoutParams.removeRule(RelativeLayout.ALIGN_PARENT_START)
            layoutParams.addRule(RelativeLayout.ALIGN_PARENT_END)
        } else {
            layoutParams.removeRule(RelativeLayout.ALIGN_PARENT_END)
            layoutParams.removeRule(RelativeLayout.ALIGN_PARENT_START)
            layoutParams.addRule(RelativeLayout.CENTER_IN_PARENT)
        }
        scrollPositionView.layoutParams = layoutParams
    }
}

/**
 * Values come back still percent-encoded, a repeated key keeps its last value, and text after a
 * second '=' is lost, so "a=1&b=x=y&a=2" gives a=2 and b=x.
 */
fun Uri.parseQueryParams(): Map<String, String> {
    val query = query ?: return emptyMap()
    val result = HashMap<String, String>()

    // An empty query still splits into one empty piece, which stores an empty key with an empty
    // value.
    for (param in query.split('&')) {
        val pair = param.split('=')
        // A parameter without '=' takes an empty value.
        result[pair[0]] = pair.getOrElse(1) { "" }
    }
    return result
}
