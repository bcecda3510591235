/*
 * Builds GET URLs for recommendation endpoints from the constructor's base URL, app id and user
 * id, sends them through the injected RestClient, and hands the results back to the caller. Each
 * public call rejects an empty scenario id, checks the assembled path by constructing a URL, adds
 * query parameters with Uri.Builder, and passes one success lambda and one failure lambda to
 * restClient.get. The scenario recommendation call reports through AsyncResult, bracketed by
 * onStarted and onCompleted. The tag and product calls turn the JSON into TagsResponse or
 * ProductsResponse and report through optional callbacks. All public methods except
 * fetchProductsByTags lock on the instance, and each lock covers the call to restClient.get.
 */
package com.minevel.aiqua.recommendation

import android.net.Uri
import com.minevel.aiqua.api.model.ProductsResponse
import com.minevel.aiqua.api.model.TagsResponse
import com.minevel.aiqua.api.request.PopularTagsRequest
import com.minevel.aiqua.api.request.ProductToTagsRequest
import com.minevel.aiqua.api.request.TagToTagsRequest
import com.minevel.aiqua.api.request.TagsToProductsRequest
import com.minevel.aiqua.api.request.UserToTagsRequest
import com.minevel.common.MinevelLogger.Loggers
import com.minevel.common.json.deserialization.deserialize
import com.minevel.common.rest.RestClient
import com.minevel.sdk.MinevelError
import com.minevel.sdk.AsyncResult
import org.json.JSONException
import org.json.JSONObject
import java.io.StringReader
import java.net.MalformedURLException
import java.net.URL

