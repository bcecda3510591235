/*
 * Exposes the Aiqua API by forwarding each call to a SdkCoordinator, either the instance passed to
 * the constructor or static members of SdkCoordinator for inbox limits, inbox queries and activity
 * registration. The class keeps no state of its own, so ordering and threading rules are whatever
 * the coordinator enforces. Besides the interface, it offers a WebViewCallbacks object and helpers
 * that drive in-app campaigns and the web view.
 */
package com.minevel.internal.aiqua

import android.app.Activity
import android.webkit.WebView
import com.minevel.aiqua.api.RecommendationScenario
import com.minevel.aiqua.sdk.SdkCoordinator
import com.minevel.internal.common.WebViewCallbacks
import com.minevel.sdk.AsyncResult
import com.minevel.sdk.aiqua.AiqInbox
import com.minevel.sdk.aiqua.Aiqua
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

class AiquaImpl(
    private val coordinator: SdkCoordinator,
) : Aiqua {
    override fun enablePushNotificationStorage() {
        coordinator.enablePushNotificationStorage()
    }

    override fun setMaxNumStoredNotifications(maxNumStoredNotifications: Long) {
        coordinator.setMaxNumStoredNotifications(maxNumStoredNotifications)
    }

    /**
     * Expression body reads the coordinator property on every call, so each call sees the current
     * stored list rather than a snapshot.
     */
    override fun getStoredNotifications(): JSONArray = coordinator.storedNotifications

    override fun getStoredNotificationString(): String = coordinator.storedNotificationString

    override fun deleteStoredNotificationAtIndex(index: Int) {
        coordinator.deleteStoredNotificationAtIndex(index)
    }

    override fun deleteStoredNotifications() {
        // Clearing all stored notifications is routed to the coordinator's clearLocalData, not to
        // a notification-specific method.
        coordinator.clearLocalData()
    }

    override fun getRecommendation(scenarioId: String): RecommendationScenario {
        return coordinator.getScenario(scenarioId)
    }

    @Throws(JSONException::class)
    override fun getRecommendationWithScenarioId(
        scenarioId: String?,
        queryParameters: JSONObject?,
        asyncResult: AsyncResult<JSONObject>,
    ) {
        // Passes null as the product id, so both overloads end in the same coordinator call and
        // differ only in that argument.
        coordinator.getRecommendations(scenarioId, null, queryParameters, asyncResult)
    }

    @Throws(JSONException::class)
    override fun getRecommendationWithScenarioId(
        scenarioId: String?,
        productId: String?,
        queryParameters: JSONObject?,
        asyncResult: AsyncResult<JSONObject>,
    ) {
        coordinator.getRecommendations(scenarioId, productId, queryParameters, asyncResult)
    }

    override fun logRecommendationClicked(
        scenarioId: String,
        modelId: String,
        productId: String,
        recommendationId: String,
    ) {
        coordinator.trackRecommendationClick(scenarioId, modelId, productId, recommendationId)
    }

    override fun fetchInboxMessages(asyncResult: AsyncResult<Void>) {
        coordinator.fetchInboxMessages(asyncResult)
    }

    override fun updateInboxRecordLimit(limit: Int) {
        // Goes to a static SdkCoordinator member, so the limit is not tied to the injected
        // coordinator instance.
        SdkCoordinator.setRecordLimit(limit)
    }

    override fun getInboxes(getUnread: Boolean, getRead: Boolean, getDeleted: Boolean): Array<AiqInbox> =
        SdkCoordinator.getInboxes(getUnread, getRead, getDeleted)

    // internal use
    val webViewListener = object : WebViewCallbacks {
        override fun attachWebView(webView: WebView) {
            coordinator.attachWebView(webView)
        }

        override fun onShow() {
            coordinator.flush()
        }

        override fun onHide() {
            coordinator.renewMinevelId()
        }
    }

    // internal use
    fun setVisible(isVisible: Boolean) {
        coordinator.setInAppEnabledFlag(isVisible)
    }

    // internal use
    fun handleCallback(jsonObject: JSONObject) {
        coordinator.handleRealtimeCampaign(jsonObject)
    }

    // internal use
    fun registerActivity(activity: Activity) {
        // Static, like the inbox calls, so registering an activity does not use the injected
        // coordinator.
        SdkCoordinator.handleActivityShown(activity)
    }

    // internal use
    fun showCampaign(activity: Activity, campaign: JSONObject) {
        coordinator.fetchAndShowCampaign(activity, campaign)
    }

    // internal use
    fun release() {
        // Releasing here means hiding any in-app campaigns currently shown.
        coordinator.hideInAppCampaigns()
    }
}
