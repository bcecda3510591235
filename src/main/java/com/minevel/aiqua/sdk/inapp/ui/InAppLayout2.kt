/*
 * Shows a campaign as a collapsed badge that expands into a web creative over a dimming overlay,
 * sharing one web view across layouts. The constructor stacks badge, overlay and web view, hides
 * all three, then either loads the creative into a new web view or, for a reused view whose page
 * has finished, shows the badge at once. The badge's toggle and the page's JavaScript calls
 * through JsBridge both reach toggleExpanded, which flips expanded and then swaps badge and web
 * view, with or without animation. The companion's cachedWebView is the shared state: the bridge
 * finds its layout as that view's parent, and destroy clears it.
 */
package com.minevel.aiqua.sdk.inapp.ui

import android.annotation.SuppressLint
import android.content.Context
import android.content.MutableContextWrapper
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.view.animation.AccelerateInterpolator
import android.view.animation.DecelerateInterpolator
import android.webkit.JavascriptInterface
import android.widget.RelativeLayout
import com.minevel.aiqua.sdk.SdkUtils
import com.minevel.aiqua.sdk.InAppConstants.ActionListener
import com.minevel.aiqua.sdk.InAppConstants.InAppError
import com.minevel.aiqua.sdk.inapp.sendInAppClicked
import com.minevel.aiqua.sdk.inapp.sendInAppToggled
import com.minevel.aiqua.sdk.inapp.InAppException
import com.minevel.aiqua.sdk.inapp.model.Campaign2
import com.minevel.common.MinevelLogger
import com.minevel.internal.util.ImageLoader
import org.json.JSONException
import java.lang.ref.WeakReference

/**
 * The campaign decides the overlay, the initial expansion and the kill behaviour;
 * triggeredByCondition decides whether an initial expansion animates.
 */
@SuppressLint("ViewConstructor")
class InAppLayout2 @Throws(InAppException::class) constructor(context: Context, campaign: Campaign2, actionListener: ActionListener, triggeredByCondition: Boolean): RelativeLayout(context) {

    /**
     * Guards destroy so each layout destroys the shared web view at most once.
     */
    private var destroyed = false
    private val campaign : Campaign2
    private val actionListener : ActionListener
    private val triggeredByCondition : Boolean

    val badge : BadgeLayout2
    private val overlay : View

    /**
     * Tracks whether the creative should be open. toggleExpanded flips it before the views change,
     * and the bridge ignores button and close calls while it is false.
     */
    var expanded : Boolean = false
        private set

    /**
     * Passes through the badge's top margin.
     */
    val topMargin : Int
        get() = badge.topMargin

