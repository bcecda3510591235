/*
 * Declares, without behaviour, the per-instance calls of the SDK: data-tracking settings, push
 * intake and an on-device notification store, recommendation lookups and click logs, user and
 * device ids, attribution windows, event logging, profile setters, a WebView bridge, lifecycle
 * hooks, GA tracking and in-app campaign display. Nothing here fixes an order of calls. Several
 * groups mirror other interfaces: the event and attribution members repeat UserEvent's with one
 * extra logEvent form, and the profile setters match UserAttribute's.
 */
package com.syleza.api

import android.app.Activity
import android.app.Application
import android.content.Context
import android.webkit.WebView
import com.google.firebase.messaging.RemoteMessage
import com.minevel.aiqua.api.RecommendationScenario
import com.syleza.sdk.AiqInbox
import com.syleza.sdk.Completion
import com.syleza.sdk.CompletionHandler
import com.syleza.sdk.DataTrackingConfig
import com.syleza.sdk.QG
import org.json.JSONArray
import org.json.JSONObject

/** The members the app calls on QG.getInstance(context). */
interface InstanceAPI {
    fun getDataTrackingConfig(): DataTrackingConfig

    fun setDataTrackingConfig(config: DataTrackingConfig)

    fun disableLocationTracking()

    fun handleRemoteMessage(message: RemoteMessage): Boolean

    fun handleRemoteMessagePayload(messageString: String)

    fun enablePushNotificationStorage()

    fun deleteStoredNotifications()

    fun deleteNotificationAtIndex(index: Int)

    fun getStoredNotifications(): JSONArray?

    fun getStoredNotificationString(): String?

    fun setMaxNumStoredNotifications(maxNumStoredNotifications: Long)

    /**
     * Answers synchronously with a possibly null scenario, unlike the lookups further down that
     * deliver through callbacks.
     */
    fun getRecommendation(scenarioId: String): RecommendationScenario?

    fun logRecommendationClicked(scenarioId: String, modelId: String, productId: String, recommendationId: String)

    /**
     * Same click log, with the model id as a Long rather than a String.
     */
    fun logRecommendationClicked(scenarioId: String, modelId: Long, productId: String, recommendationId: String)

    fun renewUserId()

    fun setUserId(userId: String?)

    fun renewMinevelId()

    fun getMinevelId(): String

    fun setAttributionWindow(seconds: Long)

    fun setClickAttributionWindow(seconds: Long)

    /**
     * Counterpart of UserAttribute.setUserAttribute, with the same unbounded type parameter.
     */
    fun <E> setCustomUserParameter(key: String, value: E)

    fun flush()

    fun onStart()

    fun logEvent(eventName: String)

    fun logEvent(eventName: String, eventInfo: JSONObject?)

    /**
     * The only form whose eventInfo is non-null, and the only one taking convertedName and
     * attributionEnabled.
     */
    fun logEvent(eventName: String, eventInfo: JSONObject, valueToSum: Double?, valueToSumCurrency: String?, convertedName: String?, attributionEnabled: Boolean)

    fun logEvent(eventName: String, valueToSum: Double)

    fun logEvent(eventName: String, valueToSum: Double, valueToSumCurrency: String?)

    fun logEvent(eventName: String, eventInfo: JSONObject?, valueToSum: Double?)

    fun logEvent(eventName: String, eventInfo: JSONObject?, valueToSum: Double?, valueToSumCurrency: String?)

    fun setName(name: String?)

    fun setFirstName(firstName: String?)

    fun setLastName(lastName: String?)

    fun setEmail(email: String?)

    fun setPhoneNumber(phoneNo: String?)

    fun setCity(city: String?)

    fun setYearOfBirth(year: Int)

    fun setMonthOfBirth(month: Int)

    fun setDayOfBirth(day: Int)

    fun setUtmSource(utmSource: String?)

    fun setUtmMedium(utmMedium: String?)

    fun setUtmCampaign(utmCampaign: String?)

    fun setUtmTerm(utmTerm: String?)

    fun setUtmContent(utmContent: String?)

    fun addJavaScriptInterface(webView: WebView)

    fun onStop()

    fun enableGATrackingWithGAID(gaTrackerId: String)

    fun disableGATracking()

    fun getTrackerId(): String

    /**
     * Completion receives a JSONArray of items, while the CompletionHandler forms below receive
     * one JSONObject that may be null.
     */
    fun getRecommendationForModelUserToProduct(completion: Completion)

    fun getRecommendationForModelUserToProductWithFilter(category: String?, subCategory: String?, subSubCategory: String?, completion: Completion )

    fun getRecommendationWithScenarioId(scenarioId: String?, queryParameters: JSONObject?, completion: Completion)

    fun getRecommendationWithScenarioId(scenarioId: String?, productId: String?, queryParameters: JSONObject?, completion: CompletionHandler)

    /**
     * Differs from the Completion overload with the same parameters only in its callback type.
     */
    fun getRecommendationWithScenarioId(scenarioId: String?, queryParameters: JSONObject?, completion: CompletionHandler)

    fun enablePushBooster()

    fun isMinevelPush(message: Any): Boolean

    fun displayInAppCampaign(activity: Activity, campaign: JSONObject)

    /**
     * Works on one activity, while hideInAppCampaigns below takes none.
     */
    fun hideInApp(activity: Activity)

    fun hideInAppCampaigns()
}
