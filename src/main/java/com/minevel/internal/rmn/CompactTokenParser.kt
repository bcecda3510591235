/*
 * Connects web content in a WebView to the RMN ad client. JavaScript calls for banners and
 * sponsored products are forwarded to Minevel.rmn. Each asynchronous result is sent back by
 * evaluating a resolve or reject function on window.rmnMobileSdk, keyed by the caller's promiseId.
 * Outgoing results are JSON that is then Base64-encoded, and incoming product arrays arrive
 * Base64-encoded and are decoded in parseProducts. Click, impression and sales calls go to the
 * RmnClientImpl ad tracker without any reply. The WebView and the application context are held
 * weakly, so replies that arrive after the view is collected are dropped.
 */
package com.minevel.internal.rmn

import android.content.Context
import android.webkit.JavascriptInterface
import android.webkit.WebView
import com.minevel.common.MinevelLogger
import com.minevel.common.MinevelUtil.Companion.decodeFromBase64
import com.minevel.common.MinevelUtil.Companion.encodeToBase64
import com.minevel.common.MinevelUtil.Companion.runOnMainThread
import com.minevel.internal.common.EventParameters
import com.minevel.sdk.Minevel
import com.minevel.sdk.MinevelError
import com.minevel.sdk.AsyncResult
import com.minevel.sdk.rmn.model.PostBannerAdsResponse
import com.minevel.sdk.rmn.model.PostProductAdsResponse
import com.minevel.sdk.rmn.model.Product
import com.minevel.sdk.rmn.model.Sale
import java.lang.ref.WeakReference
import org.json.JSONArray
import org.json.JSONObject

// JavaScript bridge exposed to web content as window.rmnMobileSdk.
class CompactTokenParser private constructor(webView: WebView) : EventParameters() {

  companion object Installer {
    /**
     * Removing the name first means that after a repeated install only the newest instance is
     * registered under rmnMobileSdk.
     */
    fun install(webView: WebView) {
      MinevelLogger.d("install: %s", webView)
      webView.removeJavascriptInterface("rmnMobileSdk")
      webView.addJavascriptInterface(CompactTokenParser(webView), "rmnMobileSdk")
    }
  }

  // Replaces a "user_agent" parameter with the RMN client's user agent, when available.
  private class UserAgentInjector : ParameterProcessor {
    /**
     * The map is changed in place and the same object is returned. The value is replaced only when
     * the key already exists and the client is an RmnClientImpl that produces a non-null user
     * agent; otherwise the caller's value stays.
     */
    override fun process(parameters: JSONObject?): JSONObject? {
      if (parameters?.has("user_agent") == true) {
        (Minevel.rmn as? RmnClientImpl)?.generateUserAgent()
          ?.let { parameters.put("user_agent", it) }
      }
      return parameters
    }
  }

  /**
   * Kotlin runs property initializers and init blocks in textual order, so this must stay above
   * the init block or registerProcessor would receive null.
   */
  private val userAgentInjector = UserAgentInjector()

  init {
    registerProcessor(userAgentInjector)
  }

  /**
   * The application context is stored instead of the view's own context, and both references are
   * weak, so this bridge does not keep the view or its screen alive.
   */
  private val contextRef = WeakReference(webView.context.applicationContext)
  private val webViewRef = WeakReference(webView)

  /**
   * apply returns the receiver, so a missing context is logged and null is still returned to the
   * caller.
   */
  private fun getContext(): Context? =
    contextRef.get().apply { if (this == null) MinevelLogger.d("Context does not existed") }

  private fun getWebView(): WebView? =
    webViewRef.get().apply { if (this == null) MinevelLogger.d("WebView does not existed") }

