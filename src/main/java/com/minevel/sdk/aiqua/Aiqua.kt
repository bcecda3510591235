package com.minevel.sdk.aiqua

import com.minevel.aiqua.api.RecommendationScenario
import com.minevel.sdk.AsyncResult
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

/**
 * Groups inbox, stored-notification and recommendation calls; the fetch and recommendation lookups
 * report through AsyncResult, while the getters return at once.
 */
interface Aiqua {
    /**
     * Get inbox messages in async way.
     * @param asyncResult the result when the requested pushes are got.
     */
    fun fetchInboxMessages(asyncResult: AsyncResult<Void>)

    /**
     * Get inbox messages based on their status.
     * @param getUnread get unread inbox messages
     * @param getRead get read inbox messages
     * @param getDeleted get deleted inbox messages
     * */
    fun getInboxes(getUnread: Boolean, getRead: Boolean, getDeleted:Boolean):Array<AiqInbox>

    /**
     * Delete notification that Minevel stored at given index.
     * @param index index the array of notifications stored.
     * */
    fun deleteStoredNotificationAtIndex(index: Int)

    /**
     * Delete notifications Minevel just stroed.
     * */
    fun deleteStoredNotifications()
    /**
     * Storing notifications is opt-in through this call; the other stored-notification methods act
     * on what it collects.
     */
    fun enablePushNotificationStorage()

    /**
     * Get notifications Minevel just stored.
     * @return notifications
     * */
    fun getStoredNotifications(): JSONArray
    /**
     * Companion to getStoredNotifications that gives the stored notifications as a String instead
     * of a JSONArray.
     */
    fun getStoredNotificationString():String

    /**
     * Change maximum amount of stored notifications.
     * @param maxNumStoredNotifications number of stored notifications
     * */
    fun setMaxNumStoredNotifications(maxNumStoredNotifications: Long)
    /**
     * Returns a RecommendationScenario directly, unlike the overloads below, which deliver JSON
     * through AsyncResult.
     */
    fun getRecommendation(scenarioId: String): RecommendationScenario

    /**
     * Get recommended contents associated with given scenario.
     *
     * @param scenarioId scenario id.
     * @param queryParameters extra query parameters.
     * @param asyncResult the JSON response handler which includes recommended contents.
     */
    @Throws(JSONException::class)
    fun getRecommendationWithScenarioId(scenarioId: String?, queryParameters: JSONObject?, asyncResult: AsyncResult<JSONObject>)

    /**
     * Get recommended contents associated with given scenario with product id.
     *
     * @param scenarioId scenario id.
     * @param productId product id.
     * @param queryParameters extra query parameters.
     * @param asyncResult the JSON response handler which includes recommended contents.
     * */
    @Throws(JSONException::class)
    fun getRecommendationWithScenarioId(scenarioId: String?, productId: String?, queryParameters: JSONObject?, asyncResult: AsyncResult<JSONObject>)

    /**
     * Update inbox record size in memory.
     * */
    fun updateInboxRecordLimit(limit: Int)

    /**
     * All four ids are needed to log a click.
     */
    fun logRecommendationClicked(scenarioId: String, modelId: String, productId: String, recommendationId: String)
}
