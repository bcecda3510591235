/*
 * Buffers every AiDeal request made before configure() and forwards each one to an AiDealTracker
 * afterwards. Each public call is wrapped in MinevelUtil.runOnMainThread and then checks whether
 * dispatcher is null. If it is, the call records or cancels the request in one of the pending
 * collections. Otherwise it builds a LoggingTarget and calls the tracker directly. configure()
 * creates the tracker, passes it the cached data-collection flag, and replays the pending
 * webviews, activities, support fragments, framework fragments and actions in that order, clearing
 * each collection after its loop. destroy() puts the object back into the caching state until
 * configure() runs again.
 */
package com.minevel.internal.aideal

import android.app.Activity
import android.app.Application
import android.view.View
import android.webkit.WebView
import androidx.collection.ArrayMap
import androidx.collection.ArraySet
import androidx.fragment.app.Fragment
import com.minevel.common.MinevelLogger
import com.minevel.common.MinevelUtil
import com.minevel.internal.common.WebViewCallbacks
import com.minevel.sdk.Minevel
import com.minevel.sdk.aideal.Action
import com.minevel.sdk.aideal.AiDeal
import com.minevel.sdk.aideal.Attributes

class AiDealDispatcher : AiDeal {

    /**
     * Returned by getCallback(). Only onHide does any work: it drops the tracker's cache, and it
     * does nothing while no tracker is configured.
     */
    private val callback = object : WebViewCallbacks {
        override fun attachWebView(webView: WebView) {
        }

        override fun onShow() {
        }

        override fun onHide() {
            dispatcher?.clearCache()
        }
    }

    /**
     * Non-null only between configure() and destroy(); every public method checks it to choose
     * between caching and forwarding.
     */
    private var dispatcher: AiDealTracker? = null
    /**
     * Null means the caller never chose a setting before configure(). The last value set wins, and
     * the field is reset to null once it has been passed to initialize().
     */
    private var pendingDataCollection: Boolean? = null
    /**
     * Because this is a set, starting the same WebView twice before configure() replays it once,
     * and a stopLogging removes it so that a start followed by a stop cancels out.
     */
    private val pendingWebViews = ArraySet<WebView>()
    /**
     * Keyed by activity, so a later start for the same activity replaces the earlier one. For
     * example, start(a, attrs1) then start(a, list, attrs2) leaves only (list, attrs2), which is
     * replayed through the three-argument overload. A null first element selects the two-argument
     * overload in configure().
     */
    private val pendingActivities = ArrayMap<Activity, Pair<View?, Attributes>>()
    private val pendingFragments = ArrayMap<Fragment, Pair<View?, Attributes>>()
    private val pendingFrameworkFragments = ArrayMap<android.app.Fragment, Pair<View?, Attributes>>()
    /**
     * A list, so actions keep their call order and each duplicate is replayed.
     */
    private val pendingActions = ArrayList<Action>()

    /**
     * These three stay null until configure() stores them, and destroy() does not clear them.
     */
    private var apiKey: String? = null
    private var socketHost: String? = null
    private var apiHost: String? = null

    fun getApiHost(): String? {
        return apiHost
    }

    fun getApiKey(): String? {
        return apiKey
    }

    fun getCallback(): WebViewCallbacks {
        return callback
    }

    fun getSocketHost(): String? {
        return socketHost
    }

    override fun setDataCollection(enabled: Boolean) {
        MinevelUtil.runOnMainThread {
            if (dispatcher == null) {
                MinevelLogger.d("set data collection (cache): %b", enabled)
                pendingDataCollection = enabled
            } else {
                MinevelLogger.d("set data collection: %b", enabled)
                dispatcher?.setDataCollectionEnabled(enabled)
            }
        }
    }

    /**
     * Enables the web SDK bridge on the WebView before the tracker starts logging it, whether the
     * call comes from the caller or from the replay in configure().
     */
    override fun startLogging(webView: WebView) {
        MinevelUtil.runOnMainThread {
            if (dispatcher == null) {
                MinevelLogger.d("start logging (cache): %s", webView)
                pendingWebViews.add(webView)
            } else {
                MinevelLogger.d("start logging: %s", webView)
                Minevel.enableWebSdkBridge(webView)
                val loggingTarget = LoggingTarget(webView)
                dispatcher?.startLogging(loggingTarget, webView)
            }
        }
    }

