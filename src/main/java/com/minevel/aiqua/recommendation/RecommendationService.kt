/*
 * Declares the recommendation server's calls. One is a generic lookup by scenario and product that
 * returns raw JSON through AsyncResult. Five are typed calls, one per Request subclass, that
 * answer through optional callbacks.
 */
package com.minevel.aiqua.recommendation

import com.minevel.aiqua.api.model.ProductsResponse
import com.minevel.aiqua.api.model.TagsResponse
import com.minevel.aiqua.api.request.PopularTagsRequest
import com.minevel.aiqua.api.request.ProductToTagsRequest
import com.minevel.aiqua.api.request.TagToTagsRequest
import com.minevel.aiqua.api.request.TagsToProductsRequest
import com.minevel.aiqua.api.request.UserToTagsRequest
import com.minevel.sdk.AsyncResult
import org.json.JSONObject

/** The recommendation server's calls. */
interface RecommendationService {
    /**
     * Scenario, product and query parameters are all nullable here, unlike in the typed calls
     * below, where scenarioId is required and the request carries the query.
     */
    fun getRecommendationWithScenarioId(
        scenarioId: String?,
        productId: String?,
        queryParameters: JSONObject?,
        asyncResult: AsyncResult<JSONObject>
    )

    fun fetchPopularTags(scenarioId: String, request: PopularTagsRequest, onSuccess: ((TagsResponse) -> Unit)?, onError: ((Throwable) -> Unit)?)

    fun fetchTagsByUser(scenarioId: String, request: UserToTagsRequest, onSuccess: ((TagsResponse) -> Unit)?, onError: ((Throwable) -> Unit)?)

    fun fetchTagsByProduct(scenarioId: String, request: ProductToTagsRequest, onSuccess: ((TagsResponse) -> Unit)?, onError: ((Throwable) -> Unit)?)

    fun fetchRelatedTags(scenarioId: String, request: TagToTagsRequest, onSuccess: ((TagsResponse) -> Unit)?, onError: ((Throwable) -> Unit)?)

    /**
     * Paging inputs such as requestedPage and seed travel inside the request object, not as
     * separate parameters.
     */
    fun fetchProductsByTags(scenarioId: String, request: TagsToProductsRequest, onSuccess: ((ProductsResponse) -> Unit)?, onError: ((Throwable) -> Unit)?)
}
