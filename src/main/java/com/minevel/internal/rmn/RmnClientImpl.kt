/*
 * Bridges the host app to retail-media ad requests and analytics events: three ad-fetching methods
 * pass a per-call callback to RmnAdRequester, and each callback, on success, records tracker
 * impressions and logs one "sponsored_ads_showed" event per placement. The other log methods build
 * JSON payloads through the shared helpers buildRequestInfo, putAdsInfo and putProductAdInfo, and
 * send them with Minevel.logEvent. Most calls first resolve a Context from a weakly held
 * Application and return silently when it is gone. The adTracker is shared by all callbacks and is
 * started and stopped by the WebView show and hide callbacks in eventListener.
 */
package com.minevel.internal.rmn

import android.app.Application
import android.content.Context
import android.os.Build
import android.webkit.WebView
import com.minevel.aiqua.sdk.SessionTracker
import com.minevel.aiqua.sdk.repo.PreferenceStore
import com.minevel.internal.MinevelCore
import com.minevel.internal.common.WebViewCallbacks
import com.minevel.sdk.Minevel
import com.minevel.sdk.AsyncResult
import com.minevel.sdk.rmn.Rmn
import com.minevel.sdk.rmn.model.PostBannerAdsResponse
import com.minevel.sdk.rmn.model.PostProductAdsResponse
import com.minevel.sdk.rmn.model.Product
import com.minevel.sdk.rmn.model.ProductAd
import com.minevel.sdk.rmn.model.Sale
import java.lang.ref.WeakReference
import org.json.JSONArray
import org.json.JSONObject

internal class RmnClientImpl(application: Application, val marketPlaceId: Int) : Rmn {

    private val adRequester = RmnAdRequester()
    /**
     * Held weakly, so the client does not keep the Application alive; every use goes through the
     * applicationContext getter.
     */
    private var applicationRef = WeakReference(application)

    override fun getBannerAds(placementId: Int, maxAmount: Int, asyncResult: AsyncResult<PostBannerAdsResponse>) {
        // When no context is available the method returns before asyncResult is handed on, so the
        // caller's result object receives no callback.
        val context = applicationContext ?: return
        adRequester.getBanners(
            context,
            placementId,
            maxAmount,
            BannerAdsCallback(asyncResult, this, placementId, context)
        )
    }

    /**
     * Wraps the caller's result by passing it to the AsyncResult super constructor, and calls each
     * super method first so the caller is notified before any tracking runs.
     */
    private class BannerAdsCallback(
        result: AsyncResult<PostBannerAdsResponse>,
        private val rmnClient: RmnClientImpl,
        private val placementId: Int,
        private val context: Context,
    ) : AsyncResult<PostBannerAdsResponse>(result) {

        /**
         * Set in onStarted and reported as req_ts; stays 0 if onSuccess runs without a prior
         * onStarted.
         */
        private var startTimeMillis = 0L

        override fun onStarted() {
            super.onStarted()
            startTimeMillis = System.currentTimeMillis()
        }

        override fun onSuccess(result: PostBannerAdsResponse?) {
            super.onSuccess(result)
            // Logs one event per placement: a response with 2 placements yields 2
            // "sponsored_ads_showed" events, each sharing the same requestId.
            result?.placements?.forEach {
                // Keeps only ads that have both a productId and an adId; with 3 ads where one
                // lacks adId, 2 impressions are tracked and each array in the event has length 2.
                val ads = it.ads.filter { ad ->
                    ad.productId != null && ad.adId != null
                }
                ads.forEach { ad ->
                    if (ad.adId != null) {
                        rmnClient.adTracker.trackImpression(context, ad.adId, ad.misc)
                    }
                }
                // A null requestId becomes an empty string here, so request_id is always present
                // in these events, unlike in the log methods that pass requestId through as is.
                val info = rmnClient.buildRequestInfo(result.requestId ?: "", placementId)
                rmnClient.putAdsInfo(info, ads, startTimeMillis)
                Minevel.logEvent("sponsored_ads_showed", info)
            }
        }
    }

    override fun getProductAds(
        category: String,
        placementId: Int,
        maxAmount: Int,
        products: List<Product>,
        asyncResult: AsyncResult<PostProductAdsResponse>
    ) {
        val context = applicationContext ?: return
        adRequester.getProducts(
            context,
            category,
            placementId,
            maxAmount,
            products,
            ProductAdsCallback(asyncResult, this, placementId, context)
        )
    }

    /**
     * Same flow as BannerAdsCallback, for product ad responses.
     */
    private class ProductAdsCallback(
        result: AsyncResult<PostProductAdsResponse>,
        private val rmnClient: RmnClientImpl,
        private val placementId: Int,
        private val context: Context,
    ) : AsyncResult<PostProductAdsResponse>(result) {
        private var startTimeMillis = 0L

        override fun onStarted() {
            super.onStarted()
            startTimeMillis = System.currentTimeMillis()
        }

        override fun onSuccess(result: PostProductAdsResponse?) {
            super.onSuccess(result)
            result?.placements?.forEach {
                val ads = it.ads.filter { ad ->
                    ad.productId != null && ad.adId != null
                }
                ads.forEach { ad ->
                    if (ad.adId != null) {
                        rmnClient.adTracker.trackImpression(context, ad.adId, ad.misc)
                    }
                }
                val info = rmnClient.buildRequestInfo(result.requestId ?: "", placementId)
                rmnClient.putAdsInfo(info, ads, startTimeMillis)
                Minevel.logEvent("sponsored_ads_showed", info)
            }
        }
    }

