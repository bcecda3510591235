package com.minevel.internal.rmn

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import com.minevel.aiqua.sdk.SdkUtils
import com.minevel.aiqua.sdk.repo.PreferenceStore
import com.minevel.common.MinevelLogger.Loggers
import com.minevel.common.rest.RestClient
import com.minevel.common.rest.RestClient.HttpStatusException
import com.minevel.internal.MinevelCore
import com.minevel.sdk.Minevel
import com.minevel.sdk.MinevelError
import com.minevel.sdk.AsyncResult
import com.minevel.sdk.rmn.model.PostBannerAdsResponse
import com.minevel.sdk.rmn.model.PostProductAdsResponse
import com.minevel.sdk.rmn.model.Product
import org.json.JSONArray
import org.json.JSONObject

internal class RmnAdRequester {

    private val mainHandler = Handler(Looper.getMainLooper())

    fun searchProducts(
        context: Context,
        search: String,
        placementId: Int,
        maxAmount: Int,
        products: List<Product>,
        asyncResult: AsyncResult<PostProductAdsResponse>
    ) {
        // onStarted is posted before any validation, so every path after it ends with onCompleted.
        postToMainThread { notifySearchStarted(asyncResult) }

        val headers = mutableMapOf(
            "Accept" to "application/json",
            "Content-Type" to "application/json"
        )

        val body = JSONObject()
        try {
            // If the Rmn client is not an RmnClientImpl the id is null, and JSONObject.put with a
            // null value removes the key, so marketplace_id is then left out of the body.
            val marketplaceId = (Minevel.rmn as? RmnClientImpl)?.marketPlaceId
            body.put("marketplace_id", marketplaceId)
            body.put("page_number", 1)
            val placements = JSONArray()
            placements.put(JSONObject().put("placement_id", placementId))
            body.put("placements", placements)
            // Zero or a negative maxAmount omits max_ads entirely, leaving the limit to the
            // server.
            if (maxAmount > 0) {
                body.put("max_ads", maxAmount)
            }
            body.put("search", search)
            val productsArray = JSONArray()
            for (product in products) {
                productsArray.put(JSONObject()
                    .put("category", product.productCategoriesString)
                    .put("id", product.productId))
            }
            body.put("products", productsArray)
            // The same user id is sent both as session_id and as customer.customer_id.
            val userId = SdkUtils.getUserId(context).toString()
            body.put("session_id", userId)
            val customer = JSONObject()
                .put("customer_id", userId)
                .put("device_type", "android")
            body.put("customer", customer)
        } catch (error: Throwable) {
            deliverError(asyncResult, error)
            return
        }

        // When no API endpoint is configured, getBaseUrl has already posted InvalidEndpoint and
        // onCompleted, so returning here is enough.
        val baseUrl = getBaseUrl(context, asyncResult) ?: return
        Loggers.d("searchProducts: %s, %s", body, asyncResult)
        val restClient = getRestClient()
        restClient.post(
            "$baseUrl/v0/proxy/ads",
            headers,
            body,
            { responseBody, responseHeaders ->
                try {
                    // Only the first X-Request-Id value is kept; a missing header gives a null
                    // request id.
                    val requestId = responseHeaders?.get("X-Request-Id")?.firstOrNull()
                    val result = PostProductAdsResponse.fromJson(responseBody, requestId)
                    // A response that parses to null or carries no placements is reported as an
                    // error with a null cause, which reportError turns into MinevelError.Unknown
                    // with no message.
                    if (result != null && result.placements.isNotEmpty()) {
                        Loggers.d("searchProducts success")
                        forwardResult(this, asyncResult, result)
                    } else {
                        Loggers.d("searchProducts failed")
                        forwardError(this, asyncResult, null)
                    }
                } catch (error: Throwable) {
                    Loggers.d(error, "searchProducts failed")
                    forwardError(this, asyncResult, error)
                }
            },
            { error ->
                Loggers.d(error, "searchProducts failed")
                forwardError(this, asyncResult, error)
            }
        )
    }

