/*
 * Hosts one Creative Studio web page, with an optional dimming overlay, for an in-app campaign. A
 * single CreativeStudioWebView is kept in a static weak reference and shared by InAppView
 * instances. A new instance reuses it when it already holds the same notification and content;
 * otherwise it destroys it and builds a new one. The web view is built on the application context
 * inside a MutableContextWrapper, and the wrapper is pointed at this view's context on attach. The
 * callback reacts only to the currently cached web view, so events from a replaced one do nothing
 * here. On API 30 and above, a root-view insets listener shrinks the web view above the keyboard
 * while this view is attached.
 */
package com.minevel.aiqua.sdk.inapp.ui

import android.content.Context
import android.content.MutableContextWrapper
import android.graphics.Color
import android.os.Build
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import android.view.WindowInsets
import android.webkit.WebChromeClient.CustomViewCallback
import android.widget.FrameLayout
import com.minevel.aiqua.sdk.InAppConstants
import com.minevel.aiqua.sdk.inapp.model.Campaign2
import com.minevel.common.MinevelLogger
import java.io.UnsupportedEncodingException
import java.lang.ref.WeakReference
import kotlin.math.abs

internal class InAppView @Throws(UnsupportedEncodingException::class) constructor(
    context: Context,
    private val creativeStudioHost: String,
    private val inAppContent: Campaign2,
    private val actionListener: InAppConstants.ActionListener?
) : FrameLayout(context) {
    /**
     * Every branch checks the view against cachedWebView, so a destroyed or replaced web view
     * cannot add, remove or report through this instance.
     */
    private val webViewCallback: CreativeStudioWebView.CreativeStudioCallback =
        object : CreativeStudioWebView.CreativeStudioCallback() {
            override fun onHideCustomView2(view: CreativeStudioWebView) {
                if (view == cachedWebView?.get()) {
                    MinevelLogger.Loggers.d("hide custom view: %s", customView)
                    (customView?.parent as? ViewGroup)?.removeView(customView)
                    customView = null
                    customViewCallback = null
                }
            }

            override fun onShowCustomView2(
                view: CreativeStudioWebView,
                customView: View?,
                callback: CustomViewCallback?
            ) {
                if (view == cachedWebView?.get()) {
                    MinevelLogger.Loggers.d("show custom view: %s", customView)
                    (customView?.parent as? ViewGroup)?.removeView(customView)
                    // The full-screen custom view is added to this layout, after the web view, so
                    // it draws on top. Its callback is kept so detaching can tell the page the
                    // view was hidden.
                    this@InAppView.addView(customView)
                    this@InAppView.customView = customView
                    customViewCallback = callback
                }
            }

            override fun onStart(view: CreativeStudioWebView) {
                MinevelLogger.Loggers.d("onStart: %s", view)
                // Undoes the INVISIBLE state set when loadCreativeStudio returned true, so the
                // content appears only once the page reports that it started.
                overlayView?.apply { if (visibility != VISIBLE) visibility = VISIBLE }
                cachedWebView?.get()?.apply {
                    if (visibility != VISIBLE) visibility = VISIBLE
                    if (inAppContent.showOverlay) {
                        requestFocus()
                    }
                }
                actionListener?.onTapped()
            }

            override fun onDestroy(
                view: CreativeStudioWebView,
                error: InAppConstants.InAppError?,
                errorProperties: Map<String, Any?>?
            ) {
                MinevelLogger.Loggers.d("onExit: %s, %s, %s", view, error, errorProperties)
                (view.parent as? ViewGroup)?.apply { removeView(view) }
                if (view == cachedWebView?.get()) {
                    cachedWebView = null
                    actionListener?.onActionError(error, errorProperties)
                }
            }
        }
    private var overlayView: View? = null
    private var customView: View? = null
    private var customViewCallback: CustomViewCallback? = null

    init {
        inAppContent.creativeStudio?.let { creativeStudioContent ->
            var webView = cachedWebView?.get()
            // A null here means no web view was cached, or the weak reference was already cleared.
            if (webView == null) {
                MinevelLogger.Loggers.d(
                    "init (new): %s, %s, %s, %s",
                    creativeStudioHost, inAppContent, actionListener, context
                )
                // Built on the application context so the cached view does not hold an Activity.
                // onAttachedToWindow later swaps in this view's context.
                webView = CreativeStudioWebView(MutableContextWrapper(context.applicationContext))
                Companion.cachedWebView = WeakReference(webView)
            } else {
                (webView.parent as? ViewGroup)?.removeView(webView)
                // A reused view is detached above because a view can have only one parent. It is
                // kept only if it already holds this notification's content; otherwise it is
                // destroyed and replaced.
                if (webView.isLoaded(inAppContent.notificationId, creativeStudioContent)) {
                    MinevelLogger.Loggers.d(
                        "init (reuse): %s, %s, %s, %s",
                        creativeStudioHost, inAppContent, actionListener, context
                    )
                } else {
                    MinevelLogger.Loggers.d(
                        "init (remove and new): %s, %s, %s, %s",
                        creativeStudioHost, inAppContent, actionListener, context
                    )
                    webView.destroy()
                    webView = CreativeStudioWebView(
                        MutableContextWrapper(
                            context.applicationContext
                        )
                    )
                    cachedWebView = WeakReference(webView)
                }
            }
            // Focus in touch mode lets the web view take the focus needed to receive the back key
            // below.
            webView.isFocusable = true
            webView.isFocusableInTouchMode = true
            webView.callback = webViewCallback
            if (inAppContent.showOverlay) {
                webView.hasOverlay = true
                val overlayView = View(context).apply {
                    // Black at alpha 128, about half transparent.
                    setBackgroundColor(Color.argb(128, 0, 0, 0))
                    // An empty listener still consumes taps, so they do not reach views under the
                    // overlay.
                    setOnClickListener {
                        // prevent click event penetration
                    }
                    // Only ACTION_DOWN destroys the web view, so the matching key-up does not act
                    // again. Returning true consumes the back key, and every other key is left to
                    // normal handling.
                    webView.setOnKeyListener { _, keyCode, event ->
                        if (KeyEvent.KEYCODE_BACK == keyCode && event.action == KeyEvent.ACTION_DOWN) {
                            MinevelLogger.Loggers.d("back pressed: %d, %s", keyCode, event)
                            webView.destroy()
                            true
                        } else {
                            false
                        }
                    }
                }
                this.overlayView = overlayView
                addView(overlayView)
            } else {
                webView.hasOverlay = false
                (overlayView?.parent as? ViewGroup)?.apply { removeView(overlayView) }
                overlayView = null
                // A reused web view may still carry focus and the back-key listener from an
                // earlier overlay instance, so both are reset.
                webView.clearFocus()
                webView.setOnKeyListener(null)
            }
            // Added after the overlay so the web view draws above it.
            addView(webView)
            // When this returns true, the overlay and web view stay hidden until onStart.
            // Otherwise an overlay follows the web view's current visibility.
            if (webView.loadCreativeStudio(
                    inAppContent.notificationId,
                    creativeStudioContent,
                    creativeStudioHost
                )
            ) {
                overlayView?.visibility = INVISIBLE
                webView.visibility = INVISIBLE
            } else if (inAppContent.showOverlay) {
                overlayView?.visibility = webView.visibility
                if (webView.visibility == VISIBLE) webView.requestFocus()
            }
        } ?: run {
            MinevelLogger.Loggers.d(
                "init but no creative studio: %s, %s, %s",
                creativeStudioHost, inAppContent, actionListener
            )
        }
    }

    /**
     * Destroys the cached CreativeStudioWebView.
     * @param triggerOnExit Whether to trigger onExit callback
     */
    fun destroyWebView(triggerOnExit: Boolean) {
        try {
            // If the weak reference is already cleared, nothing is destroyed.
            cachedWebView?.get()?.apply {
                arrangeDestroy(triggerOnExit)
                MinevelLogger.Loggers.d("destroy: %b", triggerOnExit)
            }
        } catch (e: Throwable) {
            MinevelLogger.Loggers.d(e, "destroy failed")
        } finally {
            // In finally, so the cache is dropped even when arrangeDestroy throws.
            cachedWebView = null
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Posted and re-checked, because the view may be detached again before the block runs.
        post {
            // re-attach internal webview to this view's context
            if (isAttachedToWindow) {
                (cachedWebView?.get()?.context as? MutableContextWrapper?)
                    ?.setBaseContext(context)
            }
        }
        // WindowInsets.Type and isVisible need API 30, so older versions skip keyboard resizing.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            // resize the webview to the space left beside the keyboard
            rootView?.setOnApplyWindowInsetsListener { _, insets ->
                (cachedWebView?.get())?.let { webView ->
                    if (insets.isVisible(WindowInsets.Type.ime())) {
                        val imeInsets = insets.getInsets(WindowInsets.Type.ime())
                        val ime = abs(
                            imeInsets.bottom - imeInsets.top
                        )
                        val statusBar: Int
                        if (insets.isVisible(WindowInsets.Type.statusBars())) {
                            val statusBarInsets =
                                insets.getInsets(WindowInsets.Type.statusBars())
                            statusBar = abs(
                                statusBarInsets.bottom - statusBarInsets.top
                            )
                        } else {
                            statusBar = 0
                        }
                        val navigationBar: Int
                        if (insets.isVisible(WindowInsets.Type.navigationBars())) {
                            val navigationBarInsets =
                                insets.getInsets(WindowInsets.Type.navigationBars())
                            navigationBar = abs(
                                navigationBarInsets.bottom - navigationBarInsets.top
                            )
                        } else {
                            navigationBar = 0
                        }
                        // Example: root height 2400, status bar 80 and navigation bar 120 leave
                        // 2200; with a 900 keyboard the web view gets 1300. If the keyboard is not
                        // smaller than the available height, the size is left unchanged.
                        val available: Int = (rootView).measuredHeight - statusBar - navigationBar
                        if (available > ime) {
                            val params: ViewGroup.LayoutParams = webView.layoutParams
                            MinevelLogger.Loggers.d(
                                "ime visible: %d, %d, %d, %d",
                                available,
                                statusBar,
                                navigationBar,
                                ime
                            )
                            params.height = available - ime
                            webView.layoutParams = params
                        } else {
                            MinevelLogger.Loggers.d(
                                "ime visible (not enough space): %d, %d, %d, %d",
                                available,
                                statusBar,
                                navigationBar,
                                ime
                            )
                        }
                    } else {
                        MinevelLogger.Loggers.d("ime invisible")
                        val params: ViewGroup.LayoutParams = webView.layoutParams
                        // When the keyboard hides, the web view goes back to filling its parent.
                        params.height = ViewGroup.LayoutParams.MATCH_PARENT
                        webView.layoutParams = params
                    }
                }
                // Setting a listener replaces the root view's own inset handling, so it is called
                // directly to keep the default behavior.
                rootView?.onApplyWindowInsets(insets) ?: insets
            }
        }
    }

    override fun onDetachedFromWindow() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            // The listener sits on the shared root view, so it is cleared here or it would keep
            // resizing after this view is gone.
            rootView?.setOnApplyWindowInsetsListener(null)
        }
        super.onDetachedFromWindow()
        // remove custom view held by this view
        (customView?.parent as? ViewGroup?)?.let { parent ->
            MinevelLogger.Loggers.d("detached and remove custom view")
            parent.removeView(customView)
            // Tells the page its full-screen view was dismissed, so it does not keep expecting it
            // to be shown.
            customViewCallback?.onCustomViewHidden()
        }
        // Cleared on every detach, even when the custom view had no parent.
        customView = null
        customViewCallback = null
    }

    companion object {
        /**
         * Static, so one web view survives across InAppView instances. Weak, so the cache alone
         * does not keep it alive.
         */
        private var cachedWebView: WeakReference<CreativeStudioWebView?>? = null
    }
}
