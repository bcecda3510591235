package com.minevel.aiqua.geofence;

import android.content.Context;

import com.minevel.aiqua.sdk.location.AiquaLocationSource;
import com.minevel.aiqua.sdk.repo.PreferenceStore;

/** Whether geofencing can run: the server marked the app geofencing-capable and location is allowed. */
public class GeofenceCapability {

    private final Context context;
    private final AiquaLocationSource locationSource;

    public GeofenceCapability(Context context, AiquaLocationSource locationSource) {
        this.context = context;
        this.locationSource = locationSource;
    }

    public boolean checkCapability() {
        // The store is read afresh on each call. With the server flag off, && skips the permission
        // check.
        return new PreferenceStore(context).getAiqGeofencingCapable() && locationSource.hasPermission();
    }
}