    /**
     * A fresh LoggingTarget is built here rather than reusing the one from startLogging, so which
     * session is stopped depends on how AiDealTracker matches targets.
     */
    override fun stopLogging(webView: WebView) {
        MinevelUtil.runOnMainThread {
            if (dispatcher == null) {
                MinevelLogger.d("stop logging (cache)")
                pendingWebViews.remove(webView)
            } else {
                MinevelLogger.d("stop logging")
                val loggingTarget = LoggingTarget(webView)
                dispatcher?.stopLogging(loggingTarget)
            }
        }
    }

    /**
     * Caches a null scrollable view, which overwrites any scrollable view cached earlier for the
     * same activity.
     */
    override fun startLogging(activity: Activity, attributes: Attributes) {
        MinevelUtil.runOnMainThread {
            if (dispatcher == null) {
                MinevelLogger.d("start logging (cache): %s, %s", activity, attributes)
                pendingActivities[activity] = Pair(null, attributes)
            } else {
                MinevelLogger.d("start logging: %s, %s", activity, attributes)
                val loggingTarget = LoggingTarget(activity)
                dispatcher?.startScreenLogging(loggingTarget, null, attributes)
            }
        }
    }

    override fun stopLogging(activity: Activity) {
        MinevelUtil.runOnMainThread {
            if (dispatcher == null) {
                MinevelLogger.d("stop logging (cache): %s", activity)
                pendingActivities.remove(activity)
            } else {
                MinevelLogger.d("stop logging: %s", activity)
                val loggingTarget = LoggingTarget(activity)
                dispatcher?.stopLogging(loggingTarget)
            }
        }
    }

    override fun startLogging(fragment: Fragment, attributes: Attributes) {
        MinevelUtil.runOnMainThread {
            if (dispatcher == null) {
                MinevelLogger.d("start logging (cache): %s, %s", fragment, attributes)
                pendingFragments[fragment] = Pair(null, attributes)
            } else {
                MinevelLogger.d("start logging: %s, %s", fragment, attributes)
                val loggingTarget = LoggingTarget(fragment)
                dispatcher?.startScreenLogging(loggingTarget, null, attributes)
            }
        }
    }

    /**
     * Removing a fragment that was never cached leaves the map unchanged.
     */
    override fun stopLogging(fragment: Fragment) {
        MinevelUtil.runOnMainThread {
            if (dispatcher == null) {
                MinevelLogger.d("stop logging (cache): %s", fragment)
                pendingFragments.remove(fragment)
            } else {
                MinevelLogger.d("stop logging: %s", fragment)
                val loggingTarget = LoggingTarget(fragment)
                dispatcher?.stopLogging(loggingTarget)
            }
        }
    }

    override fun startLogging(fragment: android.app.Fragment, attributes: Attributes) {
        MinevelUtil.runOnMainThread {
            if (dispatcher == null) {
                MinevelLogger.d("start logging (cache): %s, %s", fragment, attributes)
                pendingFrameworkFragments[fragment] = Pair(null, attributes)
            } else {
                MinevelLogger.d("start logging: %s, %s", fragment, attributes)
                val loggingTarget = LoggingTarget(fragment)
                dispatcher?.startScreenLogging(loggingTarget, null, attributes)
            }
        }
    }

    override fun stopLogging(fragment: android.app.Fragment) {
        MinevelUtil.runOnMainThread {
            if (dispatcher == null) {
                MinevelLogger.d("stop logging (cache): %s", fragment)
                pendingFrameworkFragments.remove(fragment)
            } else {
                MinevelLogger.d("stop logging: %s", fragment)
                val loggingTarget = LoggingTarget(fragment)
                dispatcher?.stopLogging(loggingTarget)
            }
        }
    }

    /**
     * Follows the same flow as the two-argument overload, but passes the scrollable view to
     * startScreenLogging. It also caches the view with the attributes, so configure() picks this
     * overload on replay.
     */
    override fun startLogging(activity: Activity, scrollableView: View, attributes: Attributes) {
        MinevelUtil.runOnMainThread {
            if (dispatcher == null) {
                MinevelLogger.d("start logging (cache): %s, %s, %s", activity, scrollableView, attributes)
                pendingActivities[activity] = Pair(scrollableView, attributes)
            } else {
                MinevelLogger.d("start logging: %s, %s, %s", activity, scrollableView, attributes)
                val loggingTarget = LoggingTarget(activity)
                dispatcher?.startScreenLogging(loggingTarget, scrollableView, attributes)
            }
        }
    }

