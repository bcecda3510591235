/*
 * Persists tracking flags per tracker name in shared preferences, as one boolean pair per name. A
 * successful save also flushes the SDK coordinator and fetches user details again, while a failed
 * commit is only logged.
 */
package com.minevel.aiqua.sdk.datatracking

import android.content.Context
import android.content.SharedPreferences
import com.minevel.aiqua.sdk.SdkCoordinator
import com.minevel.aiqua.sdk.SdkUtils
import com.minevel.common.MinevelLogger.Loggers
import com.minevel.common.security.SecurityUtil
import com.minevel.sdk.data.DataTrackingConfig

internal class DataTrackerPrefs(private val context: Context) : DataTrackerRepo {
    companion object {
        private const val KEY_LOCATION = ".location"
        private const val KEY_AAID = ".aaid"
    }

    private val prefs: SharedPreferences = SecurityUtil.getSharedPreferences(context, "com.syleza.sdk.data_trackers", Context.MODE_PRIVATE)
    override fun saveConfig(trackerName: String?, config: DataTrackingConfig) {
        // A null name maps to "default", so the flags live under keys such as "default.location"
        // and "default.aaid".
        val tracker = trackerName ?: "default"
        // commit writes synchronously and returns whether it succeeded, and that result decides
        // whether the follow-up work below runs.
        val pass = prefs.edit()
            .putBoolean(tracker + KEY_LOCATION, config.collectLocation)
            .putBoolean(tracker + KEY_AAID, config.collectAaid)
            .commit()
        if (pass) {
            SdkCoordinator.getInstance(context).flush()
            SdkUtils.fetchUserDetails(context)
        } else Loggers.w("Failed to commit PII config change to sharePreference")
    }

    override fun loadConfig(trackerName: String?): DataTrackingConfig {
        val tracker = trackerName ?: "default"
        // Unset keys read as false for the .location key and true for the .aaid key, so with
        // nothing stored AAID collection is on and location collection is off.
        val config =  DataTrackingConfig(
            prefs.getBoolean(tracker + KEY_LOCATION, false),
            prefs.getBoolean(tracker + KEY_AAID, true),
        )
        return config
    }
}
