/*
 * Declares a recommendation scenario's two asynchronous lookups: each takes a Request plus
 * optional success and error callbacks, which receive the server's products or tags.
 */
package com.minevel.aiqua.api

import com.minevel.aiqua.api.model.ProductsResponse
import com.minevel.aiqua.api.model.TagsResponse
import com.minevel.aiqua.api.request.Request

/** The recommendations of one scenario. */
interface RecommendationScenario {
    val scenarioId: String

    fun getProducts(
        request: Request,
        onSuccess: ((response: ProductsResponse) -> Unit)?,
        onError: ((throwable: Throwable) -> Unit)?,
    )

    fun getTags(
        request: Request,
        onSuccess: ((response: TagsResponse) -> Unit)?,
        onError: ((throwable: Throwable) -> Unit)?,
    )
}