  @JavascriptInterface
  fun getBanners(promiseId: String, placementId: Int, maxAmount: Int) {
    MinevelLogger.d("get banners: %s, %d, %d", promiseId, placementId, maxAmount)
    Minevel.rmn.getBannerAds(
      placementId,
      maxAmount,
      object : AsyncResult<PostBannerAdsResponse>() {
        override fun onSuccess(result: PostBannerAdsResponse?) {
          runOnMainThread {
            // If the WebView has been collected, nothing is evaluated and the page's promise is
            // never settled.
            val webview = getWebView() ?: return@runOnMainThread
            MinevelLogger.d("get banners success: %s", result)
            // A null result is turned into a rejection with MinevelError.Unknown, so the page's
            // promise is still settled.
            if (result == null) {
              onError(MinevelError.Unknown, null, null)
              return@runOnMainThread
            }
            val json = result.toJson().toString()
            webview.evaluateJavascript(
              """
                            window.rmnMobileSdk.resolveGetBanners(
                                ${JSONObject.quote(promiseId)},
                                "${encodeToBase64(json)}"
                            );
                        """.trimIndent(),
              null
            )
          }
        }

        override fun onError(error: MinevelError, errorMessage: String?, throwable: Throwable?) {
          runOnMainThread {
            val webview = getWebView() ?: return@runOnMainThread
            if (throwable == null) {
              MinevelLogger.d("get banners error: %s, %s", error, errorMessage)
            } else {
              MinevelLogger.d(throwable, "get banners error: %s, %s", error, errorMessage)
            }
            // When errorMessage is null, the reject call receives the plain text Unknown error
            // rather than a Base64 string.
            val message = errorMessage?.let { encodeToBase64(it) } ?: "Unknown error"
            webview.evaluateJavascript(
              """
                            window.rmnMobileSdk.rejectGetBanners(
                                ${JSONObject.quote(promiseId)},
                                ${error.errorCode},
                                "$message"
                            );
                        """.trimIndent(),
              null
            )
          }
        }
      }
    )
  }

  @JavascriptInterface
  fun recommendSponsoredProducts(
    promiseId: String, category: String, placementId: Int, maxAmount: Int,
    base64ProductsJsonArray: String
  ) {
    MinevelLogger.d(
      "recommend sponsored products: %s, %s, %d, %d, %s",
      promiseId, category, placementId, maxAmount, base64ProductsJsonArray
    )
    // Products are parsed before the request is built. Malformed input gives a shorter or empty
    // list, and the request still goes out.
    val products = parseProducts(base64ProductsJsonArray)
    val callback = object : AsyncResult<PostProductAdsResponse>() {
      override fun onSuccess(result: PostProductAdsResponse?) {
        runOnMainThread {
          val webview = getWebView() ?: return@runOnMainThread
          MinevelLogger.d("recommend sponsored products success: %s", result)
          if (result == null) {
            onError(MinevelError.Unknown, null, null)
            return@runOnMainThread
          }
          val json = result.toJson().toString()
          // Uses the same reply scheme as getBanners, but targets the
          // resolveRecommendSponsoredProducts handler.
          webview.evaluateJavascript(
            """
                            window.rmnMobileSdk.resolveRecommendSponsoredProducts(
                                ${JSONObject.quote(promiseId)},
                                "${encodeToBase64(json)}"
                            );
                        """.trimIndent(),
            null
          )
        }
      }

      override fun onError(error: MinevelError, errorMessage: String?, throwable: Throwable?) {
        runOnMainThread {
          val webview = getWebView() ?: return@runOnMainThread
          if (throwable == null) {
            MinevelLogger.d("recommend sponsored products error: %s, %s", error, errorMessage)
          } else {
            MinevelLogger.d(
              throwable,
              "recommend sponsored products error: %s, %s", error, errorMessage
            )
          }
          val message = errorMessage?.let { encodeToBase64(it) } ?: "Unknown error"
          webview.evaluateJavascript(
            """
                            window.rmnMobileSdk.rejectRecommendSponsoredProducts(
                                ${JSONObject.quote(promiseId)},
                                ${error.errorCode},
                                "$message"
                            );
                        """.trimIndent(),
            null
          )
        }
      }
    }

    Minevel.rmn.getProductAds(category, placementId, maxAmount, products, callback)
  }

  /**
   * Works the same way as recommendSponsoredProducts, except that a search keyword replaces the
   * category and the request goes to searchProductAds.
   */
  @JavascriptInterface
  fun searchSponsoredProducts(
    promiseId: String, keyword: String, placementId: Int, maxAmount: Int,
    base64ProductsJsonArray: String
  ) {
    MinevelLogger.d(
      "search sponsored products: %s, %s, %d, %d, %s",
      promiseId, keyword, placementId, maxAmount, base64ProductsJsonArray
    )
    val products = parseProducts(base64ProductsJsonArray)
    val callback = object : AsyncResult<PostProductAdsResponse>() {
      override fun onSuccess(result: PostProductAdsResponse?) {
        runOnMainThread {
          val webview = getWebView() ?: return@runOnMainThread
          MinevelLogger.d("search sponsored products success: %s", result)
          if (result == null) {
            onError(MinevelError.Unknown, null, null)
            return@runOnMainThread
          }
          val json = result.toJson().toString()
          webview.evaluateJavascript(
            """
                            window.rmnMobileSdk.resolveSearchSponsoredProducts(
                                ${JSONObject.quote(promiseId)},
                                "${encodeToBase64(json)}"
                            );
                        """.trimIndent(),
            null
          )
        }
      }

      override fun onError(error: MinevelError, errorMessage: String?, throwable: Throwable?) {
        runOnMainThread {
          val webview = getWebView() ?: return@runOnMainThread
          if (throwable == null) {
            MinevelLogger.d("search sponsored products error: %s, %s", error, errorMessage)
          } else {
            MinevelLogger.d(
              throwable,
              "search sponsored products error: %s, %s", error, errorMessage
            )
          }
          val message = errorMessage?.let { encodeToBase64(it) } ?: "Unknown error"
          webview.evaluateJavascript(
            """
                            window.rmnMobileSdk.rejectSearchSponsoredProducts(
                                ${JSONObject.quote(promiseId)},
                                ${error.errorCode},
                                "$message"
                            );
                        """.trimIndent(),
            null
          )
        }
      }
    }

    // The callback's resolve and reject calls target the Search handlers, so the page must
    // register those functions for this promiseId.
    Minevel.rmn.searchProductAds(keyword, placementId, maxAmount, products, callback)
  }

