/*
 * Implements Aiqua for use before the module is initialised: every method first reports the
 * problem through MinevelCore.reportNotInitialized and then returns a neutral value instead of
 * throwing. Synchronous getters give empty results, and methods that take an AsyncResult fail it
 * at once with MinevelError.ModuleNotInitialized followed by onCompleted. getRecommendation
 * returns a nested scenario type whose product and tag requests all fail, so callers can run their
 * normal request and error paths without checking initialisation first.
 */
package com.minevel.internal.aiqua

import com.minevel.aiqua.api.RecommendationScenario
import com.minevel.aiqua.api.model.ProductsResponse
import com.minevel.aiqua.api.model.TagsResponse
import com.minevel.aiqua.api.request.Request
import com.minevel.internal.MinevelCore
import com.minevel.sdk.MinevelError
import com.minevel.sdk.MinevelSdkNotInitializedException
import com.minevel.sdk.AsyncResult
import com.minevel.sdk.aiqua.AiqInbox
import com.minevel.sdk.aiqua.Aiqua
import org.json.JSONArray
import org.json.JSONObject

class UninitializedAiqua : Aiqua {
    private fun logNotInitialized() {
        // Every not-initialised call reports it, as the other not-initialised stand-ins do.
        MinevelCore.reportNotInitialized()
    }

    override fun enablePushNotificationStorage() {
        logNotInitialized()
    }

    override fun setMaxNumStoredNotifications(maxNumStoredNotifications: Long) {
        logNotInitialized()
    }

    override fun getStoredNotifications(): JSONArray {
        logNotInitialized()
        // A fresh empty array lets callers iterate zero items instead of handling null.
        return JSONArray()
    }

    override fun getStoredNotificationString(): String {
        logNotInitialized()
        // Empty text for the same reason, so string callers never get null.
        return ""
    }

    override fun deleteStoredNotificationAtIndex(index: Int) {
        logNotInitialized()
    }

    override fun deleteStoredNotifications() {
        logNotInitialized()
    }

    override fun getRecommendation(scenarioId: String): RecommendationScenario {
        logNotInitialized()
        // Keeps the requested scenario id, so the returned object reports the id the caller asked
        // for even though its requests cannot succeed.
        return UninitializedRecommendationScenario(scenarioId)
    }

    override fun getRecommendationWithScenarioId(
        scenarioId: String?,
        queryParameters: JSONObject?,
        asyncResult: AsyncResult<JSONObject>,
    ) {
        logNotInitialized()
        // Both callbacks run synchronously inside this call, error first and completion second, so
        // completion handlers still fire on the failure path.
        asyncResult.onError(MinevelError.ModuleNotInitialized)
        asyncResult.onCompleted()
    }

    override fun getRecommendationWithScenarioId(
        scenarioId: String?,
        productId: String?,
        queryParameters: JSONObject?,
        asyncResult: AsyncResult<JSONObject>,
    ) {
        logNotInitialized()
        asyncResult.onError(MinevelError.ModuleNotInitialized)
        asyncResult.onCompleted()
    }

    override fun logRecommendationClicked(
        scenarioId: String,
        modelId: String,
        productId: String,
        recommendationId: String,
    ) {
        logNotInitialized()
    }

    override fun fetchInboxMessages(asyncResult: AsyncResult<Void>) {
        logNotInitialized()
        // Same error-then-completed sequence as the recommendation calls, so inbox callers see one
        // uniform failure.
        asyncResult.onError(MinevelError.ModuleNotInitialized)
        asyncResult.onCompleted()
    }

    override fun updateInboxRecordLimit(limit: Int) {
        logNotInitialized()
    }

    override fun getInboxes(getUnread: Boolean, getRead: Boolean, getDeleted: Boolean): Array<AiqInbox> {
        logNotInitialized()
        // An empty array means no inbox of any read, unread or deleted state is reported.
        return emptyArray()
    }

    /**
     * Recommendation scenario that fails every request with MinevelSdkNotInitializedException;
     * onSuccess is never called and a null onError means the failure is silent.
     */
    class UninitializedRecommendationScenario(override val scenarioId: String) : RecommendationScenario {
        override fun getProducts(
            request: Request,
            onSuccess: ((response: ProductsResponse) -> Unit)?,
            onError: ((throwable: Throwable) -> Unit)?,
        ) {
            // A new exception is made per request and passed straight to onError; when onError is
            // null the request just returns.
            onError?.invoke(MinevelSdkNotInitializedException())
        }

        override fun getTags(
            request: Request,
            onSuccess: ((response: TagsResponse) -> Unit)?,
            onError: ((throwable: Throwable) -> Unit)?,
        ) {
            onError?.invoke(MinevelSdkNotInitializedException())
        }
    }
}
