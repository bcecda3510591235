/*
 * Wraps the fused location provider so a fragment can receive high-accuracy position fixes as
 * LatLng values through a callback. startLocationUpdates checks fine-location permission, whether
 * the GPS provider is on, and whether updates are already running, and it calls the error callback
 * if any check fails. Otherwise it stores the client and the callback, so that stopLocationUpdates
 * can remove that same callback later. The updatesActive flag allows one request at a time, so
 * stopLocationUpdates must run before another start can succeed.
 */
package com.evnevo.app.utils

import android.Manifest
import android.content.Context
import android.location.LocationManager
import android.os.Looper
import android.util.Log
import androidx.fragment.app.Fragment
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationAvailability
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationResult
import com.google.android.gms.location.LocationServices
import com.google.android.gms.maps.model.LatLng
import com.permissionx.guolindev.PermissionX

class GoogleMapManager(private val mContext: Context) {
    private var updatesActive = false
    private var locationCallback: LocationCallback? = null
    private var fusedLocationClient: FusedLocationProviderClient? = null

    /**
     * This is read fresh on each access, so a GPS toggle between calls is seen.
     */
    private val isGpsEnabled get() = (mContext.getSystemService(Context.LOCATION_SERVICE) as LocationManager).isProviderEnabled(LocationManager.GPS_PROVIDER)
    /**
     * A null fragment makes the call do nothing, not even errLi, and the fragment must be attached
     * because requireActivity throws otherwise.
     */
    fun startLocationUpdates(activity: Fragment?, li: (LatLng) -> Unit, errLi: () -> Unit) {
        activity?.let {
            if (!PermissionX.isGranted(mContext, Manifest.permission.ACCESS_FINE_LOCATION)) {
                errLi()
                return
            }

            if (!isGpsEnabled) {
                errLi()
                return
            }

            // A second start while one is running reports an error instead of registering a second
            // callback.
            if (updatesActive) {
                errLi()
                return
            }

            updatesActive = true

            val callback = LocationUpdateCallback(errLi, li)
            val fusedLocationProviderClient = LocationServices.getFusedLocationProviderClient(it.requireActivity())
            locationCallback = callback
            fusedLocationClient = fusedLocationProviderClient
            // Asks for a fix every 3000 ms on the main looper, so li and errLi run on the UI
            // thread.
            fusedLocationProviderClient.requestLocationUpdates(
                LocationRequest.create()
                    .setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY)
                    .setInterval(3000),
                callback,
                Looper.getMainLooper()
            )
        }
    }

    /**
     * Does nothing if no start ever succeeded; otherwise it clears the flag so the next start can
     * pass its checks.
     */
    fun stopLocationUpdates() {
        locationCallback?.let { callback ->
            updatesActive = false
            fusedLocationClient?.removeLocationUpdates(callback)
        }
    }

    private class LocationUpdateCallback(private val onError: () -> Unit, private val onLocation: (LatLng) -> Unit) : LocationCallback() {
        override fun onLocationAvailability(locationAvailability: LocationAvailability) {
            super.onLocationAvailability(locationAvailability)
            Log.d("isLocationAvailable ", "${locationAvailability.isLocationAvailable}")
            // This runs on every availability change, so errLi can fire several times in one
            // session, and the updates keep running.
            if (!locationAvailability.isLocationAvailable) {
                onError()
            }
        }

        override fun onLocationResult(locationResult: LocationResult) {
            super.onLocationResult(locationResult)
            // A result with no last location is dropped silently.
            locationResult.lastLocation?.let {
                onLocation(LatLng(it.latitude, it.longitude))
            }
        }
    }

    companion object
}