    override fun startLogging(
        fragment: Fragment,
        scrollableView: View,
        attributes: Attributes
    ) {
        MinevelUtil.runOnMainThread {
            if (dispatcher == null) {
                MinevelLogger.d("start logging (cache): %s, %s, %s", fragment, scrollableView, attributes)
                pendingFragments[fragment] = Pair(scrollableView, attributes)
            } else {
                MinevelLogger.d("start logging: %s, %s, %s", fragment, scrollableView, attributes)
                val loggingTarget = LoggingTarget(fragment)
                dispatcher?.startScreenLogging(loggingTarget, scrollableView, attributes)
            }
        }
    }

    override fun startLogging(
        fragment: android.app.Fragment,
        scrollableView: View,
        attributes: Attributes
    ) {
        MinevelUtil.runOnMainThread {
            if (dispatcher == null) {
                MinevelLogger.d("start logging (cache): %s, %s, %s", fragment, scrollableView, attributes)
                pendingFrameworkFragments[fragment] = Pair(scrollableView, attributes)
            } else {
                MinevelLogger.d("start logging: %s, %s, %s", fragment, scrollableView, attributes)
                val loggingTarget = LoggingTarget(fragment)
                dispatcher?.startScreenLogging(loggingTarget, scrollableView, attributes)
            }
        }
    }

    override fun logAction(action: Action) {
        MinevelUtil.runOnMainThread {
            if (dispatcher == null) {
                MinevelLogger.d("log action (cache): %s", action)
                // Kept until configure() replays it
                pendingActions.add(action)
            } else {
                MinevelLogger.d("log action: %s", action)
                dispatcher?.handleAction(action)
            }
        }
    }

    /**
     * Unlike the other entry points, this is not wrapped in runOnMainThread. After it returns,
     * later calls cache again until configure() is invoked.
     */
    fun destroy() {
        if (dispatcher != null) {
            MinevelLogger.d("destroy")
            dispatcher?.destroy()
        }
        dispatcher = null
    }

    fun configure(
        application: Application,
        apikey: String,
        socketHost: String,
        apiHost: String
    ) {
        MinevelUtil.runOnMainThread {
            MinevelLogger.d("configure: %s, %s, %s", socketHost, apiHost, pendingDataCollection)
            this.apiKey = apikey
            this.socketHost = socketHost
            this.apiHost = apiHost
            // The new tracker is assigned to the field before the replay loops below run, so each
            // replayed public call takes the forwarding branch instead of caching again.
            val dispatcher = AiDealTracker()
            this.dispatcher = dispatcher
            // The cached flag is passed at initialization instead of through
            // setDataCollectionEnabled. It is null when setDataCollection was never called.
            dispatcher.initialize(
                application,
                apikey,
                apiHost,
                socketHost,
                pendingDataCollection
            )
            pendingDataCollection = null

            for (webView in pendingWebViews) {
                startLogging(webView)
            }
            // Each collection is cleared after its loop rather than during it. The replayed calls
            // do not modify the collection, because dispatcher is already set.
            pendingWebViews.clear()

            for ((activity, scrollableViewAndAttributes) in pendingActivities) {
                val scrollableView = scrollableViewAndAttributes.first
                val attributes = scrollableViewAndAttributes.second
                if (scrollableView == null) {
                    startLogging(activity, attributes)
                } else {
                    startLogging(activity, scrollableView, attributes)
                }
            }
            pendingActivities.clear()

            for ((fragment, scrollableViewAndAttributes) in pendingFragments) {
                val scrollableView = scrollableViewAndAttributes.first
                val attributes = scrollableViewAndAttributes.second
                if (scrollableView == null) {
                    startLogging(fragment, attributes)
                } else {
                    startLogging(fragment, scrollableView, attributes)
                }
            }
            pendingFragments.clear()

            for ((fragment, scrollableViewAndAttributes) in pendingFrameworkFragments) {
                val scrollableView = scrollableViewAndAttributes.first
                val attributes = scrollableViewAndAttributes.second
                if (scrollableView == null) {
                    startLogging(fragment, attributes)
                } else {
                    startLogging(fragment, scrollableView, attributes)
                }
            }
            pendingFrameworkFragments.clear()

            // Actions are replayed last, after every cached screen and WebView start has been
            // issued.
            for (action in pendingActions) {
                logAction(action)
            }
            pendingActions.clear()
        }
    }

    /**
     * Unlike the other settings, this one is not cached. Called before configure(), it does
     * nothing, because dispatcher is still null.
     */
    fun setTimeoutInSeconds(timeInSec: Int) {
        dispatcher?.setSessionTimeout(timeInSec)
    }

}
