package com.minevel.sdk.data

import com.minevel.common.MinevelLogger

/**
 * Config for tracking data behavior.
 *
 * @property collectLocation  Whether to collect user's location. Default is false.
 * @property collectAaid Whether to collect user's advertiser id. Default is true.
 * @constructor Create Data tracking config
 */
class DataTrackingConfig
/**
 * Public construction never sets tracker, so setters on such an instance only store and log the
 * value.
 */
constructor(collectLocation: Boolean = false, collectAaid: Boolean = true) {
    var collectLocation = collectLocation
    set(value) {
        field = value
        // Reassigning this same object to the tracker pushes each change into it; without this, a
        // change after attachment would not reach the tracker.
        tracker?.config = this
        MinevelLogger.Loggers.d("Set collect Location to $value")
    }
    var collectAaid = collectAaid
    set(value) {
        field = value
        tracker?.config = this
        MinevelLogger.Loggers.d("Set collect Aaid to $value")
    }

    internal var tracker: DataTracker? = null
    // Internal constructor that binds the config to a tracker so later property changes propagate.
    internal constructor(collectLocation: Boolean, collectAaid: Boolean, tracker: DataTracker?):
            this(collectLocation, collectAaid) {
        this.tracker = tracker
    }

    interface DataTracker {
        var config: DataTrackingConfig
    }
}
