/*
 * Exposes three JavaScript-callable methods under the name AiDealMobileSDK. Each one parses a JSON
 * string from the page and hands it to a WebViewListener, together with the bound web view. For
 * page, and for emit when an id is present, the listener gets an Ack. The first argument of that
 * Ack is sent back to the page through a __zc.socket.dispatch call keyed by that id. postScript
 * does nothing while webView is null, so replies reach a page only after bindWebView has
 * succeeded.
 */
package com.minevel.internal.aideal

import android.webkit.JavascriptInterface
import android.webkit.WebView
import com.minevel.common.MinevelLogger.Loggers
import com.minevel.common.MinevelUtil
import com.minevel.internal.aideal.model.Event
import com.minevel.internal.common.EventParameters
import org.json.JSONException
import org.json.JSONObject
import io.socket.client.Ack

/**
 * Provides communication between web view and native code.
 */
internal class WebViewBridge(private val listener: WebViewListener): EventParameters() {

    /**
     * This is assigned only after all the checks in bindWebView pass.
     */
    private var webView: WebView? = null

    /**
     * @hide
     */
    @JavascriptInterface
    fun conversion(argString: String?) {
        if (argString == null) {
            Loggers.w("Conversion data is null")
            return
        }
        try {
            val json = JSONObject(argString)
            // optString returns "" for a missing key, so an absent or empty "data" field is
            // dropped without a warning.
            if (json.optString("data").isNullOrEmpty()) return
            listener.onConversion(webView, json.optString("data"))
        } catch (e: Exception) {
            Loggers.w(e, "handle conversion failed")
        }
    }

    /**
     * @hide
     */
    @JavascriptInterface
    fun emit(argString: String?) {
        if (argString == null) {
            Loggers.w("Emit data is null")
            return
        }
        val event = Event.parse(argString) ?: return
        // An event without an id gets no reply, so the listener receives a null ack.
        if (event.id == null) {
            listener.onEmit(webView, event.event, event.data, null)
        } else {
            // The ack reads only its first argument, so it must be called with at least one value,
            // either a JSONObject or null.
            listener.onEmit(webView, event.event, event.data) { os ->
                val res = os[0] as JSONObject?
                dispatchSocketEvent(event.id, res)
            }
        }
    }

    /**
     * @hide
     */
    @JavascriptInterface
    fun page(argString: String?) {
        if (argString == null) {
            Loggers.w("Page data is null")
            return
        }
        try {
            val json = JSONObject(argString)
            // Both fields are required: "id" routes the reply back to the page, and "data" is
            // passed to the listener.
            if (json.optString("id").isNullOrEmpty()) {
                Loggers.w("Page data id is null or empty")
                return
            }
            if (json.optString("data").isNullOrEmpty()) {
                Loggers.w("Page init data is null")
                return
            }
            listener.onPage(webView, json.optString("data")) { os ->
                val res = os[0] as JSONObject?
                dispatchSocketEvent(json.optString("id"), res)
            }
        } catch (e: Exception) {
            Loggers.w(e, "handle page failed")
        }
    }

    fun unbindWebView() {
        webView?.let { webView ->
            Loggers.d("unbind WebView: %s", webView)
            webView.removeJavascriptInterface("AiDealMobileSDK")
        }
    }

    fun bindWebView(webView: WebView) {
        // If any of the three settings is off, the method returns without touching the web view or
        // any earlier binding.
        if (!webView.settings.domStorageEnabled) {
            Loggers.w("DOM storage is not enabled for the WebView")
            return
        }
        if (!webView.settings.javaScriptEnabled) {
            Loggers.w("JavaScript is not enabled for the WebView")
            return
        }
        if (!webView.settings.databaseEnabled) {
            Loggers.w("Database storage is not enabled for the WebView")
            return
        }
        Loggers.d("bind WebView bridge: %s", webView)
        // Removing the interface first makes sure only this bridge stays registered under the
        // name.
        webView.removeJavascriptInterface("AiDealMobileSDK")
        webView.addJavascriptInterface(this, "AiDealMobileSDK")
        this.webView = webView
    }

    private fun dispatchSocketEvent(id: String?, res: JSONObject?) {
        // Both values are escaped for a single-quoted JavaScript string. A null id or result is
        // interpolated as the text null, so the page receives 'null'.
        val escapedId = id?.let { MinevelUtil.escapeForJavascript(it) }
        val arg = res?.toString()?.let { MinevelUtil.escapeForJavascript(it) }
        postScript("__zc.socket.dispatch('$escapedId', '$arg')")
    }

    private fun postScript(script: String) {
        webView?.post {
            // The script is Base64 encoded and decoded with atob, so its quotes and special
            // characters need no escaping inside the javascript: URL. post runs the load on the
            // web view's UI thread, because calls through the JavaScript interface arrive on
            // another thread.
            webView?.loadUrl("javascript: eval(atob('${MinevelUtil.encodeToBase64(script)}'))")
        }
    }

    /**
     * @hide
     */
    interface WebViewListener {
        /**
         * @hide
         */
        fun onEmit(webView: WebView?, event: String, arg: Any?, ack: Ack?)

        /**
         * @hide
         */
        @Throws(JSONException::class)
        fun onConversion(webView: WebView?, attr: String)

        /**
         * @hide
         */
        fun onPage(webView: WebView?, initDataString: String, ack: Ack?)
    }
}
