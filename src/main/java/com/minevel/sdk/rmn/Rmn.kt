package com.minevel.sdk.rmn

import com.minevel.sdk.AsyncResult
import com.minevel.sdk.rmn.model.PostBannerAdsResponse
import com.minevel.sdk.rmn.model.PostProductAdsResponse
import com.minevel.sdk.rmn.model.Product
import com.minevel.sdk.rmn.model.ProductAd
import com.minevel.sdk.rmn.model.Sale
import org.json.JSONException

/**
 * Ad fetches report through AsyncResult, while the log methods run synchronously and may throw
 * JSONException while building their payloads.
 */
interface Rmn {
    /**
     * Retrieve banner ads.
     * @param asyncResult use this to handle successful or error response
     */
    fun getBannerAds(
        placementId: Int,
        maxAmount: Int,
        asyncResult: AsyncResult<PostBannerAdsResponse>)

    /**
     * Retrieve product ads.
     * @param asyncResult use this to handle successful or error response
     */
    fun getProductAds(
        category: String,
        placementId: Int,
        maxAmount: Int,
        products: List<Product>,
        asyncResult: AsyncResult<PostProductAdsResponse>)

    /**
     * Retrieve product ads by search keyword.
     * @param asyncResult use this to handle successful or error response
     */
    fun searchProductAds(
        keyword: String,
        placementId: Int,
        maxAmount: Int,
        products: List<Product>,
        asyncResult: AsyncResult<PostProductAdsResponse>
    )

    /**
     * Tracking product ad added to wishlist.
     */
    @Throws(JSONException::class)
    fun logProductAdAddedToWishlist(productAd: ProductAd, placementId: Int, requestId: String?)

    /**
     * Tracking product ad added to cart.
     */
    @Throws(JSONException::class)
    fun logProductAdAddedToCart(productAd: ProductAd, placementId: Int, requestId: String?)

    /**
     * Tracking product ads impression.
     */
    @Throws(JSONException::class)
    fun logProductAdsImpression(productAds: List<ProductAd>, placementId: Int, requestId: String?)

    /**
     * Tracking product ads click.
     */
    @Throws(JSONException::class)
    fun logProductAdClicked(productAd: ProductAd, placementId: Int, requestId: String?)

    /**
     * Track products goods sold
     */
    @Throws(JSONException::class)
    fun logProductSales(orderId: String, orderCurrency: String, orderPrice: Float, sales: List<Sale>)

    /**
     * Tracking products impression.
     */
    @Throws(JSONException::class)
    fun logProductsImpression(products: List<Product>)

    /**
     * Tracking product search.
     */
    @Throws(JSONException::class)
    fun logProductSearched(keyword: String, productIds: List<String>)

    /**
     * Tracking searched product clicks which from top.
     */
    @Throws(JSONException::class)
    fun logSearchedProductClicked(keyword: String, productId: String)

    /**
     * Tracking product added to wishlist.
     */
    @Throws(JSONException::class)
    fun logProductAddedToWishlist(product: Product)

    /**
     * Tracking product added to cart.
     */
    @Throws(JSONException::class)
    fun logProductAddedToCart(product: Product)

}
