package com.minevel.internal

import android.content.Context
import com.minevel.aiqua.sdk.SdkUtils
import com.minevel.aiqua.sdk.remoteconfig.RemoteConfig
import com.minevel.aiqua.sdk.repo.PreferenceStore
import com.minevel.common.MinevelLogger
import java.util.concurrent.TimeUnit
import com.minevel.aiqua.sdk.remoteconfig.RemoteConfigFetcher as ConfigRequest

/**
 * Fetches the app's remote config from `<com.minevel.internal.remoteconfig.endpoint>/<appId>.json`
 * and keeps it in the SDK's preferences (endpoints, analytics, AiDeal, RMN, data collector).
 * A config fetched within the cool-down is reused unless the caller ignores the cool-down.
 * Callers that pass no callbacks get the ones given at construction.
 */
internal class RemoteConfigFetcher(
    private val onFetchComplete: (RemoteConfig) -> Unit,
    private val onFetchFailure: (Throwable) -> Unit
) {

    /**
     * True when a config is already stored, so configuring can go on with it while a new one is
     * fetched in the background.
     */
    fun canFetch(context: Context): Boolean = readStored(context) != null

    fun fetch(
        context: Context,
        appId: String,
        ignoreCoolDown: Boolean,
        onSuccess: ((RemoteConfig) -> Unit)?,
        onFailure: ((Throwable) -> Unit)?
    ) {
        // Callbacks passed to this call replace the constructor ones; only one of each pair is
        // ever called.
        val success = onSuccess ?: onFetchComplete
        val failure = onFailure ?: onFetchFailure
        val appContext = context.applicationContext
        val stored = readStored(appContext)
        // With no fetch recorded this reads 0, so the elapsed time is huge and the cool-down does
        // not apply.
        val fetchedAt = SdkUtils.getLongPreference(appContext, KEY_FETCHED_AT, 0L)
        // Within one hour of the last store, a stored config that parses is returned with no
        // request. For example, a call 40 minutes after a fetch reuses it. ignoreCoolDown skips
        // this check.
        if (!ignoreCoolDown && stored != null && System.currentTimeMillis() - fetchedAt < COOL_DOWN_MS) {
            MinevelLogger.Loggers.d("remote config in cool-down, stored one is used")
            success(stored)
            return
        }
        val baseUrl = MinevelCore.remoteConfigEndpoint
        // With no endpoint no request is made, and the failure callback gets a malformed-URL
        // error.
        if (baseUrl.isNullOrEmpty()) {
            failure(ConfigRequest.RemoteConfigError.MalformedUrlError)
            return
        }
        // The config is stored before success is called, so the callback and later reads see the
        // new one.
        ConfigRequest(baseUrl, appId, MinevelCore.getInstance().restClient).fetch({ config ->
            store(appContext, config)
            success(config)
        }, failure)
    }

    /** The stored settings that must outlive a reset of the SDK's preferences. */
    fun exportLocalSettings(context: Context): Map<String, Any> {
        val settings = HashMap<String, Any>()
        SdkUtils.getStringPreferenceOrDefault(context, KEY_CONFIG, null)?.let { settings[KEY_CONFIG] = it }
        // The fetch time is exported even when no config is stored; it is 0 when nothing was ever
        // fetched.
        settings[KEY_FETCHED_AT] = SdkUtils.getLongPreference(context, KEY_FETCHED_AT, 0L)
        return settings
    }

    fun importLocalSettings(context: Context, settings: Map<String, Any>) {
        (settings[KEY_CONFIG] as? String)?.let {
            try {
                // store stamps the fetch time as now. An exported Long time, written next, then
                // replaces that stamp.
                store(context, RemoteConfig.parse(it))
            } catch (e: Exception) {
                MinevelLogger.Loggers.d(e, "import remote config failed")
            }
        }
        (settings[KEY_FETCHED_AT] as? Long)?.let { SdkUtils.setLongPreference(KEY_FETCHED_AT, it, context) }
    }

    private fun readStored(context: Context): RemoteConfig? {
        val raw = SdkUtils.getStringPreferenceOrDefault(context, KEY_CONFIG, null) ?: return null
        return try {
            RemoteConfig.parse(raw)
        } catch (e: Exception) {
            null
        }
    }

    private fun store(context: Context, config: RemoteConfig) {
        val store = PreferenceStore(context)
        // Endpoints are written only when the config has them, and so is dataCollector. Analytics,
        // AiDeal and RMN settings are always overwritten with the config's values.
        config.endpoints?.let {
            store.dbackEndpoint = it.dback
            store.userEndpoint = it.user
            store.personalizationEndpoint = it.personalization
            store.recommendationEndpoint = it.recommendation
            store.creativeStudioEndpoint = it.cstudio
        }
        store.analytics = config.analytics
        store.aidealConfig = config.aiDeal
        store.rmnConfig = config.retailMediaNetwork
        config.dataCollector?.let { store.dataCollectorConfig = it }
        // Kept as the config's re-serialized JSON, not the fetched text.
        SdkUtils.setStringPreference(KEY_CONFIG, config.toJson().toString(), context)
        SdkUtils.setLongPreference(KEY_FETCHED_AT, System.currentTimeMillis(), context)
    }

    private companion object {
        const val KEY_CONFIG = "remote_config"
        const val KEY_FETCHED_AT = "remote_config_fetched_at"
        val COOL_DOWN_MS = TimeUnit.HOURS.toMillis(1)
    }
}
