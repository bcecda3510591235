/*
 * Hosts campaign creatives as local HTML assets in a transparent WebView with JavaScript enabled.
 * loadCreativeLayout stores the campaign, clears onPageFinished and loads the asset for the card
 * size. When the page finishes, the client sets onPageFinished and hands the creative to the
 * page's setUpCreative script. isForNotification lets InAppLayout2 decide whether a loaded page
 * can be reused.
 */
package com.minevel.aiqua.sdk.inapp.ui

import android.annotation.SuppressLint
import android.content.Context
import android.content.MutableContextWrapper
import android.util.AttributeSet
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.webkit.WebViewClient
import com.minevel.aiqua.sdk.inapp.model.Campaign2
import com.minevel.common.MinevelLogger
import com.minevel.common.MinevelUtil

@SuppressLint("SetJavaScriptEnabled")
class InAppWebView2(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : WebView(context, attrs, defStyleAttr) {

    var onPageFinished: Boolean = false
        private set

    private var campaign: Campaign2? = null

    init {
        // The transparent background lets the overlay and content behind show through. File access
        // lets the page use the file URIs returned by the bridge's getImageUrl.
        setBackgroundColor(0x00000000)
        clearCache(true)
        settings.javaScriptEnabled = true
        settings.allowFileAccess = true
        settings.setSupportZoom(false)
        settings.builtInZoomControls = false
        settings.displayZoomControls = false
        webViewClient = object : WebViewClient() {
            override fun onPageFinished(view: WebView?, url: String?) {
                // This is set for every finished load, even when no campaign or creative is
                // stored, so InAppLayout2 treats such a page as ready.
                this@InAppWebView2.onPageFinished = true

                campaign?.let {
                    val creative = it.fbCreative ?: return
                    val jsonString = creative.toJson().toString()
                    // Base64 lets the JSON sit inside a double-quoted JavaScript string without
                    // escaping. Errors thrown by setUpCreative go back through the bridge
                    // registered as Android.
                    val creativeBase64 = MinevelUtil.encodeToBase64(jsonString)
                    view?.loadUrl("""javascript:
                        try {
                            setUpCreative("$creativeBase64", ${it.creativeCloseButton}, "android");
                        } catch (e) {
                            Android.onSetupCreativeFailed(e.name, e.message);
                        }
                    """.trimIndent())
                }
            }
        }
        webChromeClient = InAppWebChromeClient()
    }

    override fun destroy() {
        super.destroy()

        MinevelLogger.d("destroy")
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()

        MinevelLogger.d("detached: %s", context)
        (context as? MutableContextWrapper)?.let {
            it.baseContext = this.context.applicationContext
        }
    }

    fun loadCreativeLayout(inAppContent: Campaign2) {
        // Without a creative the call returns early, leaving the stored campaign and
        // onPageFinished as they were.
        if (inAppContent.fbCreative == null) {
            return
        }
        MinevelLogger.d("load: %s", inAppContent)

        this.campaign = inAppContent
        onPageFinished = false

        val size = inAppContent.fbCreative?.fbPushCard?.size
        // Unknown or missing sizes fall back to the medium layout, e.g. a null size loads
        // layout_medium.html.
        val layoutPath = when (size) {
            "large" -> "layout_large"
            "medium" -> "layout_medium"
            "small" -> "layout_small"
            else -> "layout_medium"
        }
        this.loadUrl("file:///android_asset/$layoutPath.html")
    }

    fun isForNotification(id: Long): Boolean {
        // Returns false while no campaign is stored, because the id is then compared with null.
        return id == this.campaign?.notificationId
    }

    class InAppWebChromeClient internal constructor() : WebChromeClient() {
        override fun onConsoleMessage(message: String?, lineNumber: Int, sourceID: String?) {
            MinevelLogger.d("[Console] %s: %d, %s", message, lineNumber, sourceID)
        }
    }
}