    override fun logProductAdAddedToCart(productAd: ProductAd, placementId: Int, requestId: String?) {
        val context = applicationContext ?: return
        // Tracking needs an adId, but the analytics event below is still logged when adId is null.
        if (productAd.adId != null) {
            adTracker.trackAd(context, productAd.adId, productAd.misc)
        }
        // Request info comes first so that the ad fields from putProductAdInfo are added to the
        // same object.
        val info = buildRequestInfo(requestId, placementId)
        putProductAdInfo(info, productAd)
        Minevel.logEvent("sponsored_ad_added_to_cart", info)
    }

    override fun logProductAdAddedToWishlist(productAd: ProductAd, placementId: Int, requestId: String?) {
        val context = applicationContext ?: return
        if (productAd.adId != null) {
            adTracker.trackAd(context, productAd.adId, productAd.misc)
        }
        val info = buildRequestInfo(requestId, placementId)
        putProductAdInfo(info, productAd)
        Minevel.logEvent("sponsored_ad_added_to_wishlist", info)
    }

    override fun logProductAdClicked(productAd: ProductAd, placementId: Int, requestId: String?) {
        val context = applicationContext ?: return
        if (productAd.adId != null) {
            adTracker.trackAd(context, productAd.adId, productAd.misc)
        }
        val info = buildRequestInfo(requestId, placementId)
        putProductAdInfo(info, productAd)
        Minevel.logEvent("sponsored_ad_clicked", info)
    }

    override fun logProductAddedToCart(product: Product) {
        // The user agent JSON is embedded as a string value, not as a nested object.
        Minevel.logEvent("product_added_to_cart", product.toEventInfo().put("user_agent", generateUserAgent()))
    }

    override fun logProductAddedToWishlist(product: Product) {
        Minevel.logEvent("product_added_to_wishlist", product.toEventInfo().put("user_agent", generateUserAgent()))
    }

    /**
     * Needs no context and does not touch adTracker; the four arrays are parallel, so index i in
     * each refers to the same ad.
     */
    override fun logProductAdsImpression(productAds: List<ProductAd>, placementId: Int, requestId: String?) {
        val info = buildRequestInfo(requestId, placementId)
            .put("product_ids", JSONArray(productAds.map { it.productId }))
            .put("ad_ids", JSONArray(productAds.map { it.adId }))
            .put("advertiser_ids", JSONArray(productAds.map { it.advertiserId }))
            .put("positions", JSONArray(productAds.map { it.position }))
        Minevel.logEvent("sponsored_ads_viewed", info)
    }

    override fun logProductSales(orderId: String, orderCurrency: String, orderPrice: Float, sales: List<Sale>) {
        val context = applicationContext ?: return
        // An empty sales list sends neither a tracker call nor a checkout event.
        if (sales.isEmpty()) {
            return
        }
        adTracker.trackSales(context, orderId, sales)

        val eventInfo = JSONObject()
            .put("checkout_products", JSONArray(sales.map { it.toEventInfo() }))
            .put("order_currency", orderCurrency)
            .put("order_price", orderPrice)
            .put("user_agent", generateUserAgent())

        // order_id is left out of the event when empty, although trackSales above receives orderId
        // either way.
        if (orderId.isNotEmpty())
            eventInfo.put("order_id", orderId)

        Minevel.logEvent("checkout_completed", eventInfo)
    }

    override fun logProductSearched(keyword: String, productIds: List<String>) {
        Minevel.logEvent(
            "searched",
            JSONObject()
                .put("searched_keyword", keyword)
                .put("product_ids", JSONArray(productIds))
                .put("user_agent", generateUserAgent())
        )
    }

    override fun logProductsImpression(products: List<Product>) {
        // Logs a separate "product_viewed" event for each product and rebuilds the user agent
        // string for each one.
        products.forEach {
            Minevel.logEvent("product_viewed", it.toEventInfo().put("user_agent", generateUserAgent()))
        }
    }

    override fun logSearchedProductClicked(keyword: String, productId: String) {
        Minevel.logEvent(
            "search_clicked",
            JSONObject()
                .put("searched_keyword", keyword)
                .put("product_id", productId)
                .put("user_agent", generateUserAgent())
        )
    }

    override fun searchProductAds(
        keyword: String,
        placementId: Int,
        maxAmount: Int,
        products: List<Product>,
        asyncResult: AsyncResult<PostProductAdsResponse>,
    ) {
        val context = applicationContext ?: return
        adRequester.searchProducts(
            context,
            keyword,
            placementId,
            maxAmount,
            products,
            SearchAdsCallback(asyncResult, this, placementId, context)
        )
    }

