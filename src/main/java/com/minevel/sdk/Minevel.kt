package com.minevel.sdk

import android.app.Application
import android.webkit.WebView
import androidx.annotation.MainThread
import androidx.lifecycle.LiveData
import com.minevel.internal.MinevelCore
import com.minevel.sdk.aideal.AiDeal
import com.minevel.sdk.aiqua.Aiqua
import com.minevel.sdk.data.DataTrackingConfig
import com.minevel.sdk.data.UserAttribute
import com.minevel.sdk.data.UserEvent
import com.minevel.sdk.push.Push
import com.minevel.sdk.rmn.Rmn
import org.json.JSONObject

/**
 * Entry point of the Minevel SDK.
 *
 * All calls are forwarded to the shared SDK instance.
 */
class Minevel {

    /**
     * Lifecycle of the shared core as published through initializationState: None before create(),
     * then Created, Configuring, and Ready or Error.
     */
    enum class InitializationState {

        None,

        Created,

        Configuring,

        Ready,

        Error;

        companion object {
            /**
             * Set only from inside the module; read it when the state is Error, since the enum
             * values themselves carry no cause.
             */
            @JvmStatic
            var lastError: MinevelError? = null
                internal set
        }
    }


    companion object: UserAttribute, UserEvent, Push {
        /**
         * Configuration key for the Minevel app id.
         */
        @JvmField
        @androidx.annotation.Keep
        val CONFIG_APP_ID = "com.minevel.app_id"

        /**
         * Configuration key for using the Minevel push service (FCM-based).
         */
        @JvmField
        @androidx.annotation.Keep
        val CONFIG_USE_MINEVEL_FCM_KEY = "com.minevel.use_minevel_fcm_key"

        /**
         * Only builds the shared core; unlike initialize(), no configuration is applied, so
         * configure() must follow before the SDK can reach Ready.
         */
        @JvmStatic
        @androidx.annotation.Keep
        fun create(application: Application) {
            MinevelCore.create(application)
        }

        /**
         * Allows the Minevel JavaScript SDK to interact with the given WebView.
         *
         * @param [webView] Webview that supposed to use with Minevel JavaScript SDK.
         */
        @JvmStatic
        fun enableWebSdkBridge(webView: WebView) {
            // The WebView is handed to the core, which decides its lifetime; call this on a
            // WebView that belongs to the current screen.
            minevelSdk.attachWebView(webView)
        }

        /**
         * Applies the given configuration to the SDK.
         */
        @JvmStatic
        @JvmOverloads
        @androidx.annotation.Keep
        fun configure(configuration: Map<String, String>? = null) {
            // Passing null still reaches the core, so configuring with no map is allowed and left
            // to the core to resolve from other sources.
            minevelSdk.configure(configuration)
        }

        /**
         * Flushes the current queue of tracked data to Minevel.
         */
        @JvmStatic
        fun flush() {
            // Flushing is done by driving the core's resume path, so it has the same side effects
            // as the app returning to the foreground.
            minevelSdk.onResume()
        }

        /**
         * The unique ID for the Minevel SDK.
         */
        @JvmStatic
        val minevelId: String?
           get() = minevelSdk.sdkId

        /**
         * The data tracking configuration settings for the Minevel SDK.
         *
         * If the configuration is not set, a default [DataTrackingConfig] is returned.
         *
         * @see DataTrackingConfig
         */
        @JvmStatic
        var dataTrackingConfig: DataTrackingConfig
            get() = minevelSdk.dataTrackingConfig ?: DataTrackingConfig()
            set(value) {
                // The getter falls back to a fresh default when the core has none, so reading
                // after a failed or skipped set never returns null.
                minevelSdk.setDataTrackingConfig(value)
            }


        /**
         * Removes any in-app campaign that may currently be running.
         */
        @JvmStatic
        fun removeInAppCampaign() {
            // Removal pauses the in-app engine rather than only hiding the campaign, so later
            // campaigns stay paused until the core resumes it.
            minevelSdk.pauseAiqua()
        }

        /**
         * Renews the stored Minevel ID.
         */
        @JvmStatic
        @androidx.annotation.Keep
        fun renewMinevelId() {
            // Renewal is done by releasing everything the core holds, not only the ID; tracked
            // state and attributes held by the core are dropped along with it.
            minevelSdk.releaseAll()
        }

        /**
         * Initializes the Minevel SDK with the given configuration and the Application context.
         *
         * @param [application] The Application instance used to initialize the Minevel SDK.
         * @param [configuration] Optional configuration map passed to the SDK.
         */
        @JvmStatic
        @JvmOverloads
        @MainThread
        @androidx.annotation.Keep
        fun initialize(application: Application, configuration: Map<String, String>? = null) {
            // get SDK object
            MinevelCore.create(application)

            // apply configuration
            minevelSdk.configure(configuration)
        }


        /**
         * Sets the duration (in seconds) for the attribution window to attribute conversions to prior advertising impressions.
         *
         * @param [seconds] The desired attribution window in seconds.
         */
        @JvmStatic
        @androidx.annotation.Keep
        override fun setAttributionWindow(seconds: Long) {
            // View-through and click windows are kept separately; setting one leaves the other
            // unchanged.
            minevelSdk.userEvent.setAttributionWindow(seconds)
        }

        /**
         * Sets the duration (in seconds) for the click attribution window to attribute conversions to prior advertising clicks.
         *
         * @param [seconds] The new duration for the click attribution window in seconds.
         */
        @JvmStatic
        @androidx.annotation.Keep
        override fun setClickAttributionWindow(seconds: Long) {
            minevelSdk.userEvent.setClickAttributionWindow(seconds)
        }

        /**
         * Sets and updates the user attribute for the day of birth after obtaining user consent.
         *
         * @param [day] user day of birth
         */
        @JvmStatic
        @androidx.annotation.Keep
        override fun setDayOfBirth(day: Int) {
            minevelSdk.userAttribute.setDayOfBirth(day)
        }

        /**
         * Sets and updates the user attribute for the email address after obtaining user consent.
         *
         * @param [email] The email address of the user.
         */
        @JvmStatic
        @androidx.annotation.Keep
        override fun setEmail(email: String?) {
            minevelSdk.userAttribute.setEmail(email)
        }

        /**
         * Sets and updates the user attribute for the first name after obtaining user consent.
         *
         * @param [firstName] The user's first name.
         */
        @JvmStatic
        @androidx.annotation.Keep
        override fun setFirstName(firstName: String?) {
            minevelSdk.userAttribute.setFirstName(firstName)
        }

        /**
         * Sets and updates the user attribute for the last name after obtaining user consent.
         *
         * @param [lastName] The user's last name.
         */
        @JvmStatic
        @androidx.annotation.Keep
        override fun setLastName(lastName: String?) {
            minevelSdk.userAttribute.setLastName(lastName)
        }

        /**
         * Sets and updates the user attribute for the full name after obtaining user consent.
         *
         * @param [name] The user's full name.
         */
        @JvmStatic
        @androidx.annotation.Keep
        override fun setName(name: String?) {
            minevelSdk.userAttribute.setName(name)
        }

        /**
         * Sets and updates the user attribute for the month of birth after obtaining user consent.
         *
         * @param [month] The user's month of birth, represented as an int value.
         */
        @JvmStatic
        @androidx.annotation.Keep
        override fun setMonthOfBirth(month: Int) {
            minevelSdk.userAttribute.setMonthOfBirth(month)
        }

        /**
         * Sets and updates the user attribute for the phone number after obtaining user consent.
         *
         * @param [phoneNo] The user's phone number.
         */
        @JvmStatic
        @androidx.annotation.Keep
        override fun setPhoneNumber(phoneNo: String?) {
            minevelSdk.userAttribute.setPhoneNumber(phoneNo)
        }

        /**
         * Sets and updates the user attribute for the city after obtaining user consent.
         *
         * @param [city] The user's city name.
         *                Please use [setUserAttribute] for states or changwats.
         */

        @JvmStatic
        @androidx.annotation.Keep
        override fun setCity(city: String?) {
            minevelSdk.userAttribute.setCity(city)
        }

        /**
         * Sets and updates the user attribute for the UTM campaign after obtaining user consent.
         *
         * @param [utmCampaign] UTM campaign.
         */
        @JvmStatic
        @androidx.annotation.Keep
        override fun setUtmCampaign(utmCampaign: String?) {
            minevelSdk.userAttribute.setUtmCampaign(utmCampaign)
        }

        /**
         * Sets and updates the user attribute for the UTM medium after obtaining user consent.
         *
         * @param [utmMedium] Tagged medium, e.g. "cpc".
         */
        @JvmStatic
        @androidx.annotation.Keep
        override fun setUtmMedium(utmMedium: String?) {
            minevelSdk.userAttribute.setUtmMedium(utmMedium)
        }

        /**
         * Sets and updates the user attribute for the UTM content after obtaining user consent.
         *
         * @param [utmContent] Tagged content.
         */
        @JvmStatic
        @androidx.annotation.Keep
        override fun setUtmContent(utmContent: String?) {
            minevelSdk.userAttribute.setUtmContent(utmContent)
        }
        /**
         * Sets and updates the user attribute for the UTM source after obtaining user consent.
         *
         * @param [utmSource] Tagged source, e.g, "google".
         */
        @JvmStatic
        @androidx.annotation.Keep
        override fun setUtmSource(utmSource: String?) {
            minevelSdk.userAttribute.setUtmSource(utmSource)
        }

        /**
         * Sets and updates the user attribute for the UTM term after obtaining user consent.
         *
         * @param [utmTerm] Tagged term.
         */
        @JvmStatic
        @androidx.annotation.Keep
        override fun setUtmTerm(utmTerm: String?) {
            minevelSdk.userAttribute.setUtmTerm(utmTerm)
        }

        /**
         * Sets and updates the user attribute for the user ID after obtaining user consent.
         *
         * @param [userId] A unique user ID that identifies a user.
         */
        @JvmStatic
        @androidx.annotation.Keep
        override fun setUserId(userId: String?) {
            minevelSdk.userAttribute.setUserId(userId)
        }

        /**
         * Sets the year of birth.
         *
         * @param year The year of birth as an int.
         */
        @JvmStatic
        @androidx.annotation.Keep
        override fun setYearOfBirth(year: Int) {
            minevelSdk.userAttribute.setYearOfBirth(year)
        }

        /**
         * Adds a key/value pair to the user information.
         *
         * @param key The key under which to store the value.
         * @param value The value to store.
         */
        @JvmStatic
        @androidx.annotation.Keep
        override fun <E> setUserAttribute(key: String, value: E) {
            // The generic value is passed through as is; which types the core accepts is decided
            // there, not here.
            minevelSdk.userAttribute.setUserAttribute(key, value)
        }

        /**
         * Tracks an event with the user behavior.
         *
         * @param eventName The name of the event.
         * @param eventInfo Additional event information.
         * @param [valueToSum] Numerical value to accumulate.
         * @param [valueToSumCurrency] Currency of [valueToSum].
         */
        @JvmStatic
        @androidx.annotation.Keep
        override fun logEvent(
            eventName: String,
            eventInfo: JSONObject?,
            valueToSum: Double?,
            valueToSumCurrency: String?
        ) {
            minevelSdk.userEvent.logEvent(eventName, eventInfo, valueToSum, valueToSumCurrency)
        }

        /**
         * Overload without extra info; valueToSum is non-null here, unlike the JSONObject variant.
         */
        @JvmStatic
        @androidx.annotation.Keep
        override fun logEvent(
            eventName: String,
            valueToSum: Double,
            valueToSumCurrency: String?
        ) {
            minevelSdk.userEvent.logEvent(eventName, valueToSum, valueToSumCurrency)
        }

        /**
         * Currency is left out, so the core's default currency rule applies.
         */
        @JvmStatic
        @androidx.annotation.Keep
        override fun logEvent(eventName: String, eventInfo: JSONObject?, valueToSum: Double?) {
            minevelSdk.userEvent.logEvent(eventName, eventInfo, valueToSum)
        }

        /**
         * Shortest form that still records a numeric value.
         */
        @JvmStatic
        @androidx.annotation.Keep
        override fun logEvent(eventName: String, valueToSum: Double) {
            minevelSdk.userEvent.logEvent(eventName, valueToSum)
        }

        /**
         * Event with extra info but no value to accumulate.
         */
        @JvmStatic
        @androidx.annotation.Keep
        override fun logEvent(eventName: String, eventInfo: JSONObject?) {
            minevelSdk.userEvent.logEvent(eventName, eventInfo)
        }

        /**
         * Bare event name only; every other overload narrows down to the same core logger.
         */
        @JvmStatic
        @androidx.annotation.Keep
        override fun logEvent(eventName: String) {
            minevelSdk.userEvent.logEvent(eventName)
        }


        /**
         * Set campaign visibility.
         *
         * @param [visible] `true` if you want to show campaign `false` otherwise.
         */
        @JvmStatic
        @androidx.annotation.Keep
        fun setInAppCampaignVisible(visible: Boolean) {
            // Toggles display only; it does not pause or remove a running campaign like
            // removeInAppCampaign().
            minevelSdk.setVisible(visible)
        }

        /**
         * Initialization state live data.
         */
        @JvmStatic
        val initializationState: LiveData<InitializationState>
            get() = minevelSdk.initializationState

        /**
         * The [Aiqua] instance.
         */
        @JvmStatic
        val aiqua: Aiqua
            get() = minevelSdk.aiqua

        /**
         * The [Rmn] instance.
         */
        @JvmStatic
        val rmn: Rmn
            get() = minevelSdk.rmn

        /**
         * The [AiDeal] instance.
         */
        @JvmStatic
        val aiDeal: AiDeal
            get() = minevelSdk.aiDeal

        /**
         * Informs the SDK that the push token has been refreshed.
         */
        @JvmStatic
        @androidx.annotation.Keep
        override fun handlePushTokenUpdated() {
            // Call after the push provider issues a new token so the core can re-register it.
            minevelSdk.push.handlePushTokenUpdated()
        }

        /**
         * Handles push messages for the Minevel SDK.
         *
         * @param [message] The push message.
         * @return Whether the push message was handled by the Minevel SDK.
         */
        @JvmStatic
        @androidx.annotation.Keep
        override fun handlePushMessage(message: Any?): Boolean {
            // Returns false for messages the core does not treat as its own, so the caller can
            // pass them to other handlers.
            return minevelSdk.push.handlePushMessage(message)
        }

        /**
         * A convenience method to check a message is Minevel push or not.
         *
         * @param [message] The push message to check.
         *
         * @return `true` if the message is Minevel push.
         */
        @JvmStatic
        @androidx.annotation.Keep
        override fun isMinevelPush(message: Any?): Boolean {
            // Checks ownership only and has no side effects, unlike handlePushMessage.
            return minevelSdk.push.isMinevelPush(message)
        }

        /**
         * Resolved on every access rather than cached, so each call reaches whatever instance
         * MinevelCore currently holds; calls made before create() depend on what getInstance() does
         * with no instance.
         */
        private val minevelSdk: MinevelCore get() = MinevelCore.getInstance()
    }
}
