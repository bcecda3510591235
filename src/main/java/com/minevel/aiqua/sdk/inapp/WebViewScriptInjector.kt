/*
 * Lets page script in a WebView request recommendations from the native SDK and receive them
 * through a promise. attach registers a RecommendationJsBridge as MinevelSdk before the page
 * loads, and inject then defines window.qg and window.minevel. A qg('getRecommendationByScenario',
 * options, callback) call stores resolve and reject under an id taken from performance.now(). The
 * bridge fetches through QG and answers by evaluating MinevelSdk.resolve or reject with that id.
 * On resolve, the script decodes the items, appends the rec, scenario, model and product ids to
 * each item url, and calls callback(null, items); a rejection calls callback(error, null).
 */
package com.minevel.aiqua.sdk.inapp

import android.webkit.JavascriptInterface
import android.webkit.WebView
import com.minevel.common.MinevelLogger
import com.minevel.common.MinevelUtil
import com.syleza.sdk.CompletionHandler
import com.syleza.sdk.QG
import java.lang.ref.WeakReference
import org.json.JSONObject

object WebViewScriptInjector {

    /**
     * The window.qg guard makes repeated injection a no-op, keeping earlier pending promises. The
     * script needs the MinevelSdk interface from attach() to exist already.
     */
    private val bridgeScript = """if (!window.qg) {
    var self = MinevelSdk;
    
    var minevelSdk = function() {
        if (!arguments || arguments.length == 0) {
            console.log('qg is called but invalid');
            return;
        }

        var method = arguments[0];
        console.log('qg is called:', method, arguments.length);
        if (method == 'getRecommendationByScenario') {
            if (arguments.length >= 3) {
                var options = JSON.stringify(arguments[1]);
                var callback = arguments[2];
                var {promiseId, promise} = self.newPromise()
                promise.then(result => {
                    var recItems = result[0];
                    var recId = result[1];
                    var scenarioId = result[2];
                    var modelId = result[3];

                    var items = JSON.parse(decodeURIComponent(escape(atob(recItems)))).map(item => {
                        if (item.url.indexOf('?') !== -1) {
                            item.url += '&';
                        } else {
                            item.url += '?';
                        }
                        item.url += 'MinevelSdkRecId=' + encodeURI(recId);
                        item.url += '&MinevelSdkScenarioId=' + encodeURI(scenarioId);
                        item.url += '&MinevelSdkModelId=' + encodeURI(modelId);
                        item.url += '&MinevelSdkProductId=' + encodeURI(item.productId);
                        return item;
                    });
                    callback(null, items);
                }).catch(error => {
                    callback(error, null);
                })

                self.getRecommendationByScenario(promiseId, options);
            }
        }
    }
    
    window.qg = minevelSdk;
    window.minevel = minevelSdk;

    self.promises = {};

    self.newPromise = function() {
        const promiseId = performance.now().toString();
        console.log('promise id:', promiseId);
        const promise = new Promise((resolve, reject) => {
            self.promises[promiseId] = {resolve: resolve, reject: reject};
        });
        return {promiseId: promiseId, promise: promise};
    }
    
    self.takePromise = function(promiseId) {
        const promise = self.promises[promiseId];
        delete self.promises[promiseId];
        return promise;
    }
    
    self.resolve = function(promiseId, result) {
        console.log('resolve:', promiseId, result)
        var promise = self.takePromise(promiseId);
        if (promise) {
            promise.resolve(result);
        }
    }

    self.reject = function(promiseId, error) {
        console.log('reject:', promiseId, error)
        var promise = self.takePromise(promiseId);
        if (promise) {
            promise.reject(error);
        }
    }
}"""

    /**
     * Can be called from any thread, since the evaluation is posted to the main thread.
     */
    fun inject(webView: WebView) {
        evaluateOnMainThread(webView, bridgeScript)
    }

    /**
     * Must run before the page loads for MinevelSdk to be visible to the injected script.
     */
    fun attach(webView: WebView) {
        webView.addJavascriptInterface(RecommendationJsBridge(webView), "MinevelSdk")
    }

    /**
     * WebView methods must be called on the UI thread, while JavascriptInterface methods run on a
     * background thread. So every script evaluation, including the bridge's replies, goes through
     * here.
     */
    private fun evaluateOnMainThread(webView: WebView, script: String) {
        MinevelUtil.runOnMainThread {
            webView.evaluateJavascript(script, null)
        }
    }

    class RecommendationJsBridge(webView: WebView) {

        /**
         * Held weakly so the bridge registered on the WebView does not keep it alive.
         */
        private val webViewRef = WeakReference(webView)

        @JavascriptInterface
        fun getRecommendationByScenario(promiseId: String, optionsStr: String?) {
            MinevelLogger.d("getRecommendationByScenario: %s, %s", promiseId, optionsStr)
            // If the WebView is gone, the call returns without resolving or rejecting, so the
            // page's promise stays pending.
            val webView = webViewRef.get() ?: return
            // Null or unparsable options both reject the promise with 'No options'.
            val options = try {
                optionsStr?.let { JSONObject(it) }
            } catch (t: Throwable) {
                MinevelLogger.d(t, "parse options failed")
                null
            } ?: run {
                evaluateOnMainThread(webView, "MinevelSdk.reject(${JSONObject.quote(promiseId)}, 'No options')")
                return
            }
            try {
                // The scenario id is read from the options object, which is also passed whole; a
                // missing key becomes an empty string through optString.
                QG.getInstance(webView.context).getRecommendationWithScenarioId(
                    options.optString("scenarioId"),
                    options,
                    CompletionHandler { result: JSONObject? ->
                        val items = result?.optJSONArray("items")
                        val recId = result?.optString("recId")
                        val scenarioId = result?.optString("scenarioId")
                        val modelId = result?.optString("modelId")
                        MinevelLogger.d("recommendations: %s, %s, %s, %s", recId, scenarioId, modelId, result)
                        // A null result, or one without an items array, rejects the promise.
                        if (items == null) {
                            evaluateOnMainThread(webView, "MinevelSdk.reject(${JSONObject.quote(promiseId)}, `Error getting recommendations`);")
                        } else {
                            // Encoded with MinevelUtil.encodeToBase64; the script turns it back
                            // into text with atob, escape and decodeURIComponent before
                            // JSON.parse.
                            val itemsBase64 = MinevelUtil.encodeToBase64(items.toString())
                            // The array order items, recId, scenarioId, modelId must match
                            // result[0] to result[3] in the script. JSONObject.quote turns each
                            // value into an escaped string literal.
                            evaluateOnMainThread(
                                webView,
                                "MinevelSdk.resolve(${JSONObject.quote(promiseId)}, [${JSONObject.quote(itemsBase64)}, " +
                                    "${JSONObject.quote(recId)}, ${JSONObject.quote(scenarioId)}, ${JSONObject.quote(modelId)}]);"
                            )
                        }
                    }
                )
            } catch (t: Throwable) {
                // Synchronous failures from the QG call reject with the exception message; a
                // missing message becomes the text null through toString.
                MinevelLogger.d(t, "failed to get recommendation")
                evaluateOnMainThread(
                    webView,
                    "MinevelSdk.reject(${JSONObject.quote(promiseId)}, ${JSONObject.quote(t.message.toString())})"
                )
            }
        }

    }

}
