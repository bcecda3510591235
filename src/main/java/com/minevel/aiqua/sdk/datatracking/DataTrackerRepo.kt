/*
 * Loads and saves tracking configs by an optional tracker name, which defaults to null.
 */
package com.minevel.aiqua.sdk.datatracking

import com.minevel.sdk.data.DataTrackingConfig

internal interface DataTrackerRepo {
    fun loadConfig(trackerName: String? = null): DataTrackingConfig
    fun saveConfig(trackerName: String? = null, config: DataTrackingConfig)
}
