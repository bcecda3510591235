/*
 * Wraps SdkUtils preference reads and writes in typed properties, each mapped to one fixed key,
 * with no cached copy kept in this class. Endpoints, flags, counters and raw strings are stored as
 * they are. Config objects are stored as JSON text and parsed again on every read, so callers get
 * a new object each time and must assign the property back to persist a change. Each getter
 * supplies its own default, which callers see before anything has been written.
 */
package com.minevel.aiqua.sdk.repo

import android.content.Context
import com.minevel.aiqua.sdk.SdkUtils
import com.minevel.aiqua.sdk.remoteconfig.AiDealConfig
import com.minevel.aiqua.sdk.remoteconfig.Analytics
import com.minevel.aiqua.sdk.remoteconfig.DataCollector
import com.minevel.aiqua.sdk.remoteconfig.RmnConfig
import org.json.JSONObject

/**
 * Repository for preference accesses
 */
class PreferenceStore(private val context: Context) {

    /**
     * Endpoint properties pass null as their default, so an unset endpoint reads as null rather
     * than an empty string.
     */
    var personalizationEndpoint: String?
        get() = SdkUtils.getStringPreferenceOrDefault(context, "personalization_endpoint", null)
        set(value) = SdkUtils.setStringPreference("personalization_endpoint", value, context)

    var recommendationEndpoint: String?
        get() = SdkUtils.getStringPreferenceOrDefault(context, "recommendation_endpoint", null)
        set(value) = SdkUtils.setStringPreference("recommendation_endpoint", value, context)

    var installReferrerUpdated: Boolean
        get() = SdkUtils.getBooleanPreference(context, "install_referrer_updated", false)
        set(value) = SdkUtils.setBooleanPreference("install_referrer_updated", value, context)

    /**
     * Stored as the text of RmnConfig.toJson() and rebuilt with RmnConfig.parse on each read, so
     * changing a returned object alters nothing stored until it is assigned back.
     */
    var rmnConfig: RmnConfig?
        get() = SdkUtils.getStringPreferenceOrDefault(context, "rmn_config", null)?.run {
            RmnConfig.parse(this)
        }
        set(value) {
            SdkUtils.setStringPreference("rmn_config", value?.toJson().toString(), context)
        }

    var aiqGeofencingCapable: Boolean
        get() = SdkUtils.getBooleanPreference(context, "aiq_geofencing_capable", false)
        set(value) = SdkUtils.setBooleanPreference("aiq_geofencing_capable", value, context)

    var dbackEndpoint: String?
        get() = SdkUtils.getStringPreferenceOrDefault(context, "dback_endpoint", null)
        set(value) = SdkUtils.setStringPreference("dback_endpoint", value, context)

    var creativeStudioEndpoint: String?
        get() = SdkUtils.getStringPreferenceOrDefault(context, "creative_studio_endpoint", null)
        set(value) = SdkUtils.setStringPreference("creative_studio_endpoint", value, context)

    var aidealConfig: AiDealConfig?
        get() {
            val aidealConfigPref = SdkUtils.getStringPreferenceOrDefault(context, "aideal_config", null)

            // Parsing runs only when text exists; a missing key yields null without calling
            // AiDealConfig.fromJson.
            return aidealConfigPref?.run { AiDealConfig.fromJson(this) }
        }
        set(newValue) {
            SdkUtils.setStringPreference("aideal_config", newValue?.toJson().toString(), context)
        }

    var userEndpoint: String?
        get() = SdkUtils.getStringPreferenceOrDefault(context, "user_endpoint", null)
        set(value) = SdkUtils.setStringPreference("user_endpoint", value, context)

    /**
     * Unlike the other JSON-backed properties, this one reads through getStringPreference with no
     * default argument.
     */
    var analytics: Analytics?
        get() = SdkUtils.getStringPreference(context, "analytics")?.let {
            Analytics.fromJson(it)
        }
        set(analytics) {
            SdkUtils.setStringPreference("analytics", analytics?.toJson().toString(), context)
        }

    /**
     * Never null: when no text is stored, or DataCollector.fromJson returns null, a
     * default-constructed DataCollector is returned, and the setter always writes JSON because the
     * value cannot be null.
     */
    var dataCollectorConfig: DataCollector
        get() = SdkUtils.getStringPreferenceOrDefault(context, "data_collector", null)?.run {
            DataCollector.fromJson(this)
        } ?: DataCollector()
        set(value) {
            SdkUtils.setStringPreference("data_collector", value.toJson().toString(), context)
        }

