/*
 * Returns the freshest last-known fix among the enabled providers of the system LocationManager.
 * It gives null when no location permission is held, when the service is unavailable, when no
 * provider has a fix, or when the system refuses the query.
 */
package com.minevel.aiqua.sdk.location;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationManager;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

/** The device's last known location, when the app holds a location permission. */
public class AiquaLocationSource {

    private final Context context;

    public AiquaLocationSource(Context context) {
        // Keeps the application context, so this object does not hold on to the caller's activity.
        this.context = context.getApplicationContext();
    }

    public boolean hasPermission() {
        // Either fine or coarse permission is enough.
        return ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED
                || ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED;
    }

    @Nullable
    public Location getLastLocation() {
        if (!hasPermission()) {
            return null;
        }
        LocationManager manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        if (manager == null) {
            return null;
        }
        Location best = null;
        try {
            for (String provider : manager.getProviders(true)) {
                Location location = manager.getLastKnownLocation(provider);
                // The newer fix wins by its time. On a tie the first one found stays, so two fixes
                // both stamped 1000 keep the earlier provider's.
                if (location != null && (best == null || location.getTime() > best.getTime())) {
                    best = location;
                }
            }
        } catch (SecurityException e) {
            // getLastKnownLocation throws SecurityException without permission, which can happen
            // if permission is revoked after hasPermission. That case yields null instead of an
            // exception.
            return null;
        }
        return best;
    }
}