    /**
     * Same flow as BannerAdsCallback, for search ad responses.
     */
    private class SearchAdsCallback(
        result: AsyncResult<PostProductAdsResponse>,
        private val rmnClient: RmnClientImpl,
        private val placementId: Int,
        private val context: Context,
    ) : AsyncResult<PostProductAdsResponse>(result) {
        private var startTimeMillis = 0L

        override fun onStarted() {
            super.onStarted()
            startTimeMillis = System.currentTimeMillis()
        }

        override fun onSuccess(result: PostProductAdsResponse?) {
            super.onSuccess(result)
            result?.placements?.forEach {
                val ads = it.ads.filter { ad ->
                    ad.productId != null && ad.adId != null
                }
                ads.forEach { ad ->
                    if (ad.adId != null) {
                        rmnClient.adTracker.trackImpression(context, ad.adId, ad.misc)

                    }
                }
                val info = rmnClient.buildRequestInfo(result.requestId ?: "", placementId)
                rmnClient.putAdsInfo(info, ads, startTimeMillis)
                Minevel.logEvent("sponsored_ads_showed", info)
            }
        }
    }

    /**
     * Returns an empty string when no context is available, so events still get sent with an empty
     * user_agent.
     */
    fun generateUserAgent(): String {
        val context = applicationContext ?: return ""

        // A new PreferenceStore is created on each call; the values are read fresh every time an
        // event is built.
        val prefs = PreferenceStore(context)
        val model = Build.MANUFACTURER + " " + Build.MODEL
        return JSONObject()
            .put("sdk_type", prefs.sdkSubType)
            .put("sdk_version", prefs.sdkSubVersion)
            .put("os_version", Build.VERSION.SDK_INT)
            .put("model", model)
            .put("app_version", SessionTracker.getAppVersion())
            .put("target_sdk_version", SessionTracker.getTargetSdkVersion())
            .toString()
    }

    /**
     * Builds request information to track an event.
     */
    private fun buildRequestInfo(requestId: String?, placementId: Int): JSONObject {
        // With org.json, putting a null value removes the key, so a null requestId leaves
        // request_id out of the payload.
        return JSONObject()
            .put("request_id", requestId)
            .put("marketplace_id", marketPlaceId)
            .put("placement_id", placementId)
            .put("user_agent", generateUserAgent())
    }

    /**
     * Appends information about ads to a JSON payload before reporting to server.
     *
     * @param eventInfo A [JSONObject] containing request information.
     * @param productAds The list of [ProductAd] containing ad information.
     * @param requestTimestamp The request timestamp.
     */
    private fun putAdsInfo(eventInfo: JSONObject, productAds: List<ProductAd>, requestTimestamp: Long): JSONObject {
        // Every array has one entry per ad in the same order, so positions line up across
        // campaign_ids, product_ids, ad_ids and the other arrays.
        return eventInfo.put("campaign_ids", JSONArray(productAds.map { it.campaignId }))
            .put("product_ids", JSONArray(productAds.map { it.productId }))
            .put("req_ts", requestTimestamp)
            .put("ad_ids", JSONArray(productAds.map { it.adId }))
            .put("advertiser_ids", JSONArray(productAds.map { it.advertiserId }))
            .put("positions", JSONArray(productAds.map { it.position }))
            .put("miscs", JSONArray(productAds.map { it.misc }))
    }

    /**
     * Appends basic information about a product ad to a JSON payload before reporting to server.
     *
     * @param eventInfo A [JSONObject] containing request information.
     * @param productAd A [ProductAd] representing the ad to be included in the payload.
     */
    private fun putProductAdInfo(eventInfo: JSONObject, productAd: ProductAd): JSONObject {
        // Like the other puts, any null ad field is removed from the payload rather than stored as
        // a JSON null.
        return eventInfo.put("product_id", productAd.productId)
            .put("advertiser_id", productAd.advertiserId)
            .put("ad_id", productAd.adId)
            .put("position", productAd.position)
            .put("misc", productAd.misc)
    }

    /**
     * Returns the application context while the weak reference still holds. Otherwise it reports
     * to MinevelCore that the SDK is not initialized and yields null, which the callers treat as a
     * signal to return early.
     */
    private val applicationContext: Context?
        get() = applicationRef.get()?.applicationContext ?: run {
            MinevelCore.reportNotInitialized()
            null
        }

    fun clearAdTracker() {
        adTracker.clear()
    }

    /**
     * Initialized during construction in declaration order, after adRequester at the top of the
     * class. Placing it above adRequester would hand the tracker an uninitialized requester.
     */
    val adTracker: AdEventTracker = AdEventTracker(application, adRequester)

    /**
     * Connects WebView visibility to the tracker: showing starts it and hiding stops it, each
     * using the current application context.
     */
    val eventListener = object : WebViewCallbacks {
        override fun onShow() {
            val context = applicationContext ?: return
            adTracker.start(context)
        }

        override fun onHide() {
            val context = applicationContext ?: return
            adTracker.stop(context)
        }

        override fun attachWebView(webView: WebView) {
            // Installation happens per WebView instance as each one is attached.
            CompactTokenParser.install(webView)
        }
    }
}
