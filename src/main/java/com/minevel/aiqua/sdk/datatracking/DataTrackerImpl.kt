/*
 * Bridges the public tracking config to a DataTrackerRepo: each read loads fresh flags and
 * attaches this tracker to the returned config, and each write saves through the repo.
 */
package com.minevel.aiqua.sdk.datatracking

import com.minevel.aiqua.sdk.datacollection.DataBatcher
import com.minevel.common.MinevelLogger.Loggers
import com.minevel.sdk.data.DataTrackingConfig

internal class DataTrackerImpl(private val dataTrackerRepo: DataTrackerRepo, private val dataCollector: DataBatcher?) : DataTrackingConfig.DataTracker {
    override var config: DataTrackingConfig
        get() {
        return dataTrackerRepo.loadConfig().apply {
            tracker = this@DataTrackerImpl
        }.also {
            Loggers.d("The current tracking config: collectAaid=%s, collectLocation=%s", it.collectAaid, it.collectLocation)
        }
    }

        set(value) {
        // The old config is read before saving so the AAID flag can be compared; only a change to
        // that flag triggers an advertising ID refresh, and nothing is refreshed when the batcher
        // is null.
        val oldConfig = dataTrackerRepo.loadConfig()
        Loggers.d("Set the tracking config: collectAaid=%s, collectLocation=%s", value.collectAaid, value.collectLocation)
        dataTrackerRepo.saveConfig(config = value)
        if (oldConfig.collectAaid != value.collectAaid) {
            dataCollector?.refreshAdvertisingId(true)
        }
    }
}