  @JavascriptInterface
  fun logProductAdClick(adId: String?, misc: String?) {
    // A missing context returns silently. An empty adId is logged and ignored. A null misc is sent
    // as an empty string.
    val context = getContext() ?: return
    if (adId.isNullOrEmpty()) {
      MinevelLogger.d("log productAd click but no data")
      return
    }
    MinevelLogger.d("log productAd click: %s, %s", adId, misc)
    (Minevel.rmn as? RmnClientImpl)?.adTracker?.trackAd(context, adId, misc ?: "")
  }

  @JavascriptInterface
  fun logProductAdImpression(adId: String?, misc: String?) {
    // Uses the same guards as logProductAdClick, but calls trackImpression.
    val context = getContext() ?: return
    if (adId.isNullOrEmpty()) {
      MinevelLogger.d("log productAd impression but no data")
      return
    }
    MinevelLogger.d("log productAd impression: %s, %s", adId, misc)
    (Minevel.rmn as? RmnClientImpl)?.adTracker?.trackImpression(context, adId, misc ?: "")
  }

  @JavascriptInterface
  fun logProductAdSales(salesJsonArray: String?, orderId: String?) {
    val context = getContext() ?: return
    // Unlike the product arrays, salesJsonArray is raw JSON, not Base64.
    if (salesJsonArray.isNullOrEmpty()) {
      MinevelLogger.d("log productAd sales but no data")
      return
    }
    MinevelLogger.d("log productAd sales: %s, %s", orderId, salesJsonArray)
    val sales = mutableListOf<Sale>()
    // The whole loop shares one runCatching. If the third of three entries throws in
    // Sale.fromWebSdkJson, the first two are kept and still tracked. Entries that are not objects
    // are skipped by optJSONObject.
    runCatching {
      with(JSONArray(salesJsonArray)) {
        for (i in 0 until length()) {
          optJSONObject(i)?.let { sales.add(Sale.fromWebSdkJson(it)) }
        }
      }
    }.onFailure {
      MinevelLogger.d(it, "parse sales array failed")
    }
    // Nothing is sent to the tracker when no sale could be parsed. A null orderId is passed on
    // unchanged.
    if (sales.isNotEmpty()) {
      (Minevel.rmn as? RmnClientImpl)?.adTracker?.trackSales(context, orderId, sales)
    }
  }

  private fun parseProducts(base64ProductsJsonArray: String): List<Product> {
    val products = mutableListOf<Product>()
    val jsonArray = decodeFromBase64(base64ProductsJsonArray)
    // The outer runCatching handles text that is not a JSON array, and the result is an empty
    // list. The inner one drops a single bad element and keeps the rest.
    kotlin.runCatching {
      with(JSONArray(jsonArray)) {
        for (i in 0 until length()) {
          runCatching {
            // For a non-object element, optJSONObject gives null, and optString on null throws.
            // The inner runCatching catches this, logs the index and skips the element.
            optJSONObject(i).run {
              val sku = optString("id")
              // A category such as "Food > Snacks>Chips" becomes [Food, Snacks, Chips]. A missing
              // category gives optString's empty string, which becomes a list with one empty
              // entry. A missing id likewise becomes an empty sku.
              val categories = optString("category")
                .split(">")
                .map { it.trim() }
              products.add(
                Product(
                  sku,
                  productCategories = categories
                )
              )
            }
          }.onFailure {
            MinevelLogger.d("convert to product failed: %d", i)
          }
        }
      }
    }.onFailure {
      // The decoded text is logged whole when it cannot be read as an array.
      MinevelLogger.d("convert to products failed: %s", jsonArray)
    }

    return products
  }
}
