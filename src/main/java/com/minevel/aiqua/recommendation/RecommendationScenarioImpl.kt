/*
 * Routes each recommendation request to the matching service call and tags it with this scenario's
 * id. The request's runtime type picks the call. The callbacks are passed on unchanged, so success
 * and error reach the caller from the service itself.
 */
package com.minevel.aiqua.recommendation

import com.minevel.aiqua.api.RecommendationScenario
import com.minevel.aiqua.api.model.ProductsResponse
import com.minevel.aiqua.api.model.TagsResponse
import com.minevel.aiqua.api.request.PopularTagsRequest
import com.minevel.aiqua.api.request.ProductToTagsRequest
import com.minevel.aiqua.api.request.Request
import com.minevel.aiqua.api.request.TagToTagsRequest
import com.minevel.aiqua.api.request.TagsToProductsRequest
import com.minevel.aiqua.api.request.UserToTagsRequest
import com.minevel.sdk.MinevelSdkNotInitializedException

/**
 * A scenario of the recommendation service: each request kind goes to its call; a kind the call
 * does not take fails with IllegalArgumentException. Without a service (no recommendation
 * endpoint yet) every request fails as not initialized.
 */
class RecommendationScenarioImpl(
    override val scenarioId: String,
    private val service: RecommendationService?
) : RecommendationScenario {

    override fun getProducts(
        request: Request,
        onSuccess: ((response: ProductsResponse) -> Unit)?,
        onError: ((throwable: Throwable) -> Unit)?,
    ) {
        // With no service, this reports MinevelSdkNotInitializedException and stops. `return run
        // {}` keeps the null check and the early exit in one expression. When onError is null, the
        // failure is dropped silently.
        val service = service ?: return run { onError?.invoke(MinevelSdkNotInitializedException()) }
        // Only TagsToProductsRequest yields products. A tags request such as PopularTagsRequest
        // reaches the else branch and fails with IllegalArgumentException, with the request's
        // toString in the message.
        when (request) {
            is TagsToProductsRequest -> service.fetchProductsByTags(scenarioId, request, onSuccess, onError)
            else -> onError?.invoke(IllegalArgumentException("Not a products request: $request"))
        }
    }

    override fun getTags(
        request: Request,
        onSuccess: ((response: TagsResponse) -> Unit)?,
        onError: ((throwable: Throwable) -> Unit)?,
    ) {
        val service = service ?: return run { onError?.invoke(MinevelSdkNotInitializedException()) }
        // Four tag request kinds each map to one service call. TagsToProductsRequest, like any
        // other kind, falls to the else branch.
        when (request) {
            is PopularTagsRequest -> service.fetchPopularTags(scenarioId, request, onSuccess, onError)
            is UserToTagsRequest -> service.fetchTagsByUser(scenarioId, request, onSuccess, onError)
            is ProductToTagsRequest -> service.fetchTagsByProduct(scenarioId, request, onSuccess, onError)
            is TagToTagsRequest -> service.fetchRelatedTags(scenarioId, request, onSuccess, onError)
            else -> onError?.invoke(IllegalArgumentException("Not a tags request: $request"))
        }
    }
}
