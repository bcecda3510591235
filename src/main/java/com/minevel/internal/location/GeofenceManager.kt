package com.minevel.internal.location

import com.minevel.common.MinevelLogger
import org.json.JSONArray
import org.json.JSONObject

/**
 * Keeps the geofences the user server sends ("geofences": [{"id", "lat", "lng", "radius"}]).
 * Monitoring them needs the device's location services, which are not part of this SDK.
 */
class GeofenceManager private constructor() {

    /**
     * Volatile, and the array is always replaced whole rather than edited, so readers on other
     * threads see either the old list or the new one.
     */
    @Volatile
    var geofences: JSONArray = JSONArray()
        private set

    fun updateGeofences(userDetails: JSONObject?) {
        // Null details or a missing "geofences" key keep the previous list.
        val list = userDetails?.optJSONArray("geofences") ?: return
        geofences = list
        MinevelLogger.Loggers.d("geofences updated: %d", list.length())
    }

    companion object {
        private val instance = GeofenceManager()

        @JvmStatic
        fun getInstance(): GeofenceManager = instance
    }
}
