package com.minevel.aiqua.geofence

import android.content.Context
import com.minevel.aiqua.sdk.location.AiquaLocationSource

/** Decides for a silent push whether its geofences may be requested. */
class GeofenceManager(private val context: Context, private val locationSource: AiquaLocationSource) {

    /**
     * Builds a new check on every call, so nothing is cached between pushes.
     */
    fun canEnableGeofence(): Boolean = GeofenceCapability(context, locationSource).checkCapability()
}