    init {
        this.campaign = campaign
        this.actionListener = actionListener
        this.triggeredByCondition = triggeredByCondition

        // Badge events go straight to the outer listener, except toggles, which expand or collapse
        // this layout with animation. The badge's error properties are not passed on.
        badge = BadgeLayout2(context, campaign, object : ActionListener {
            override fun onCreativeCompleted() {
                actionListener.onCreativeCompleted()
            }
            override fun onToggle() {
                this@InAppLayout2.toggleExpanded(true)
            }

            override fun onError(t: Throwable) {
                actionListener.onError(t)
            }

            override fun onActionError(errorCode : InAppError, errorProperties : Map<String, Any>?) {
                errorCode.let { actionListener.onActionError(it) }
            }
        }, false)

        // This only requests expansion; showBadge later turns a true value into an actual
        // expansion.
        expanded = campaign.expanded

        overlay = View(context)
        // An alpha of 128 out of 255 leaves the black overlay about half opaque over what lies
        // behind it.
        if (campaign.showOverlay) {
            overlay.setBackgroundColor(Color.BLACK)
            overlay.background.alpha = 128
        } else {
            overlay.setBackgroundColor(Color.TRANSPARENT)
        }

        // The shared web view is reused while it is still alive. The WeakReference lets it be
        // collected once no layout holds it.
        var webView = cachedWebView?.get()
        val newWebView : Boolean
        if (null == webView) {
            MinevelLogger.d("init (new): %s, %s, %s", campaign, actionListener, context)
            newWebView = true
            // The wrapper starts on the application context, and onAttachedToWindow swaps in this
            // layout's context. The bridge is exposed to the page under the name Android.
            webView = InAppWebView2(MutableContextWrapper(context.applicationContext)).apply {
                addJavascriptInterface(JsBridge(), "Android")
            }
            cachedWebView = WeakReference(webView)
        } else {
            (webView.parent as? ViewGroup)?.removeView(webView)
            // A live view for the same notification id keeps its loaded creative; a view for
            // another campaign is destroyed and replaced.
            if (webView.isForNotification(campaign.notificationId)) {
                MinevelLogger.d("init (reuse): %b, %s, %s, %s", webView.onPageFinished, campaign, actionListener, context)
                newWebView = false
            } else {
                MinevelLogger.d("init (remove and new): %s, %s, %s", campaign, actionListener, context)
                webView.destroy()
                newWebView = true
                webView = InAppWebView2(MutableContextWrapper(context.applicationContext)).apply {
                    addJavascriptInterface(JsBridge(), "Android")
                }
                cachedWebView = WeakReference(webView)
            }
        }

        // Insertion order sets the z-order: the web view draws over the overlay, which draws over
        // the badge. The reused view was detached above because addView rejects a child that
        // already has a parent.
        addView(this.badge, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        addView(this.overlay, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        addView(webView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)

        // All three views start hidden; showBadge reveals the badge once the creative is ready.
        badge.visibility = View.GONE
        overlay.visibility = View.GONE
        webView.visibility = View.GONE

        // A reused view that has not finished loading needs nothing here. Its later bridge
        // callbacks reach this layout because this layout is now its parent.
        if (newWebView) {
            webView.loadCreativeLayout(campaign)
        } else if (webView.onPageFinished) {
            postShowBadge()
            notifyCreativeCompleted()
        }
    }

    /**
     * Runs once per layout. It destroys whatever web view is cached, then clears the cache so the
     * next layout builds a fresh one; failures are logged, not thrown.
     */
    fun destroy() {
        if (destroyed) {
            return
        }
        destroyed = true
        try {
            cachedWebView?.get()?.destroy()
            MinevelLogger.d("destroy")
        } catch (e: Throwable) {
            MinevelLogger.d(e, "destroy failed")
        } finally {
            cachedWebView = null
        }
    }

    /**
     * Posted so it runs after attachment completes, and skipped if the layout was detached in the
     * meantime. The web view's wrapper then uses this layout's context until InAppWebView2 resets
     * it on detach.
     */
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        post {
            if (isAttachedToWindow) {
                val context = cachedWebView?.get()?.context
                if (context is MutableContextWrapper) {
                    context.baseContext = this.context
                }
            }
        }
    }

    /**
     * Posting moves the badge update onto the UI thread, since the bridge calls this from the
     * JavaScript thread.
     */
    private fun postShowBadge() {
        post {showBadge()}
    }

    /**
     * Called from the constructor for a reused view whose page has finished, or from the bridge
     * when the page reports that setup is done.
     */
    private fun notifyCreativeCompleted() {
        MinevelLogger.d("setup creative completed: %d", this.campaign.notificationId)
        this.actionListener.onCreativeCompleted()
    }

    /**
     * A requested expansion is reset to false first because toggleExpanded flips the flag: true
     * becomes false, then toggles back to true. The change animates only when triggeredByCondition
     * is true.
     */
    private fun showBadge() {
        this.badge.visibility = View.VISIBLE
        if (this.expanded) {
            this.expanded = false
            this.toggleExpanded(this.triggeredByCondition)
        }
    }

    /**
     * Reverse of fadeInWebView. The web view fades out over 250 ms while the overlay's alpha goes
     * to 0 over 300 ms. Only the end action restores the badge and hides both views, leaving the
     * overlay's alpha at 0 for the next fade-in.
     */
    private fun fadeOutWebView() {
        val webView = cachedWebView?.get() ?: return

        // hide badge and show overlay at beginning
        this.badge.visibility = View.GONE
        this.overlay.visibility = View.VISIBLE
        webView.visibility = View.VISIBLE
        webView.alpha = 1f
        webView.animate().apply {
            alpha(0f)
            setDuration(250)
            interpolator = AccelerateInterpolator(1f)
            withStartAction {
                overlay.animate().apply {
                    setDuration(300)
                    alpha(0f)
                }.start()
            }
            withEndAction {
                //show badge after animation completes
                badge.visibility = View.VISIBLE
                overlay.visibility = View.GONE
                cachedWebView?.get()?.visibility = View.GONE
            }
        }.start()
    }

    /**
     * The overlay's alpha is set to 0 before it is shown, so it fades in alongside the web view,
     * both over 250 ms. The badge is hidden immediately.
     */
    private fun fadeInWebView() {
        val webView = cachedWebView?.get() ?: return

        // hide badge and make overlay transparent at beginning
        this.badge.visibility = View.GONE
        this.overlay.visibility = View.VISIBLE
        this.overlay.alpha = 0f

        webView.visibility = View.VISIBLE
        webView.alpha = 0f
        webView.animate().apply {
            withStartAction {
                this@InAppLayout2.overlay.animate().apply {
                    setDuration(250)
                    alpha(1f)
                }.start()
            }
            alpha(1f)
            setDuration(250)
            interpolator = DecelerateInterpolator(1f)
        }.start()
    }

    /**
     * The direction comes from the web view's current visibility, not from expanded, and any
     * visibility other than VISIBLE or GONE does nothing. Each direction reports a close or open
     * toggle event before animating.
     */
    private fun handleVisibilityChange() {
        val webView = cachedWebView?.get() ?: return

        if (webView.visibility == View.VISIBLE) {
            sendInAppToggled(context, campaign.notificationId, "close")
            fadeOutWebView()

            // Collapsing a campaign marked killOnCollapse also calls the listener's onActionError
            // with no arguments.
            if (campaign.killOnCollapse) {
                actionListener.onActionError()
            }
        } else if (webView.visibility == View.GONE) {
            sendInAppToggled(context, campaign.notificationId, "open")
            fadeInWebView()
        }
    }

    /**
     * Performs the same switch as handleVisibilityChange, but without animation or toggle events.
     */
    private fun toggleBadgeAndWebView() {
        val webView = cachedWebView?.get() ?: return

        if (webView.visibility == View.VISIBLE) {
            this.badge.visibility = View.VISIBLE
            this.overlay.visibility = View.GONE
            webView.visibility = View.GONE
        } else if (webView.visibility == View.GONE) {
            this.badge.visibility = View.GONE
            this.overlay.visibility = View.VISIBLE
            webView.visibility = View.VISIBLE
        }
    }

    /**
     * The flag flips first; the view change then follows the web view's visibility.
     */
    private fun toggleExpanded(needAnimation: Boolean) {
        this.expanded = !this.expanded

        if (needAnimation) {
            handleVisibilityChange()
        } else {
            toggleBadgeAndWebView()
        }
    }

    /**
     * The page's JavaScript calls these methods on a WebView background thread rather than the UI
     * thread, so view changes are posted.
     */
    class JsBridge {

        /**
         * Resolves the layout that currently holds the shared web view. It is null when the cache
         * has been cleared or the view has no InAppLayout2 parent, and then each bridge call
         * returns without effect.
         */
        private val inAppLayout: InAppLayout2?
            get() = cachedWebView?.get().let { it?.parent as? InAppLayout2? }

        @JavascriptInterface
        fun getImageUrl(url: String?): String? {
            val inAppLayout = this.inAppLayout ?: return null
            return url?.let {
                try {
                    val file = ImageLoader.downloadFile(inAppLayout.context, it)
                    if (file?.exists() == true) {
                        MinevelLogger.d("getImageUrl (cached): %s -> %s", it, file)
                        Uri.fromFile(file).toString()
                    } else {
                        ImageLoader.downloadFile(inAppLayout.context, it)?.let { _ ->
                            MinevelLogger.d("getImageUrl (downloaded): %s -> %s", it, file)
                            Uri.fromFile(file).toString()
                        } ?: run {
                            MinevelLogger.d("getImageUrl (invalid): %s", it)
                            null
                        }
                    }
                } catch (e: Throwable) {
                    MinevelLogger.d(e, "getImageUrl failed: %s", it)
                    null
                }
            }
        }

        @JavascriptInterface
        fun onPageLoaded() {
            val inAppLayout = this.inAppLayout ?: return
            inAppLayout.postShowBadge()
        }

        @JavascriptInterface
        fun onSetupCreativeCompleted() {
            val inAppLayout = this.inAppLayout ?: return
            inAppLayout.notifyCreativeCompleted()
        }

        @JavascriptInterface
        fun onSetupCreativeFailed(name: String?, message: String?) {
            val inAppLayout = this.inAppLayout ?: return

            MinevelLogger.d("setup creative failed: %d, %s, %s", inAppLayout.campaign.notificationId, name, message)
            // Known messages map to an InAppError. Any other message becomes
            // SETUP_CAMPAIGN_EXCEPTION with msg set to "name: message", e.g. "TypeError: x is
            // undefined".
            val errorCode = InAppError.fromMessage(message)
            if (errorCode == null) {
                inAppLayout.actionListener.onActionError(InAppError.SETUP_CAMPAIGN_EXCEPTION, mutableMapOf<String, Any>("msg" to "$name: $message"))
            } else {
                inAppLayout.actionListener.onActionError(errorCode)
            }
        }

        @JavascriptInterface
        fun onActionButtonClicked(index: Int) {
            val inAppLayout = this.inAppLayout ?: return
            inAppLayout.post {
                // Clicks that arrive while the creative is collapsed are dropped.
                if (!inAppLayout.expanded) {
                    MinevelLogger.d("action button clicked but collapsed")
                    return@post
                }

                val actions = inAppLayout.campaign.fbCreative?.fbPushCard?.actions?.actions
                if (actions == null) {
                    MinevelLogger.d("action button clicked but no actions")
                    return@post
                }

                MinevelLogger.d("action button clicked: %s", actions[index])

                val deeplink = actions[index].url
                val qgTag = actions[index].qgTag
                if (deeplink.isNotEmpty()) {
                    // If the payload fails JSON conversion, the error is logged and the deep link
                    // opens with a null bundle.
                    var bundle: Bundle? = null
                    try {
                        inAppLayout.campaign.fbCreative?.fbPushPayload?.let {
                            bundle = SdkUtils.mapToBundle(it)
                        }
                    } catch (e: JSONException) {
                        MinevelLogger.e(e, "Failed to convert qgPayload to bundle")
                    }
                    SdkUtils.setLastClickNotification(inAppLayout.context, inAppLayout.campaign.notificationId)
                    // The page sends a zero-based index, but the click event is reported
                    // one-based, so the first button (index 0) is sent as 1.
                    sendInAppClicked(inAppLayout.context, inAppLayout.campaign.notificationId, index + 1, qgTag)
                    SdkUtils.openDeepLink(inAppLayout.context, deeplink, bundle)
                    // Campaigns with killOnCollapse are excluded because that collapse already
                    // calls onActionError in handleVisibilityChange; otherwise the listener would
                    // hear it twice.
                    if (inAppLayout.campaign.killOnDeepLinkClick && !inAppLayout.campaign.killOnCollapse) {
                        inAppLayout.toggleExpanded(true)
                        inAppLayout.actionListener.onActionError()
                        return@post
                    }
                }

                // An empty url, or a link on a campaign without killOnDeepLinkClick, just
                // collapses the creative.
                inAppLayout.toggleExpanded(true)
            }
        }

        @JavascriptInterface
        fun onClose() {
            val inAppLayout = this.inAppLayout ?: return
            // Close requests are ignored unless the creative is expanded, so repeated calls cannot
            // toggle it back open.
            inAppLayout.post {
                if (!inAppLayout.expanded) {
                    MinevelLogger.d("onClose but collapsed")
                    return@post
                }

                MinevelLogger.d("onClose")
                inAppLayout.toggleExpanded(true)
            }
        }
    }

    companion object {

        // web view shared between layouts so a loaded creative can be reused
        private var cachedWebView : WeakReference<InAppWebView2>? = null
    }
}
