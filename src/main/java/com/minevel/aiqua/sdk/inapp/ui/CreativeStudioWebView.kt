/*
 * Shows creative studio in-app content in a transparent WebView. loadCreativeStudio builds an HTML
 * page that loads the interaction script for one interaction id from an https host, and it arms a
 * load timeout. The page reports back through the JsBridge object, exposed as Android. Events that
 * carry the current interaction id are moved onto the main thread, where they update state, track
 * SDK events and notify the CreativeStudioCallback. Element bounds reported by the page decide
 * which touches reach the web content when hasOverlay is false. Teardown goes through
 * arrangeDestroy, which calls onDestroy at most once and destroys the WebView after a delay.
 */
package com.minevel.aiqua.sdk.inapp.ui

import android.content.Context
import android.content.Intent
import android.content.MutableContextWrapper
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.net.Uri
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.webkit.JavascriptInterface
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.webkit.WebViewClient
import com.minevel.aiqua.sdk.InAppConstants
import com.minevel.aiqua.sdk.SdkCoordinator
import com.minevel.aiqua.sdk.SdkUtils
import com.minevel.aiqua.sdk.inapp.WebViewScriptInjector
import com.minevel.aiqua.sdk.inapp.model.CreativeStudio
import com.minevel.common.MinevelLogger
import com.minevel.common.MinevelUtil
import java.net.URLEncoder
import java.nio.charset.StandardCharsets
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import org.json.JSONObject

