/*
 * Stands in as an Rmn that does no work. The three ad requests answer their AsyncResult only
 * through onError, with null for both remaining arguments, and never through a success path. Every
 * logging method calls MinevelCore.reportNotInitialized and returns. No argument is read, so empty
 * lists, unknown placement ids and missing request ids all end the same way.
 */
package com.minevel.internal.rmn

import com.minevel.internal.MinevelCore
import com.minevel.sdk.AsyncResult
import com.minevel.sdk.MinevelError
import com.minevel.sdk.rmn.Rmn
import com.minevel.sdk.rmn.model.PostBannerAdsResponse
import com.minevel.sdk.rmn.model.PostProductAdsResponse
import com.minevel.sdk.rmn.model.Product
import com.minevel.sdk.rmn.model.ProductAd
import com.minevel.sdk.rmn.model.Sale

/**
 * The [Rmn] in place while the app's remote config turns the retail media network off (no
 * marketplace id): requests fail with ModuleNotInitialized and logs are reported and dropped.
 */
internal class NoOpRmn : Rmn {

    override fun getBannerAds(placementId: Int, maxAmount: Int, asyncResult: AsyncResult<PostBannerAdsResponse>) {
        // The callback runs on the caller's thread before getBannerAds returns, so code written
        // after the call runs after the error handler; the error carries code -2.
        asyncResult.onError(MinevelError.ModuleNotInitialized, null, null)
    }

    override fun getProductAds(category: String, placementId: Int, maxAmount: Int, products: List<Product>, asyncResult: AsyncResult<PostProductAdsResponse>) {
        // Same immediate failure; the category and products list are ignored.
        asyncResult.onError(MinevelError.ModuleNotInitialized, null, null)
    }

    override fun searchProductAds(keyword: String, placementId: Int, maxAmount: Int, products: List<Product>, asyncResult: AsyncResult<PostProductAdsResponse>) {
        asyncResult.onError(MinevelError.ModuleNotInitialized, null, null)
    }

    override fun logProductAdAddedToWishlist(productAd: ProductAd, placementId: Int, requestId: String?) = MinevelCore.reportNotInitialized()

    override fun logProductAdAddedToCart(productAd: ProductAd, placementId: Int, requestId: String?) = MinevelCore.reportNotInitialized()

    override fun logProductAdsImpression(productAds: List<ProductAd>, placementId: Int, requestId: String?) = MinevelCore.reportNotInitialized()

    override fun logProductAdClicked(productAd: ProductAd, placementId: Int, requestId: String?) = MinevelCore.reportNotInitialized()

    /**
     * Order id, currency, price and sales are discarded along with the report.
     */
    override fun logProductSales(orderId: String, orderCurrency: String, orderPrice: Float, sales: List<Sale>) = MinevelCore.reportNotInitialized()

    override fun logProductsImpression(products: List<Product>) = MinevelCore.reportNotInitialized()

    override fun logProductSearched(keyword: String, productIds: List<String>) = MinevelCore.reportNotInitialized()

    override fun logSearchedProductClicked(keyword: String, productId: String) = MinevelCore.reportNotInitialized()

    override fun logProductAddedToWishlist(product: Product) = MinevelCore.reportNotInitialized()

    override fun logProductAddedToCart(product: Product) = MinevelCore.reportNotInitialized()
}
