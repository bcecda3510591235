/*
 * Gathers device, app, network, storage, screen, location and standby facts as small JSON objects
 * or strings, each from its own static helper. The helpers share no state and may be called in any
 * order; most read system services or Build fields at call time. Some helpers turn failures into
 * null or an empty value, while others declare JSONException to their caller.
 */
package com.minevel.aiqua.sdk;

import android.app.usage.UsageStatsManager;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.location.Location;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.os.Build;
import android.os.Environment;
import android.os.StatFs;
import android.util.DisplayMetrics;

import androidx.annotation.Nullable;

import com.google.android.gms.ads.identifier.AdvertisingIdClient;
import com.minevel.aiqua.sdk.location.AiquaLocationSource;
import com.minevel.aiqua.sdk.repo.PreferenceStore;
import com.minevel.common.MinevelLogger;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.Locale;
import java.util.TimeZone;

/** The device, app and network facts sent with the user's details. */
public final class DeviceInfo {

    /**
     * The private constructor keeps the class static-only.
     */
    private DeviceInfo() {
    }

    /** The advertising id ("aid") and whether ad tracking is limited; null when unavailable. */
    @Nullable
    static JSONObject getAdvInfo(Context context) {
        // Catching Throwable rather than Exception also covers errors such as a missing class, so
        // a device without the advertising library gets null instead of a crash.
        try {
            AdvertisingIdClient.Info info = AdvertisingIdClient.getAdvertisingIdInfo(context);
            return new JSONObject()
                    .put("aid", info.getId())
                    .put("limitAdTracking", info.isLimitAdTrackingEnabled());
        } catch (Throwable t) {
            MinevelLogger.d(t, "advertising id unavailable");
            return null;
        }
    }

    static JSONObject getDeviceInfo(Context context) throws JSONException {
        return new JSONObject()
                .put("make", Build.MANUFACTURER)
                .put("model", Build.MODEL)
                .put("os", "android")
                .put("osVersion", Build.VERSION.RELEASE)
                .put("apiLevel", Build.VERSION.SDK_INT);
    }

    static String getLanguage() {
        return Locale.getDefault().toLanguageTag();
    }

    /** The app's version ("verName", "verCode") and package name; null when unreadable. */
    @Nullable
    public static JSONObject getAppInfo(Context context) throws JSONException {
        try {
            PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            // getLongVersionCode exists from API 28 (P). Older devices fall back to the int
            // versionCode widened to long, so verCode always holds a long.
            long versionCode = Build.VERSION.SDK_INT >= Build.VERSION_CODES.P ? info.getLongVersionCode() : info.versionCode;
            return new JSONObject()
                    .put("packageName", context.getPackageName())
                    .put("verName", info.versionName)
                    .put("verCode", versionCode);
        } catch (Exception e) {
            // Any Exception, an unknown package and JSON errors included, yields null here.
            return null;
        }
    }

    static JSONObject getStorageInfo() throws JSONException {
        // Measures the data partition. getAvailableBytes counts the space the app may use, which
        // can be less than the truly free blocks.
        StatFs stat = new StatFs(Environment.getDataDirectory().getPath());
        return new JSONObject()
                .put("total", stat.getTotalBytes())
                .put("free", stat.getAvailableBytes());
    }

    static String getTimeZone() {
        return TimeZone.getDefault().getID();
    }

    /** "WIFI", "CELLULAR", "ETHERNET" or null when offline. */
    @Nullable
    static String getNetworkType(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // getSystemService can return null; a missing connectivity service reads as offline.
        if (manager == null) {
            return null;
        }
        try {
            // When no capabilities come back for the active network, the device counts as offline.
            NetworkCapabilities capabilities = manager.getNetworkCapabilities(manager.getActiveNetwork());
            if (capabilities == null) {
                return null;
            }
            // Order matters: a network with both Wi-Fi and cellular transports reports WIFI. A
            // network with none of these three transports falls through to null.
            if (capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)) {
                return "WIFI";
            }
            if (capabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR)) {
                return "CELLULAR";
            }
            if (capabilities.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET)) {
                return "ETHERNET";
            }
        } catch (SecurityException e) {
            // Without the network-state permission this throws SecurityException; it is logged and
            // the type is treated as unknown.
            MinevelLogger.d(e, "network state unavailable");
        }
        return null;
    }

    static JSONObject getScreenSize(Context context) throws JSONException {
        // Pixel sizes follow the current orientation, so width and height swap on rotation.
        // density is the scale factor, for example 2.0 at 320 dpi.
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        return new JSONObject()
                .put("width", metrics.widthPixels)
                .put("height", metrics.heightPixels)
                .put("density", metrics.density);
    }

    /** The last known location when collecting it is allowed, else an empty object. */
    static JSONObject getLocationInfo(AiquaLocationSource source, boolean collect) throws JSONException {
        JSONObject json = new JSONObject();
        // When collection is off, the source is not read at all, and the caller still gets an
        // object, never null.
        if (!collect) {
            return json;
        }
        Location location = source.getLastLocation();
        // A source with no fix gives null, which leaves the object empty, as when collection is
        // off; time is milliseconds since the epoch.
        if (location != null) {
            json.put("lat", location.getLatitude())
                    .put("lng", location.getLongitude())
                    .put("accuracy", location.getAccuracy())
                    .put("time", location.getTime());
        }
        return json;
    }

    static String getSdkSubType(Context context) {
        // Read from stored preferences on each call; nothing is cached here.
        return new PreferenceStore(context).getSdkSubType();
    }

    static String getSdkSubVersion(Context context) {
        return new PreferenceStore(context).getSdkSubVersion();
    }

    /** The app's standby bucket ("ACTIVE", "WORKING_SET", ...), empty before API 28. */
    static String getAppStandbyBucket(Context context) {
        // getAppStandbyBucket exists only from API 28, hence the empty string below that level.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.P) {
            return "";
        }
        UsageStatsManager manager = (UsageStatsManager) context.getSystemService(Context.USAGE_STATS_SERVICE);
        if (manager == null) {
            return "";
        }
        // Buckets not listed here, such as RESTRICTED on newer releases, map to OTHER.
        switch (manager.getAppStandbyBucket()) {
            case UsageStatsManager.STANDBY_BUCKET_ACTIVE:
                return "ACTIVE";
            case UsageStatsManager.STANDBY_BUCKET_WORKING_SET:
                return "WORKING_SET";
            case UsageStatsManager.STANDBY_BUCKET_FREQUENT:
                return "FREQUENT";
            case UsageStatsManager.STANDBY_BUCKET_RARE:
                return "RARE";
            default:
                return "OTHER";
        }
    }
}