internal class CreativeStudioWebView(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : WebView(context, attrs, defStyleAttr) {

    /**
     * Receives lifecycle notifications from the view on the main thread. onReady and onChangeView
     * have empty defaults. Every other member must be implemented. onDestroy gets the error and
     * properties recorded by a load timeout, or null for both after a normal exit.
     */
    abstract class CreativeStudioCallback {
        open fun onReady(view: CreativeStudioWebView) {}
        abstract fun onStart(view: CreativeStudioWebView)
        open fun onChangeView(view: CreativeStudioWebView) {}
        abstract fun onHideCustomView2(view: CreativeStudioWebView)
        abstract fun onShowCustomView2(
            view: CreativeStudioWebView,
            customView: View?,
            customViewCallback: WebChromeClient.CustomViewCallback?
        )
        abstract fun onDestroy(
            view: CreativeStudioWebView,
            inAppError: InAppConstants.InAppError?,
            errorProperties: Map<String, Any?>?
        )
    }

    /**
     * Exposed to page scripts under the name Android (see init). The HTML template also routes
     * Android.setVisibleElementsBoundingBox into onElementLayoutChanged. WebView calls these
     * methods on its own bridge thread, not the main thread, so the methods that touch view state
     * post that work to the main thread.
     */
    private inner class JsBridge {

        @JavascriptInterface
        fun onGiosgInteractionEvent(eventString: String) {
            // Malformed JSON or an error in a handler is logged and swallowed, so nothing is
            // thrown back into the bridge call.
            try {
                val json = JSONObject(eventString)
                val interactionId = json.optString("interactionId")
                // Drops events from any interaction other than the one currently loaded. This also
                // drops every event when nothing has been loaded yet, because creativeStudio is
                // null then.
                if (interactionId != creativeStudio?.interactionId) {
                    MinevelLogger.Loggers.d(
                        "giosg event but invalid id: %s, %s", interactionId, creativeStudio
                    )
                    return
                }

                val type = json.optString("type")
                when (type) {
                    "interactiondesigner:ready" -> onGiosgReady(json)
                    "interactiondesigner:start" -> onGiosgStart(json)
                    "interactiondesigner:changeview" -> onGiosgChangeView(json)
                    "interactiondesigner:formdata" -> onGiosgForm(json)
                    "interactiondesigner:click" -> onGiosgClick(json)
                    "interactiondesigner:exit" -> onGiosgExit(json)
                    else -> MinevelLogger.Loggers.d("giosg event: %s", eventString)
                }
            } catch (t: Throwable) {
                MinevelLogger.Loggers.d(t, "handle giosg event failed: %s", eventString)
            }
        }

        @JavascriptInterface
        fun onWindowSize(width: Int, height: Int) {
            MinevelUtil.runOnMainThread {
                MinevelLogger.Loggers.d("window size: %dx%d", width, height)
                // These are the page's viewport size in CSS pixels. onDraw and isTouchOnElement
                // divide element bounds by them to map page coordinates onto view pixels.
                windowWidth = width
                windowHeight = height
            }
        }

        @JavascriptInterface
        fun onElementLayoutChanged(
            id: String, visible: Boolean, x: Float, y: Float, width: Int, height: Int
        ) {
            MinevelUtil.runOnMainThread {
                if (visible) {
                    MinevelLogger.Loggers.d("element (add): %s, (%f, %f), %dx%d", id, x, y, width, height)
                    // Bounds are stored in page coordinates, keyed by element id. For example,
                    // x=20, y=100, width=320, height=50 gives RectF(20, 100, 340, 150). A second
                    // report for the same id replaces the first.
                    elementBounds[id] = RectF(x, y, x + width, y + height)
                } else {
                    MinevelLogger.Loggers.d("element (remove): %s, (%f, %f), %dx%d", id, x, y, width, height)
                    elementBounds.remove(id)
                }
                // A redraw is needed only when element outlines are being drawn.
                if (overlayPaint != null) {
                    invalidate()
                }
            }
        }
    }

    /**
     * Once set, this stays true, so arrangeDestroy runs its teardown only once.
     */
    private var destroyed: Boolean = false

    private var notificationId: Long = 0L
    private var creativeStudio: CreativeStudio? = null
    private var baseUrl: String? = null
    private var hostUri: Uri? = null
    /**
     * Becomes true when the page signals ready and is reset by each load. onSizeChanged re-queries
     * the viewport only while this is true.
     */
    private var ready: Boolean = false

    /**
     * Both stay 0 until the page first reports its viewport size.
     */
    private var windowWidth: Int = 0
    private var windowHeight: Int = 0
    private var elementBounds: MutableMap<String, RectF> = mutableMapOf()
    /**
     * When true, onTouchEvent passes every touch through, not just touches on reported elements.
     */
    var hasOverlay: Boolean = false

    // When set, the element bounds are drawn on top of the content
    private val overlayPaint: Paint? = null

    var callback: CreativeStudioCallback? = null
    /**
     * Records whether the current gesture began on an element, so its later events are forwarded
     * or dropped as one unit.
     */
    private var touchCaptured = false
    private var error: InAppConstants.InAppError? = null
    /**
     * Filled only by onLoadTimeout and cleared on each load. finishDestroy passes it to onDestroy.
     */
    private var errorProperties: Map<String, Any>? = null

    init {
        MinevelLogger.Loggers.d("init: %s", this)
        setBackgroundColor(Color.TRANSPARENT)
        // Clearing the cache on creation forces the interaction script to be fetched fresh.
        clearCache(true)
        settings.javaScriptEnabled = true
        settings.domStorageEnabled = true
        settings.setSupportZoom(false)
        settings.setBuiltInZoomControls(false)
        settings.setDisplayZoomControls(false)
        // The name Android must match the name the HTML template and requestWindowSize use from
        // script.
        addJavascriptInterface(JsBridge(), "Android")
        WebViewScriptInjector.attach(this)

        webViewClient = object : WebViewClient() {

            override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                MinevelLogger.Loggers.d("onPageStarted: %s", url)
                // Injection repeats on every page start, so each page load gets the injected
                // scripts again.
                view?.let { WebViewScriptInjector.inject(it) }
            }

            override fun onPageFinished(view: WebView?, url: String?) {
                MinevelLogger.Loggers.d("onPageFinished: %s", url)
            }

            // The method always returns true, so the WebView itself never navigates away from the
            // loaded page. Links are either ignored or handed to another app.
            override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
                if (url == null) {
                    MinevelLogger.Loggers.d("shouldOverrideUrlLoading (ignore)")
                    return true
                }

                val uri = Uri.parse(url)
                val host = try {
                    Uri.parse(url).host
                } catch (t: Throwable) {
                    MinevelLogger.Loggers.d(t, "parse url failed: %s", url)
                    null
                }
                // Links to the content's own host, and URLs with no host, are swallowed without
                // any action.
                if ((host == null) || (host == hostUri?.host)) {
                    MinevelLogger.Loggers.d("shouldOverrideUrlLoading (ignore): %s", url)
                    return true
                }

                logRecommendationClick(uri)

                // Tracking parameters are removed before the link leaves the SDK.
                val newUri = removeRecommendationParams(uri)
                MinevelLogger.Loggers.d("shouldOverrideUrlLoading (redirect): %s (%s)", newUri, uri)
                try {
                    val intent = Intent(Intent.ACTION_VIEW).apply {
                        // The new-task flag is needed because the context may not be an Activity.
                        // For example, it may be the application context that onDetachedFromWindow
                        // swaps in.
                        addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                        data = newUri
                    }
                    context.startActivity(intent)
                } catch (t: Throwable) {
                    MinevelLogger.Loggers.d(t, "redirect failed")
                }
                return true
            }
        }

        webChromeClient = object : WebChromeClient() {

            override fun onConsoleMessage(message: String?, lineNumber: Int, sourceID: String?) { }

            override fun onShowCustomView(
                view: View?, callback: CustomViewCallback?
            ) {
                // Fullscreen custom views, such as video, are forwarded to the callback to show
                // and hide. The view does not handle them itself.
                this@CreativeStudioWebView.callback?.onShowCustomView2(
                    this@CreativeStudioWebView,
                    view,
                    callback
                )
            }

            override fun onHideCustomView() {
                this@CreativeStudioWebView.callback?.onHideCustomView2(
                    this@CreativeStudioWebView
                )
            }
        }
    }

    override fun destroy() {
        // Ends the same way as an exit event: the callback is notified, and the real WebView
        // destroy happens later.
        arrangeDestroy(true)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()

        MinevelLogger.Loggers.d("detached: %s, %s", context, this)

        val ctx = context
        (ctx as? MutableContextWrapper)?.let {
            // Rebasing a MutableContextWrapper onto the application context stops the detached
            // view from holding its earlier base context, such as an Activity.
            it.baseContext = context.applicationContext
        }
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // Each element rectangle is scaled from page pixels to view pixels. For example, left 20
        // on a 360-wide page in a 1080-pixel-wide view is drawn at 20 / 360 * 1080 = 60.
        overlayPaint?.let {
            elementBounds.values.forEach { bounds ->
                val left = bounds.left / windowWidth * width
                val top = bounds.top / windowHeight * height
                val right = bounds.right / windowWidth * width
                val bottom = bounds.bottom / windowHeight * height
                canvas.drawRect(left, top, right, bottom, it)
            }
        }
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)

        MinevelLogger.Loggers.d("onSizeChanged: %dx%d, %b", w, h, ready)
        // A view size change changes the page viewport, so the page is asked again for
        // window.innerWidth and innerHeight. Before ready this waits; onGiosgStart makes the first
        // request.
        if (ready) {
            getWindowSize()
        }
    }

    // Without an overlay, only gestures that start on a visible element reach the web content
    override fun onTouchEvent(event: MotionEvent?): Boolean {
        if (hasOverlay) {
            return super.onTouchEvent(event)
        }

        when (event?.action) {
            MotionEvent.ACTION_DOWN -> {
                // Standard Android touch handling applies here. Returning false for ACTION_DOWN
                // makes the view get no further events of that gesture, so taps outside elements
                // fall through to views beneath.
                touchCaptured = isTouchOnElement(event)
            }
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                if (touchCaptured) {
                    // Clearing the flag on UP or CANCEL keeps it from leaking into the next
                    // gesture. The final event is still delivered to the WebView.
                    touchCaptured = false
                    return super.onTouchEvent(event)
                }
            }
        }
        return if (touchCaptured) super.onTouchEvent(event) else false
    }

    private fun getWindowSize() {
        // Cancelling first keeps at most one pending window-size request. This works because
        // windowSizeTask is always the same Runnable instance.
        MinevelUtil.cancelRunOnMainThread(windowSizeTask)
        MinevelUtil.runOnMainThread(windowSizeTask)
    }

    private fun onGiosgReady(json: JSONObject) {
        MinevelLogger.Loggers.d("giosg ready: %s", json)
        MinevelUtil.runOnMainThread {
            dispatchReady()
        }
    }

    private fun onGiosgStart(json: JSONObject) {
        MinevelLogger.Loggers.d("giosg start: %s", json)
        // The start event is the success signal for a load, so the pending timeout is cancelled
        // here.
        MinevelUtil.cancelRunOnMainThread(timeoutTask)
        getWindowSize()

        // No main-thread dispatch is posted when no callback is set at the time of the event.
        callback?.let {
            MinevelUtil.runOnMainThread {
                dispatchStart()
            }
        }
    }

    private fun onGiosgChangeView(json: JSONObject) {
        MinevelLogger.Loggers.d("giosg change view: %s", json)
        getWindowSize()

        callback?.let {
            MinevelUtil.runOnMainThread {
                dispatchChangeView()
            }
        }
    }

    private fun onGiosgForm(json: JSONObject) {
        MinevelLogger.Loggers.d("giosg form: %s", json)

        // The timestamp uses the device's default time zone with its offset, for example
        // 2024-05-01T09:30:00.000+02:00, despite the variable name.
        val utcDate = Calendar.getInstance().time
        val isoUtcDateStr = SimpleDateFormat(
            "yyyy-MM-dd'T'HH:mm:ss.SSSXXX", Locale.US
        ).format(utcDate)
        SdkCoordinator.getInstance(context).setDataValue("qg_lead_gen_datetime", isoUtcDateStr)
        SdkCoordinator.getInstance(context).setDataValue("qg_lead_gen_notification_id", notificationId)

        // The lead is also recorded as a click on this notification before the lead event is
        // tracked.
        SdkUtils.setLastClickNotification(context, notificationId)
        logEvent(
            "qg_inapp_lead_gen", mapOf("leadType" to "creativeStudio")
        )
    }

    private fun onGiosgClick(json: JSONObject) {

        MinevelUtil.runOnMainThread {
            handleClickEvent(json)
        }
    }

    private fun handleClickEvent(event: JSONObject) {
        try {
            val urlActions = event.optJSONArray("urlActions")
            // A click with no URL actions is only logged.
            if (urlActions == null || urlActions.length() == 0) {
                MinevelLogger.Loggers.d("giosg click (not handle): %s", event)
                return
            }

            val len = urlActions.length()
            for (i in 0 until len) {
                val action = urlActions.optJSONObject(i)
                // Types are compared in lowercase, so "OpenTab" matches "opentab". A missing
                // action yields a null type, which never matches.
                val type = action?.optString("type")?.lowercase()
                val targetUrl = try {
                    action?.optString("targetUrl")?.takeIf { it.isNotEmpty() }?.let { Uri.parse(it) }
                } catch (t: Throwable) {
                    MinevelLogger.Loggers.d(t, "parse target url failed: %s", action)
                    null
                } ?: continue

                if (!urlActionTypes.contains(type)) {
                    continue
                }

                MinevelLogger.Loggers.d(
                    "giosg click: %d, %s, %s, %s", notificationId, targetUrl, action, event
                )
                try {
                    SdkUtils.setLastClickNotification(context, notificationId)
                    val callToActionText = event.optString("elementLabel")
                    logEvent(
                        "qg_inapp_clicked",
                        mapOf("callToActionText" to callToActionText)
                    )
                    // Only the first matching action is tracked. Later actions in the array are
                    // ignored.
                    return
                } catch (t: Throwable) {
                    MinevelLogger.Loggers.d(t, "handle url override failed: %s", targetUrl)
                }
            }
        } catch (t: Throwable) {
            MinevelLogger.Loggers.d(t, "handle click event failed: %s", event)
        }
        // Reached when no action matched or when an exception was caught.
        MinevelLogger.Loggers.d("giosg click (not handle): %s", event)
    }

    private fun onGiosgExit(json: JSONObject) {
        MinevelLogger.Loggers.d("giosg exit: %s", json)
        MinevelUtil.runOnMainThread {
            dispatchExit()
        }
    }

    private fun onLoadTimeout() {
        MinevelLogger.Loggers.d("giosg start timeout: %s, %s", baseUrl, creativeStudio)
        error = InAppConstants.InAppError.GIOSG_ERROR_TIMEOUT
        // Records which host the script was loaded from, so onDestroy can report it with the
        // timeout error.
        errorProperties = mutableMapOf("giosgJsUrl" to (baseUrl ?: ""))
        // Runs the normal teardown, so the callback receives the error and properties set just
        // above.
        destroy()
    }

    private fun logEvent(eventName: String, extra: Map<String, String>?) {
        try {
            val sdk = SdkCoordinator.getInstance(context)
            val json = JSONObject()
            // notificationId is written first, so an extra entry with the same key would overwrite
            // it.
            json.put("notificationId", notificationId)
            extra?.let { map ->
                map.entries.forEach {
                    json.put(it.key, it.value)
                }
            }
            sdk.trackEventWithParams(eventName, json)
        } catch (t: Throwable) {
            MinevelLogger.Loggers.d(t, "log event failed: %s, %s", eventName, extra)
        }
    }

    private fun logRecommendationClick(uri: Uri?) {
        try {
            val productId = uri?.getQueryParameter("MinevelSdkProductId")
            val recId = uri?.getQueryParameter("MinevelSdkRecId")
            val scenarioId = uri?.getQueryParameter("MinevelSdkScenarioId")
            val modelId = uri?.getQueryParameter("MinevelSdkModelId")
            // All four parameters must be present and non-empty. A link that carries only some of
            // them is treated as an ordinary link.
            if (productId.isNullOrEmpty() || recId.isNullOrEmpty() || scenarioId.isNullOrEmpty()
                || modelId.isNullOrEmpty()
            ) {
                MinevelLogger.Loggers.d(
                    "not recommendation click: %s, %s, %s, %s", productId, recId, scenarioId, modelId
                )
                return
            }

            MinevelLogger.Loggers.d(
                "log recommendation click: %s, %s, %s, %s", productId, recId, scenarioId, modelId
            )
            val qgSdk = SdkCoordinator.getInstance(context)
            qgSdk.trackRecommendationClick(scenarioId, modelId, productId, recId)
        } catch (t: Throwable) {
            MinevelLogger.Loggers.d(t, "log recommendation click failed: %s", uri)
        }
    }

    private fun dispatchChangeView() {
        callback?.onChangeView(this)
    }

    private fun dispatchExit() {
        destroy()
    }

    private fun dispatchReady() {
        ready = true
        callback?.onReady(this)
    }

    private fun dispatchStart() {
        callback?.onStart(this)
    }

    fun isLoaded(notificationId: Long, creativeStudio: CreativeStudio): Boolean {
        // Compares the id and uses equals on the CreativeStudio. loadCreativeStudio uses this to
        // skip reloading identical content.
        return (notificationId == this.notificationId) && (creativeStudio == this.creativeStudio)
    }

    private fun isTouchOnElement(event: MotionEvent): Boolean {
        // The touch and element bounds are both reduced to fractions of their space. For example,
        // in a 1080x1920 view showing a 360x640 page, a touch at (540, 400) becomes (0.5, 0.208).
        // That falls inside the element at page rect (20, 100, 340, 150), which becomes (0.056,
        // 0.156, 0.944, 0.234).
        val touchX = event.x / width
        val touchY = event.y / height
        elementBounds.values.forEach {
            val left = it.left / windowWidth
            val top = it.top / windowHeight
            val right = it.right / windowWidth
            val bottom = it.bottom / windowHeight
            // Edges are inclusive, and the first element that contains the touch ends the search.
            if ((left <= touchX) && (touchX <= right) && (top <= touchY) && (touchY <= bottom)) {
                MinevelLogger.Loggers.d(
                    "touch: %.2f, %.2f, [%.2f,%.2f,%.2f,%.2f], %.2fx%.2f, %dx%d",
                    touchX, touchY, left, top, right, bottom, event.x, event.y, width, height
                )
                return true
            }
        }
        MinevelLogger.Loggers.d(
            "touch (ignore): %.2f, %.2f, %.2fx%.2f, %dx%d",
            touchX, touchY, event.x, event.y, width, height
        )
        return false
    }

    fun removeRecommendationParams(uri: Uri): Uri {
        try {
            val removeParams = listOf(
                "MinevelSdkProductId",
                "MinevelSdkRecId",
                "MinevelSdkScenarioId",
                "MinevelSdkModelId"
            )
            // Remaining parameters are re-added one value per name. For example,
            // ?a=1&MinevelSdkRecId=9 becomes ?a=1.
            val results = uri.queryParameterNames.filterNot { removeParams.contains(it) }
            val builder = uri.buildUpon().clearQuery()
            results.forEach { key ->
                builder.appendQueryParameter(key, uri.getQueryParameter(key))
            }
            val newUri = builder.build()
            MinevelLogger.Loggers.d("remove recommendation parameters: %s -> %s", uri, newUri)
            return newUri
        } catch (t: Throwable) {
            MinevelLogger.Loggers.d(t, "remove recommendation parameters failed: %s", uri)
        }
        // On any failure the URI is returned unchanged, so a link can still be opened.
        return uri
    }

    fun loadCreativeStudio(
        newNotificationId: Long,
        newCreativeStudio: CreativeStudio,
        host: String
    ): Boolean {
        // Returns false without reloading when the same notification and content are already
        // shown.
        if (isLoaded(newNotificationId, newCreativeStudio)) {
            MinevelLogger.Loggers.d(
                "load but loaded: %s, %s, %s, %s",
                this.notificationId, this.creativeStudio, host, this@CreativeStudioWebView
            )
            return false
        }

        val uri = try {
            Uri.parse(host)
        } catch (t: Throwable) {
            MinevelLogger.Loggers.d(
                t,
                "load but invalid host: %s, %s, %s, %s",
                this.notificationId, this.creativeStudio, host, this@CreativeStudioWebView
            )
            return false
        }
        // Pending tasks from any earlier load are cancelled before new state is set up.
        MinevelUtil.cancelRunOnMainThread(windowSizeTask)
        MinevelUtil.cancelRunOnMainThread(timeoutTask)

        var baseUrl = host
        if (!baseUrl.startsWith("https://")) {
            if (baseUrl.startsWith("http://")) {
                baseUrl = baseUrl.replace("http://", "https://")
            } else {
                baseUrl = "https://$baseUrl"
            }
        }

        // Form encoding, then restore the characters that URI component encoding keeps as they are
        var version = URLEncoder.encode(newCreativeStudio.version, StandardCharsets.UTF_8.name())
        // For example, a version of "1.2 (beta)" form-encodes as "1.2+%28beta%29" and ends up as
        // "1.2%20(beta)".
        version = version.replace("+", "%20")
        version = version.replace("%21", "!")
        version = version.replace("%27", "'")
        version = version.replace("%28", "(")
        version = version.replace("%29", ")")
        version = version.replace("%7E", "~")
        MinevelLogger.Loggers.d(
            "load: %s, %s, %s -> %s, %s -> %s, %s",
            newNotificationId, newCreativeStudio, host, baseUrl, newCreativeStudio.version, version, this
        )

        // All per-load state is replaced before the page loads, so bridge events from the new page
        // match the new interaction id.
        this.notificationId = newNotificationId
        this.creativeStudio = newCreativeStudio
        error = null
        errorProperties = null
        this.baseUrl = baseUrl
        hostUri = Uri.parse(baseUrl)
        elementBounds.clear()
        ready = false

        // The timeout is scheduled with a delay of 10_000. If no start event cancels it first,
        // onLoadTimeout tears the view down.
        MinevelUtil.runOnMainThread(10_000, timeoutTask)

        // Using baseUrl as the base URL gives the inline page the content host as its origin. This
        // lets shouldOverrideUrlLoading treat links to that host as internal.
        super.loadDataWithBaseURL(
            baseUrl,
            htmlTemplate.replace("<host>", baseUrl)
                .replace("<interactionId>", newCreativeStudio.interactionId)
                .replace("<version>", version),
            "text/html; charset=utf-8",
            "UTF-8",
            null,
        )
        return true
    }

    private fun requestWindowSize() {
        // The page answers asynchronously through the bridge's onWindowSize. The result of the
        // evaluation is ignored.
        evaluateJavascript("javascript:Android.onWindowSize(window.innerWidth, window.innerHeight);", null)
    }

    private fun destroyWebView() {
        try {
            MinevelLogger.Loggers.d("destroy: %s", this)
            // Calls the real WebView destroy. The overridden destroy only schedules teardown.
            super.destroy()
        } catch (t: Throwable) {
            MinevelLogger.Loggers.d(t, "destroy failed: %s", this)
        }
    }

    fun arrangeDestroy(triggerOnExit: Boolean) {
        // Pending tasks are cancelled even when the view is already destroyed, so a late timeout
        // or size request cannot run.
        MinevelUtil.cancelRunOnMainThread(windowSizeTask)
        MinevelUtil.cancelRunOnMainThread(timeoutTask)

        if (destroyed) {
            MinevelLogger.Loggers.d("destroy but already destroyed: %s", this)
            return
        }

        MinevelLogger.Loggers.d("arrange destroy: %b, %s", triggerOnExit, this)
        destroyed = true
        // The callback notification is posted to the main thread, so callers on any thread get the
        // same ordering.
        MinevelUtil.runOnMainThread { finishDestroy(triggerOnExit) }
    }

    private fun finishDestroy(triggerOnExit: Boolean) {
        if (triggerOnExit) {
            callback?.onDestroy(this, error, errorProperties)
        }
        // The real destroy is delayed by 3000 after onDestroy, giving the callback time to remove
        // the view first.
        MinevelUtil.runOnMainThread(3000) { destroyWebView() }
    }

    /**
     * Each of these Runnables is created once per view. cancelRunOnMainThread can remove it only
     * because the same instance was passed to runOnMainThread.
     */
    private val windowSizeTask = Runnable {
        requestWindowSize()
    }

    private val timeoutTask = Runnable {
        onLoadTimeout()
    }

    companion object {
        /**
         * Click URL actions are counted only when their lowercased type is one of these.
         */
        private val urlActionTypes = arrayOf("opentab", "redirect", "get", "post")

        /**
         * Placeholders in angle brackets are replaced in loadCreativeStudio. The script gets
         * window.onGiosgInteractionEvent, which forwards each event as a JSON string to the bridge
         * and resolves immediately.
         */
        private val htmlTemplate = """
<!--CreativeStudio-->
<!DOCTYPE html>
<html>
<head>
    <meta name="viewport" content="width=device-width, initial-scale=1 maximum-scale=1 user-scalable=no">
</head>
<body>
    <script>
        window.onGiosgInteractionEvent = (event) => {
            return new Promise((resolve, reject) => {
                Android.onGiosgInteractionEvent(JSON.stringify(event));
                resolve();
            });
        };
        Android.setVisibleElementsBoundingBox = function(event) {
            console.log("setVisibleElementsBoundingBox", JSON.stringify(event));
            Android.onElementLayoutChanged(
                event.id, event.isVisible, event.x, event.y, event.width, event.height
            );
        }
    </script>
    <script src="<host>/id/<interactionId>/live.js?aiq_v=<version>"></script>
</body>
</html>
        """.trimIndent()
    }

}