    fun getProducts(
        context: Context,
        category: String,
        placementId: Int,
        maxAmount: Int,
        products: List<Product>,
        asyncResult: AsyncResult<PostProductAdsResponse>
    ) {
        // onStarted is posted before any validation, so every path after it ends with onCompleted.
        postToMainThread { notifyStarted(asyncResult) }

        val headers = mutableMapOf(
            "Accept" to "application/json",
            "Content-Type" to "application/json"
        )

        val body = JSONObject()
        try {
            val marketplaceId = (Minevel.rmn as? RmnClientImpl)?.marketPlaceId
            body.put("marketplace_id", marketplaceId)
            body.put("page_number", 1)
            val placements = JSONArray()
            placements.put(JSONObject().put("placement_id", placementId))
            body.put("placements", placements)
            // Zero or a negative maxAmount omits max_ads entirely.
            if (maxAmount > 0) {
                body.put("max_ads", maxAmount)
            }
            body.put("category", category)
            val productsArray = JSONArray()
            for (product in products) {
                productsArray.put(JSONObject()
                    .put("category", product.productCategoriesString)
                    .put("id", product.productId))
            }
            body.put("products", productsArray)
            val userId = SdkUtils.getUserId(context).toString()
            body.put("session_id", userId)
            val customer = JSONObject()
                .put("customer_id", userId)
                .put("device_type", "android")
            body.put("customer", customer)
        } catch (error: Throwable) {
            deliverError(asyncResult, error)
            return
        }

        val baseUrl = getBaseUrl(context, asyncResult) ?: return
        Loggers.d("getProducts: %s, %s", body, asyncResult)
        val restClient = getRestClient()
        restClient.post(
            "$baseUrl/v0/proxy/ads",
            headers,
            body,
            { responseBody, responseHeaders ->
                try {
                    val requestId = responseHeaders?.get("X-Request-Id")?.firstOrNull()
                    val result = PostProductAdsResponse.fromJson(responseBody, requestId)
                    if (result != null && result.placements.isNotEmpty()) {
                        Loggers.d("getProducts success")
                        forwardResult(this, asyncResult, result)
                    } else {
                        Loggers.d("getProducts failed")
                        forwardError(this, asyncResult, null)
                    }
                } catch (error: Throwable) {
                    Loggers.d(error, "getProducts failed")
                    forwardError(this, asyncResult, error)
                }
            },
            { error ->
                Loggers.d(error, "getProducts failed")
                forwardError(this, asyncResult, error)
            }
        )
    }

    fun getBanners(
        context: Context,
        placementId: Int,
        maxAmount: Int,
        asyncResult: AsyncResult<PostBannerAdsResponse>
    ) {
        // onStarted is posted before any validation, so every path after it ends with onCompleted.
        postToMainThread { notifyBannersStarted(asyncResult) }

        val headers = mutableMapOf(
            "Accept" to "application/json",
            "Content-Type" to "application/json"
        )

        val body = JSONObject()
        try {
            val marketplaceId = (Minevel.rmn as? RmnClientImpl)?.marketPlaceId
            body.put("marketplace_id", marketplaceId)
            body.put("page_number", 1)
            val placements = JSONArray()
            placements.put(JSONObject().put("placement_id", placementId))
            body.put("placements", placements)
            // Zero or a negative maxAmount omits max_ads entirely.
            if (maxAmount > 0) {
                body.put("max_ads", maxAmount)
            }
            val userId = SdkUtils.getUserId(context).toString()
            body.put("session_id", userId)
            val customer = JSONObject()
                .put("customer_id", userId)
                .put("device_type", "android")
            body.put("customer", customer)
        } catch (error: Throwable) {
            deliverError(asyncResult, error)
            return
        }

        val baseUrl = getBaseUrl(context, asyncResult) ?: return
        Loggers.d("getBanners: %s, %s", body, asyncResult)
        val restClient = getRestClient()
        restClient.post(
            "$baseUrl/v0/proxy/ads",
            headers,
            body,
            { responseBody, responseHeaders ->
                try {
                    val requestId = responseHeaders?.get("X-Request-Id")?.firstOrNull()
                    val result = PostBannerAdsResponse.fromJson(responseBody, requestId)
                    if (result != null && result.placements.isNotEmpty()) {
                        Loggers.d("getBanners success")
                        forwardResult(this, asyncResult, result)
                    } else {
                        Loggers.d("getBanners failed")
                        forwardError(this, asyncResult, null)
                    }
                } catch (error: Throwable) {
                    Loggers.d(error, "getBanners failed")
                    forwardError(this, asyncResult, error)
                }
            },
            { error ->
                Loggers.d(error, "getBanners failed")
                forwardError(this, asyncResult, error)
            }
        )
    }

    /**
     * Unlike the ad requests, no onStarted is sent, and the event endpoint comes from getEvent
     * rather than getApi.
     */
    fun logEvent(context: Context, event: JSONObject, asyncResult: AsyncResult<*>?) {
        val headers = mutableMapOf("Content-Type" to "application/json")

        val baseUrl = PreferenceStore(context).rmnConfig?.event
        // A missing event endpoint reports InvalidEndpoint and onCompleted without sending
        // anything.
        if (baseUrl == null) {
            postToMainThread { notifyInvalidEndpoint(asyncResult) }
            postToMainThread { notifyCompletedIfPresent(asyncResult) }
            return
        }

        Loggers.d("logEvent: %s", event)
        val restClient = getRestClient()
        restClient.post(
            "$baseUrl/v0/proxy/events",
            headers,
            event,
            { responseBody, responseHeaders ->
                Loggers.d("logEvent success: %s", event)
                // The response body is ignored; success is delivered with a null result.
                forwardResult(this, asyncResult, null)
            },
            { error ->
                Loggers.d(error, "logEvent failed: %s", event)
                forwardError(this, asyncResult, error)
            }
        )
    }