class RecommendationClientImpl(
    private val baseUrl: String,
    private val appId: String,
    private val userId: Long,
    private val restClient: RestClient
) : RecommendationService {
    /**
     * Both failures are singleton objects, so every report of a given kind passes the same
     * instance and callers can tell them apart by type. Neither carries a message, and any stack
     * trace comes from when the object was first created.
     */
    internal sealed class RecommendationException : Exception() {
        object InvalidInputException : RecommendationException()
        object ResponseDecodeException : RecommendationException()
    }

    /**
     * Declared because queryParameters.put can throw JSONException. If it does, the finally block
     * still calls onCompleted but onError is never called.
     */
    @Throws(JSONException::class)
    @Synchronized
    override fun getRecommendationWithScenarioId(
        scenarioId: String?,
        productId: String?,
        queryParameters: JSONObject?,
        asyncResult: AsyncResult<JSONObject>
    ) {
        // Called before any validation, so even a rejected call sees onStarted followed by
        // onCompleted.
        asyncResult.onStarted()
        try {
            // Only null and "" are rejected here. A blank id such as " " goes on into the URL.
            if (scenarioId == null || scenarioId.isEmpty()) {
                Loggers.e("invalid scenarioId")
                asyncResult.onError(MinevelError.InvalidParameters)
                return
            }
            val recommendationUrl =
                "$baseUrl/api/v1.0/app/$appId/scenarios/$scenarioId/recommendation"
            // The URL object is built only to check the string and is then thrown away, for
            // example when baseUrl has no known protocol.
            try {
                URL(recommendationUrl)
            } catch (e: MalformedURLException) {
                Loggers.e(e, "Error fetching recommendation")
                asyncResult.onError(MinevelError.InvalidParameters)
                return
            }
            // uid is always the first query parameter, before product_id and any caller
            // parameters.
            val uriBuilder =
                Uri.parse(recommendationUrl).buildUpon()
                    .appendQueryParameter("uid", userId.toString())
            if (productId != null) {
                uriBuilder.appendQueryParameter("product_id", productId)
            }
            // Renames the key inside the caller's own JSONObject: {"num":5} becomes
            // {"num_items":5}. A "num" value that is not a number becomes 0.
            if (queryParameters?.has("num") == true) {
                queryParameters.put("num_items", queryParameters.optInt("num", 0))
                queryParameters.remove("num")
            }
            // The returned builder is ignored because omitNullParameters appends to uriBuilder in
            // place.
            omitNullParameters(queryParameters, uriBuilder)
            val url = uriBuilder.toString()
            Loggers.d("Recommendation URL: $url")
            restClient.get(url, null, { json, _ ->
                asyncResult.onSuccess(json)
            }, { throwable ->
                Loggers.e("Recommendation: Invalid scenarioId or query params")
                // HTTP failures keep their status code through MinevelError.from. Any other
                // failure, such as a transport or parse error, is reported as InvalidParameters.
                if (throwable is RestClient.HttpStatusException) {
                    asyncResult.onError(MinevelError.from(throwable.statusCode), throwable.statusText, throwable)
                } else {
                    asyncResult.onError(
                        MinevelError.InvalidParameters,
                        throwable.message,
                        throwable
                    )
                }
            })
        } finally {
            // Runs as soon as this method's body exits, regardless of when restClient calls the
            // success or failure lambda.
            asyncResult.onCompleted()
        }
    }

    @Synchronized
    override fun fetchPopularTags(
        scenarioId: String,
        request: PopularTagsRequest,
        onSuccess: ((TagsResponse) -> Unit)?,
        onError: ((Throwable) -> Unit)?
    ) {
        // When onError is null, a rejected call only logs and returns, and the caller gets no
        // signal.
        if (scenarioId.isEmpty()) {
            Loggers.e("ScenarioId is empty")
            onError?.invoke(RecommendationException.InvalidInputException)
            return
        }
        // scenarioId goes into the path as is, giving
        // <baseUrl>/api/v1.0/<appId>/scenarios/<scenarioId>/tags.
        val apiPath = "$baseUrl/api/v1.0/" + "$appId/scenarios" + "/$scenarioId/tags"
        try {
            URL(apiPath)
        } catch (e: MalformedURLException) {
            Loggers.e(e, "URL: $apiPath is invalid")
            onError?.invoke(RecommendationException.InvalidInputException)
            return
        }

        val uriBuilder =
            Uri.parse(apiPath).buildUpon()
                .appendQueryParameter("num_items", request.numOfReturn.toString())
        val url = uriBuilder.toString()
        Loggers.d("Popular tags recommendation URL: $url")
        // The JSONObject is written back to text and parsed into TagsResponse. onSuccess is called
        // inside the try, so an exception thrown by the caller's own callback is also reported as
        // ResponseDecodeException.
        restClient.get(url, null, { json, _ ->
            try {
                val tagsResponse =
                    deserialize(StringReader(json.toString()), TagsResponse::class)
                if (onSuccess != null) {
                    onSuccess(tagsResponse)
                }
            } catch (e: Exception) {
                onError?.invoke(RecommendationException.ResponseDecodeException)
                Loggers.e("Recommendation response decoding error: " + e.message)
            }
        }, { throwable ->
            onError?.invoke(throwable)
            // The failure lambda passes the RestClient throwable through unchanged, unlike
            // validation and decode failures, which use the fixed exception objects.
            Loggers.e("Recommendation request error: " + throwable.message)
        })
    }

    @Synchronized
    override fun fetchTagsByUser(
        scenarioId: String,
        request: UserToTagsRequest,
        onSuccess: ((TagsResponse) -> Unit)?,
        onError: ((Throwable) -> Unit)?
    ) {
        if (scenarioId.isEmpty()) {
            Loggers.e("ScenarioId is empty")
            onError?.invoke(RecommendationException.InvalidInputException)
            return
        }
        val apiPath = "$baseUrl/api/v1.0/" + "$appId/scenarios" + "/$scenarioId/user/tags"
        try {
            URL(apiPath)
        } catch (e: MalformedURLException) {
            Loggers.e(e, "URL: $apiPath is invalid")
            onError?.invoke(RecommendationException.InvalidInputException)
            return
        }

        // Sends two user identifiers: user_id from the request and uid from the constructor.
        val uriBuilder =
            Uri.parse(apiPath).buildUpon()
                .appendQueryParameter("user_id", request.userId)
                .appendQueryParameter("uid", userId.toString())
                .appendQueryParameter("num_items", request.numOfReturn.toString())
        val url = uriBuilder.toString()
        Loggers.d("User to tags recommendation URL: $url")
        restClient.get(url, null, { json, _ ->
            try {
                // Logs the whole raw response body at debug level before decoding it.
                Loggers.d(json.toString())
                val tagsResponse =
                    deserialize(StringReader(json.toString()), TagsResponse::class)
                if (onSuccess != null) {
                    onSuccess(tagsResponse)
                }
            } catch (e: Exception) {
                onError?.invoke(RecommendationException.ResponseDecodeException)
                Loggers.e("Recommendation response decoding error: " + e.message)
            }
        }, { throwable ->
            onError?.invoke(throwable)
            Loggers.e("Recommendation request error: " + throwable.message)
        })
    }

    @Synchronized
    override fun fetchTagsByProduct(
        scenarioId: String,
        request: ProductToTagsRequest,
        onSuccess: ((TagsResponse) -> Unit)?,
        onError: ((Throwable) -> Unit)?
    ) {
        // productId is read before the scenario check but is only tested after it, so an empty
        // scenario id is reported first.
        val product = request.productId
        if (scenarioId.isEmpty()) {
            Loggers.e("ScenarioId is empty")
            onError?.invoke(RecommendationException.InvalidInputException)
            return
        }
        if (product.isEmpty()) {
            Loggers.e("ProductId is empty")
            onError?.invoke(RecommendationException.InvalidInputException)
            return
        }
        // The product id is placed in the path as is, between the /p/ and /tags segments.
        val apiPath =
            "$baseUrl/api/v1.0/" + appId + "/scenarios" + "/$scenarioId" + "/p/" + request.productId + "/tags"
        try {
            URL(apiPath)
        } catch (e: MalformedURLException) {
            Loggers.e(e, "URL: $apiPath is invalid")
            onError?.invoke(RecommendationException.InvalidInputException)
            return
        }
        val uriBuilder =
            Uri.parse(apiPath).buildUpon()
                .appendQueryParameter("num_items", request.numOfReturn.toString())
        val url = uriBuilder.toString()
        Loggers.d("Product to tags recommendation URL: $url")
        restClient.get(url, null, { json, _ ->
            try {
                val tagsResponse =
                    deserialize(StringReader(json.toString()), TagsResponse::class)
                if (onSuccess != null) {
                    onSuccess(tagsResponse)
                }
            } catch (e: Exception) {
                onError?.invoke(RecommendationException.ResponseDecodeException)
                Loggers.e("Recommendation response decoding error: " + e.message)
            }
        }, { throwable ->
            onError?.invoke(throwable)
            Loggers.e("Recommendation request error: " + throwable.message)
        })
    }

    @Synchronized
    override fun fetchRelatedTags(
        scenarioId: String,
        request: TagToTagsRequest,
        onSuccess: ((TagsResponse) -> Unit)?,
        onError: ((Throwable) -> Unit)?
    ) {
        if (scenarioId.isEmpty()) {
            Loggers.e("ScenarioId is empty")
            onError?.invoke(RecommendationException.InvalidInputException)
            return
        }
        // Uri.encode percent-encodes the tag name, so "a b/c" becomes "a%20b%2Fc" and stays one
        // path segment.
        val apiPath = "$baseUrl/api/v1.0/" + "$appId/scenarios" +
                "/$scenarioId" + "/t/" + Uri.encode(request.tagName) + "/tags"
        try {
            URL(apiPath)
        } catch (e: MalformedURLException) {
            Loggers.e(e, "URL: $apiPath is invalid")
            onError?.invoke(RecommendationException.InvalidInputException)
            return
        }
        val uriBuilder =
            Uri.parse(apiPath).buildUpon()
                .appendQueryParameter("num_items", request.numOfReturn.toString())
        val url = uriBuilder.toString()
        Loggers.d("Tag to tags recommendation URL: $url")
        restClient.get(url, null, { json, _ ->
            try {
                val tagsResponse =
                    deserialize(StringReader(json.toString()), TagsResponse::class)
                onSuccess?.invoke(tagsResponse)
            } catch (e: Exception) {
                onError?.invoke(RecommendationException.ResponseDecodeException)
                Loggers.e("Recommendation response decoding error: " + e.message)
            }
        }, { throwable ->
            onError?.invoke(throwable)
            Loggers.e("Recommendation request error: " + throwable.message)
        })
    }

    override fun fetchProductsByTags(
        scenarioId: String,
        request: TagsToProductsRequest,
        onSuccess: ((ProductsResponse) -> Unit)?,
        onError: ((Throwable) -> Unit)?
    ) {
        if (scenarioId.isEmpty()) {
            Loggers.e("ScenarioId is empty")
            onError?.invoke(RecommendationException.InvalidInputException)
            return
        }
        val apiPath = "$baseUrl/api/v1.0/" + "$appId/scenarios" + "/$scenarioId" + "/products"
        try {
            URL(apiPath)
        } catch (e: MalformedURLException) {
            Loggers.e(e, "URL: $apiPath is invalid")
            onError?.invoke(RecommendationException.InvalidInputException)
            return
        }
        // Tags are joined as "a,b" and appendQueryParameter encodes the value again, so the comma
        // is sent as %2C.
        val uriBuilder =
            Uri.parse(apiPath).buildUpon()
                .appendQueryParameter("num_items", request.numOfReturn.toString())
                .appendQueryParameter("tags", joinTags(request.tags))
                .appendQueryParameter("page_num", request.requestedPage.toString())

        // A negative seed means no seed parameter is sent at all.
        if (request.seed >= 0) {
            uriBuilder.appendQueryParameter("seed", request.seed.toString())
        }

        val url = uriBuilder.toString()
        Loggers.d("Tag to products recommendation URL: $url")
        restClient.get(url, null, { json, _ ->
            try {
                val productsResponse =
                    deserialize(StringReader(json.toString()), ProductsResponse::class)
                // Computed on the client from the request, not read from the response. With
                // requestedPage 1, numOfReturn 10 and totalItem 25: 2*10=20<25 gives true. With
                // requestedPage 2: 30<25 gives false.
                productsResponse.hasNextPage =
                    (request.requestedPage + 1) * request.numOfReturn < productsResponse.totalItem
                onSuccess?.invoke(productsResponse)
            } catch (e: Exception) {
                onError?.invoke(RecommendationException.ResponseDecodeException)
                Loggers.e("Recommendation response decoding error: ${e.message}")
            }
        }, { throwable ->
            onError?.invoke(throwable)
            Loggers.e("Recommendation request error: ${throwable.message}")
        })
    }

    /**
     * ["a","b","c"] gives "a,b,c". For an empty list forEach never runs, so last() is never called
     * and the result is "".
     */
    private fun joinTags(tags: ArrayList<String>): String {
        return StringBuilder()
            .apply { tags.forEach { if (it != tags.last()) append("$it,") else append(it) } }
            .toString()
    }


    /**
     * A null queryParameters returns the builder unchanged. Keys whose value is JSONObject.NULL
     * are skipped. Other values go through toString, so a nested object or array is sent as its
     * JSON text.
     */
    fun omitNullParameters(queryParameters: JSONObject?, uriBuilder: Uri.Builder): Uri.Builder {
        queryParameters?.apply {
            val keys = keys()
            while (keys.hasNext()) {
                val key = keys.next()
                try {
                    val value = get(key)
                    if (value != JSONObject.NULL) {
                        uriBuilder.appendQueryParameter(key, value.toString())
                    }
                } catch (e: Exception) {
                    // A failure on one key is logged and skips only that key. The loop continues
                    // with the remaining keys.
                    Loggers.e(e, "Error constructing query parameter for $key")
                }
            }
        }
        return uriBuilder
    }
}
