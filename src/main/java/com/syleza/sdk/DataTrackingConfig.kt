/*
 * Holds the location and AAID collection switches and, when a tracker is attached, pushes a
 * rebuilt config to it on every change.
 */
package com.syleza.sdk

import com.minevel.common.MinevelLogger

class DataTrackingConfig(
    collectLocation: Boolean = false,
    collectAaid: Boolean = true,
) {
    var collectAaid: Boolean = collectAaid
        set(value) {
            field = value
            // The new config is built after the field is stored, so it already carries the new
            // value; with no tracker, only the log line runs.
            tracker?.config = toNewDataTrackingConfig()
            MinevelLogger.Loggers.d("Set collect Aaid to $value")
        }

    /**
     * Determines whether location data will be collected.
     */
    var collectLocation: Boolean = collectLocation
        set(value) {
            field = value
            tracker?.config = toNewDataTrackingConfig()
            MinevelLogger.Loggers.d("Set collect Location to $value")
        }

    internal var tracker: com.minevel.sdk.data.DataTrackingConfig.DataTracker? = null

    constructor(
        collectLocation: Boolean,
        collectAaid: Boolean,
        tracker: com.minevel.sdk.data.DataTrackingConfig.DataTracker?,
    ) : this(collectLocation, collectAaid) {
        this.tracker = tracker
    }

    /**
     * Copies the current switches and tracker into the SDK's own config type.
     */
    internal fun toNewDataTrackingConfig(): com.minevel.sdk.data.DataTrackingConfig {
        return com.minevel.sdk.data.DataTrackingConfig(
                collectLocation, collectAaid, tracker
        )
    }
}