    /**
     * Returns null after posting InvalidEndpoint and onCompleted when no API endpoint is stored;
     * callers must return at once on null.
     */
    private fun getBaseUrl(context: Context, asyncResult: AsyncResult<*>?): String? {
        val baseUrl = PreferenceStore(context).rmnConfig?.api
        if (baseUrl == null) {
            postToMainThread { notifyInvalidEndpointOptional(asyncResult) }
            postToMainThread { notifyCompletedOptional(asyncResult) }
        }
        return baseUrl
    }

    private fun <T> deliverResult(asyncResult: AsyncResult<T>?, result: T) {
        // A null callback means nobody listens, so nothing is posted at all.
        if (asyncResult == null) return
        // Success and completion are posted as two separate tasks in order, so onSuccess always
        // runs before onCompleted on the main thread.
        postToMainThread { notifySuccess(asyncResult, result) }
        postToMainThread { notifyCompletedAfterSuccess(asyncResult) }
    }

    private fun deliverError(asyncResult: AsyncResult<*>?, error: Throwable?) {
        if (asyncResult == null) return
        // Error and completion are posted in this order, so onError always precedes onCompleted.
        postToMainThread { reportError(error, asyncResult) }
        postToMainThread { notifyCompleted(asyncResult) }
    }

    private fun getRestClient(): RestClient {
        return MinevelCore.getInstance().getRestClient()
    }

    // Runs the task on the main thread (directly if already there); exceptions are logged, not rethrown.
    private fun postToMainThread(runnable: Runnable) {
        // Wrapping in runSafely means an exception thrown by a caller's callback is logged and
        // swallowed, so a failing onSuccess cannot stop the following onCompleted from being
        // posted.
        val task = Runnable { runSafely(runnable) }
        // Already on the main thread the task runs synchronously, so callbacks fire before
        // postToMainThread returns; from any other thread it is queued on the main looper.
        if (Looper.getMainLooper() == Looper.myLooper()) {
            task.run()
        } else {
            mainHandler.post(task)
        }
    }

    companion object {
        /**
         * The unchecked cast lets one helper serve every result type; it holds because each caller
         * passes a result parsed for the same AsyncResult type.
         */
        private fun forwardResult(requester: RmnAdRequester, asyncResult: AsyncResult<*>?, result: Any?) {
            @Suppress("UNCHECKED_CAST")
            requester.deliverResult(asyncResult as? AsyncResult<Any?>, result)
        }

        private fun forwardError(requester: RmnAdRequester, asyncResult: AsyncResult<*>?, error: Throwable?) {
            requester.deliverError(asyncResult, error)
        }

        private fun notifySearchStarted(asyncResult: AsyncResult<*>) {
            asyncResult.onStarted()
        }

        private fun notifyStarted(asyncResult: AsyncResult<*>) {
            asyncResult.onStarted()
        }

        private fun notifyBannersStarted(asyncResult: AsyncResult<*>) {
            asyncResult.onStarted()
        }

        private fun <T> notifySuccess(asyncResult: AsyncResult<T>, result: T) {
            asyncResult.onSuccess(result)
        }

        private fun notifyCompletedAfterSuccess(asyncResult: AsyncResult<*>) {
            asyncResult.onCompleted()
        }

        private fun notifyCompleted(asyncResult: AsyncResult<*>) {
            asyncResult.onCompleted()
        }

        private fun notifyInvalidEndpoint(asyncResult: AsyncResult<*>?) {
            asyncResult?.onError(MinevelError.InvalidEndpoint, null, null)
        }

        private fun notifyCompletedIfPresent(asyncResult: AsyncResult<*>?) {
            asyncResult?.onCompleted()
        }

        private fun notifyInvalidEndpointOptional(asyncResult: AsyncResult<*>?) {
            asyncResult?.onError(MinevelError.InvalidEndpoint, null, null)
        }

        private fun notifyCompletedOptional(asyncResult: AsyncResult<*>?) {
            asyncResult?.onCompleted()
        }

        private fun runSafely(runnable: Runnable) {
            try {
                runnable.run()
            } catch (error: Throwable) {
                Loggers.d(error, "execute failed: %s", runnable)
            }
        }

        private fun reportError(error: Throwable?, asyncResult: AsyncResult<*>) {
            // HTTP failures map the status code to an MinevelError, and the message falls back from
            // message to localizedMessage to statusText to the error name.
            if (error is HttpStatusException) {
                val httpError = MinevelError.from(error.statusCode)
                var message: String? = if (!TextUtils.isEmpty(error.message)) error
                    .message else (if (!TextUtils.isEmpty(error.localizedMessage)) error
                    .localizedMessage else (if (error.statusText.isNotEmpty()) error.statusText else httpError.name))
                // For example, a 404 whose message is empty and whose status text is " Not Found "
                // yields "<name> (Not Found)", where <name> is whatever MinevelError.from(404)
                // returns.
                message = "${httpError.name} (${message?.trim()})"
                asyncResult.onError(httpError, message, error)
                return
            }

            // Any other failure, or none at all, is reported as Unknown, with the throwable's
            // message when there is one.
            if (error != null) {
                asyncResult.onError(MinevelError.Unknown, error.message, error)
            } else {
                asyncResult.onError(MinevelError.Unknown, null, null)
            }
        }
    }
}
