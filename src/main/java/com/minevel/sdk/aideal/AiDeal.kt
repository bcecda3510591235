package com.minevel.sdk.aideal

import android.app.Activity
import android.app.Fragment
import android.view.View
import android.webkit.WebView

/**
 * Entry point for click logging; each startLogging overload should be paired with the stopLogging
 * taking the same kind of host.
 */
interface AiDeal {
    /**
     * Start logging clicks in Activity with provided attributes.
     *
     * @param activity Activity to attach logging to.
     * @param attributes Initial attributes used when logging clicks.
     */
    fun startLogging(activity: Activity, attributes: Attributes)

    /**
     * Start logging clicks in Activity with provided attributes and scrollable view.
     *
     * @param activity Activity to attach logging to.
     * @param scrollableView Any scrollable view in provided activity.
     * @param attributes Initial attributes which will be used when logging clicks.
     */
    fun startLogging(activity: Activity, scrollableView: View, attributes: Attributes)

    /**
     * Start logging clicks in Fragment with provided attributes.
     *
     * @param fragment Fragment to attach logging to.
     * @param attributes Initial attributes which will be used when logging clicks.
     */
    fun startLogging(fragment: Fragment, attributes: Attributes)

    /**
     * Start logging clicks in Fragment with provided attributes and scrollable view.
     *
     * @param fragment Fragment to attach logging to.
     * @param scrollableView Any scrollable view in provided Fragment.
     * @param attributes Initial attributes which will be used when logging clicks.
     */
    fun startLogging(fragment: Fragment, scrollableView: View, attributes: Attributes)

    /**
     * Start logging clicks in androidx.fragment.app.Fragment with provided attributes.
     *
     * @param fragment Fragment to attach logging to.
     * @param attributes Initial attributes which will be used when logging clicks.
     */
    fun startLogging(fragment: androidx.fragment.app.Fragment, attributes: Attributes)

    /**
     * Start logging clicks in androidx.fragment.app.Fragment with provided attributes and scrollable view.
     *
     * @param fragment Fragment to attach logging to.
     * @param scrollableView Any scrollable view in provided androidx.fragment.app.Fragment.
     * @param attributes Initial attributes which will be used when logging clicks.
     */
    fun startLogging(fragment: androidx.fragment.app.Fragment, scrollableView: View, attributes: Attributes)

    /**
     * Start logging clicks in WebView without providing any attributes.
     *
     * @param webView WebView to track the clicks.
     */
    fun startLogging(webView: WebView)


    /**
     * Stop logging the clicks in the Activity.
     *
     * @param activity Activity to detach logging from.
     */
    fun stopLogging(activity: Activity)


    /**
     * Stop logging the clicks in the Fragment.
     *
     * @param fragment Fragment to detach logging from.
     */
    fun stopLogging(fragment: Fragment)

    /**
     * Stop logging the clicks in the androidx.fragment.app.Fragment.
     *
     * @param fragment Fragment to detach logging from.
     */
    fun stopLogging(fragment: androidx.fragment.app.Fragment)


    /**
     * Stop logging the clicks in the WebView.
     *
     * @param webView WebView to detach logging from.
     */
    fun stopLogging(webView: WebView)


    /**
     * Log action to AiDeal directly using [Action].
     *
     * @param action Action to be logged to the AiDeal.
     */
    fun logAction(action: Action)


    /**
     * Set whether to turn on/off data collection.
     *
     * @param enabled True to turn on the data collection and false to turn off.
     */
    fun setDataCollection(enabled: Boolean)
}