    var appLaunchedTime: Long
        get() = SdkUtils.getLongPreference(context, "app_launched_time", 0L)
        set(value) {
            SdkUtils.setLongPreference("app_launched_time", value, context)
        }

    var userIdCreateTime: Long
        get() = SdkUtils.getLongPreference(context, "userIdCreateTime", 0L)
        set(value) {
            SdkUtils.setLongPreference("userIdCreateTime", value, context)
        }

    /**
     * Defaults to the text {} so an unset value still parses as an empty JSON object;
     * profileAsString below does the same.
     */
    var userDetailsAsString: String
        get() = SdkUtils.getStringPreferenceOrDefault(context, "userDetailsAsString", "{}")
        set(value) {
            SdkUtils.setStringPreference("userDetailsAsString", value, context)
        }

    var profileAsString: String
        get() = SdkUtils.getStringPreferenceOrDefault(context, "profileAsString", "{}")
        set(value) {
            SdkUtils.setStringPreference("profileAsString", value, context)
        }

    var errors: Long
        get() = SdkUtils.getLongPreference(context, "errors", 0L)
        set(value) {
            SdkUtils.setLongPreference("errors", value, context)
        }

    /**
     * The only flag here that defaults to true: it reads true until false is stored.
     */
    var firstAppLaunch: Boolean
        get() = SdkUtils.getBooleanPreference(context, "fal", true)
        set(value) {
            SdkUtils.setBooleanPreference("fal", value, context)
        }

    /**
     * Defaults to an empty string rather than null, so callers test for emptiness.
     */
    var firstExitPush: String
        get() = SdkUtils.getStringPreferenceOrDefault(context, "fep", "")
        set(value) {
            SdkUtils.setStringPreference("fep", value, context)
        }

    /**
     * Kept as raw JSON text; runCatching turns text JSONObject cannot parse into null instead of
     * throwing, and assigning null passes null on to setStringPreference.
     */
    var rollbarUncaughtException: JSONObject?
        get() = SdkUtils.getStringPreference(context, "rollbar_uncaught_exception")?.let {
            runCatching { JSONObject(it) }.getOrNull()
        }
        set(value) {
            SdkUtils.setStringPreference("rollbar_uncaught_exception", value?.toString(), context)
        }

    var airisUncaughtException: JSONObject?
        get() = SdkUtils.getStringPreference(context, "airis_uncaught_exception")?.let {
            runCatching { JSONObject(it) }.getOrNull()
        }
        set(value) {
            SdkUtils.setStringPreference("airis_uncaught_exception", value?.toString(), context)
        }

    var airisCrashCount: Int
        get() = SdkUtils.getIntPreference(context, "airis_crash_count", 0)
        set(value) {
            SdkUtils.setIntPreference("airis_crash_count", value, context)
        }

    /**
     * Read-only here: no setter exists in this class for appId or campaignIdentifier, and both
     * read an empty string when unset.
     */
    val appId: String
        get() = SdkUtils.getStringPreferenceOrDefault(context, "appId", "")

    val campaignIdentifier: String
        get() = SdkUtils.getStringPreferenceOrDefault(context, "campaignIdentifier", "")

    var sdkSubType: String
        get() = SdkUtils.getStringPreferenceOrDefault(context, "aiq_sdk_sub_type", "")
        set(value) = SdkUtils.setStringPreference("aiq_sdk_sub_type", value, context)

    var sdkSubVersion: String
        get() = SdkUtils.getStringPreferenceOrDefault(context, "aiq_sdk_sub_version", "")
        set(value) = SdkUtils.setStringPreference("aiq_sdk_sub_version", value, context)

    /**
     * One-way flag: markFirstLaunchInAppMatched can only set it to true, and nothing in this class
     * writes false.
     */
    val firstLaunchInAppMatched: Boolean
        get() = SdkUtils.getBooleanPreference(context, "firstLaunchInAppMatched", false)

    fun markFirstLaunchInAppMatched() {
        SdkUtils.setBooleanPreference("firstLaunchInAppMatched", true, context)
    }

    fun clearAll() {
        SdkUtils.clearPreferences(context)
    }
}
