/*
 * Static helpers for the SDK: one per-app SharedPreferences file backs the typed getters and
 * setters, the stored user id and the stored push-enabled flag. Other methods build device and
 * error JSON, hash strings, turn JSON or maps into Bundles, open deep links, download URLs with
 * retries and classify messages by expiration and blackout window. registerPushCallbacks stores
 * the current notification state in the background and then registers an activity lifecycle hook
 * once. On each resume, that hook compares the live state with the stored "aiq_push_enabled" value
 * and rewrites it when they differ. getUserId and regenerateUserId lock the same class monitor, so
 * creating an id and replacing it never interleave.
 */
package com.minevel.aiqua.sdk;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Application;
import android.app.NotificationChannel;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.webkit.WebSettings;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.minevel.aiqua.sdk.location.AiquaLocationSource;
import com.minevel.aiqua.sdk.notification.BlackoutWindow;
import com.minevel.aiqua.sdk.notification.BlackoutWindowException;
import com.minevel.aiqua.sdk.notification.ExpirationStatus;
import com.minevel.aiqua.sdk.notification.NotificationChannels;
import com.minevel.aiqua.sdk.repo.PreferenceStore;
import com.minevel.common.MinevelLogger;
import com.minevel.common.security.SecurityUtil;
import com.minevel.internal.push.PushServiceManager;
import com.minevel.sdk.data.DataTrackingConfig;

import java.io.ByteArrayOutputStream;
import java.io.Closeable;
import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Method;
import java.net.HttpURLConnection;
import java.net.URL;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.json.JSONException;
import org.json.JSONObject;

public class SdkUtils {

    /**
     * Fixed capacity of 10 pending Runnables.
     */
    private static final BlockingQueue<Runnable> workQueue = new LinkedBlockingQueue<Runnable>(10);
    /**
     * Names each thread with a running number, so the first one is "SyleZaSDK #1".
     */
    private static final ThreadFactory threadFactory = new ThreadFactory() {

        // Shared by every thread this factory creates; incrementAndGet gives threads created
        // concurrently distinct numbers.
        private final AtomicInteger counter = new AtomicInteger(0);

        @Override
        public Thread newThread(@NonNull Runnable runnable) {
            return new Thread(runnable, "SyleZaSDK #" + counter.incrementAndGet());
        }
    };

    /**
     * Package-level entry point to the private push-state refresh, so other SDK classes can
     * recompute and store the enabled flag.
     */
    static void updatePushEnabledStateInternal(@NonNull Context context) {
        updatePushEnabledState(context);
    }

    /**
     * On Android O and later, both the channel list and the channel map are narrowed to SDK-owned
     * ids, and notifications count as enabled only when the two sizes match. For example, 3 listed
     * and 2 mapped gives false, while 0 and 0 gives true. Below O, the legacy flag from
     * NotificationChannels decides.
     */
    @SuppressLint("ObsoleteSdkInt")
    private static boolean areNotificationsEnabled(@NonNull Context context) {
        NotificationChannels manager = NotificationChannels.getInstance(context);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            List<NotificationChannel> all = SdkUtils.filterAiquaChannels(manager.getChannels());
            final int allCount = all.size();
            List<NotificationChannel> enabled = SdkUtils.filterAiquaChannels(manager.getChannelMap().values());
            return enabled.size() == allCount;
        }

        return manager.isLegacyEnabled();
    }

    /**
     * Holds the single callback registered by registerPushCallbacks; it stays null until the first
     * registration, which keeps later calls from registering duplicates.
     */
    private static Application.ActivityLifecycleCallbacks lifecycleCallbacks;

    /**
     * Returns the lowercase hex SHA-1 of the string's bytes in the platform default charset (40
     * characters), or null when the algorithm is unavailable.
     */
    public static String sha1(@NonNull String body) {
        return digest("SHA-1", body.getBytes());
    }

    /**
     * Only the resume callback does any work; the other lifecycle events are left empty.
     */
    @NonNull
    private static Application.ActivityLifecycleCallbacks createLifecycleCallbacks(@NonNull final Context context) {
        return new Application.ActivityLifecycleCallbacks() {

            @Override
            public void onActivityCreated(Activity activity, Bundle state) {
            }

            @Override
            public void onActivityResumed(Activity activity) {
                // The live state is read through the resumed activity, but the preference is read
                // and written through the captured context. A missing stored value counts as true,
                // so a device with notifications off triggers a refresh on its first resume.
                boolean enabled = areNotificationsEnabled(activity);
                boolean storedEnabled = getBooleanPreference(context, "aiq_push_enabled", true);
                if (enabled != storedEnabled) {
                    updatePushEnabledState(context);
                }
            }

            @Override
            public void onActivityStarted(Activity activity) {
            }

            @Override
            public void onActivityPaused(Activity activity) {
            }

            @Override
            public void onActivityStopped(Activity activity) {
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle state) {
            }

            @Override
            public void onActivityDestroyed(Activity activity) {
            }
        };
    }

    /**
     * Produces a fresh random id and records its creation time in PreferenceStore. It does not
     * persist the id itself, so callers must store it under QG_USER_ID.
     */
    private static long generateUserId(@NonNull Context context) {
        long userId = randomPositiveLong();
        (new PreferenceStore(context)).setUserIdCreateTime(System.currentTimeMillis());
        return userId;
    }

    /**
     * Returns 0 for a null context without touching preferences. Otherwise -1 marks a missing
     * stored id, which triggers generation and storage inside the class lock, so concurrent
     * callers all get the same id.
     */
    public static long getUserId(@Nullable Context context) {
        synchronized (SdkUtils.class) {
            long userId = 0;
            if (context != null) {
                userId = getPreferences(context).getLong("QG_USER_ID", -1);
                if (userId == -1) {
                    userId = generateUserId(context);
                    setLongPreference("QG_USER_ID", userId, context);
                    MinevelLogger.d("Minevel Id is Generated: %s", userId);
                }
            }
            return userId;
        }
    }

    /**
     * Divides height by width from the current display metrics; for example, 2400 by 1080 pixels
     * gives about 2.22.
     */
    static float getScreenAspectRatio(@NonNull Context context) {
        Resources resources = context.getResources();
        return (float) resources.getDisplayMetrics().heightPixels / (float) resources.getDisplayMetrics().widthPixels;
    }

    /**
     * Replaces the stored id unconditionally. Being static synchronized, it locks SdkUtils.class,
     * the same monitor getUserId uses, so a replacement cannot interleave with a lazy creation.
     */
    static synchronized long regenerateUserId(@NonNull Context context) {
        long userId = generateUserId(context);
        setLongPreference("QG_USER_ID", userId, context);
        MinevelLogger.d("Minevel Id is Generated: %s", userId);
        return userId;
    }

    /**
     * Get the shared preferences associated with SDK
     *
     * @param context {link Context} instance
     * @return shared preferences instance
     */
    public static SharedPreferences getPreferences(@NonNull Context context) {
        // The file name is a fixed prefix joined to the app's package name, so each host app gets
        // its own store; every preference helper in this class goes through here.
        return SecurityUtil.getSharedPreferences(
                context,
                "com.syleza.sdk.settings" + context.getPackageName(),
                Context.MODE_PRIVATE);
    }

    @NonNull
    static JSONObject buildUserDetails(@NonNull Context context) {
        // Each optional section is added only when its source returns a value. A JSONException
        // stops further additions but still returns what was gathered.
        JSONObject userDetails = new JSONObject();

        // Read before the try block, so a failure here is not caught by the JSONException handler
        // below.
        DataTrackingConfig dataTrackingConfig = SdkCoordinator.getInstance(context).getDataTrackingConfig();

        try {
            // Must match getSdkVersion, which returns the same literal.
            userDetails.put("sdkVersion", "8.2.1");

            // Advertising info is gathered only when the tracking config allows it, and its "aid"
            // field is also saved to preferences as a side effect.
            if (dataTrackingConfig.getCollectAaid()) {
                JSONObject obj = DeviceInfo.getAdvInfo(context);
                if (obj != null) {
                    userDetails.put("advInfo", obj);
                    setStringPreference("aid", obj.optString("aid"), context);
                }
            }

            JSONObject obj = DeviceInfo.getDeviceInfo(context);
            if (obj != null)
                userDetails.put("deviceInfo", obj);

            String lang = DeviceInfo.getLanguage();
            if (lang != null)
                userDetails.put("lang", lang);

            obj = DeviceInfo.getAppInfo(context);
            if (obj != null)
                userDetails.put("appInfo", obj);

            obj = DeviceInfo.getStorageInfo();
            if (obj != null)
                userDetails.put("storage", obj);

            String tz = DeviceInfo.getTimeZone();
            if (tz != null)
                userDetails.put("tz", tz);

            String networkType = DeviceInfo.getNetworkType(context);
            if (networkType != null) {
                // Wi-Fi is sent as the boolean "wifi" instead of the networkType key; any other
                // non-null type is sent as its string.
                if ("WIFI".equals(networkType))
                    userDetails.put("wifi", true);
                else
                    userDetails.put("networkType", networkType);
            }

            obj = DeviceInfo.getScreenSize(context);
            if (obj != null)
                userDetails.put("screenSize", obj);

            boolean collectLocation = dataTrackingConfig.getCollectLocation();
            // The location entry is always written; the collect flag is passed into DeviceInfo
            // rather than used to skip the key.
            userDetails.put("locn", DeviceInfo.getLocationInfo(new AiquaLocationSource(context), collectLocation));

            // This field and the sub-version and standby fields below are added only when
            // non-empty.
            String type = DeviceInfo.getSdkSubType(context);
            if (!type.isEmpty()) {
                userDetails.put("aiq_sdk_sub_type", type);
            }

            String subVersion = DeviceInfo.getSdkSubVersion(context);
            if (!subVersion.isEmpty()) {
                userDetails.put("aiq_sdk_sub_version", subVersion);
            }

            String standBy = DeviceInfo.getAppStandbyBucket(context);
            if (!standBy.isEmpty()) {
                userDetails.put("app_standby_bucket", standBy);
            }
        } catch (JSONException ex) {
            MinevelLogger.d(ex, "exception in fetching user details");
        }

        return userDetails;
    }

    /**
     * Returns the WebView version name, or an empty string when every lookup fails; each error is
     * logged and swallowed.
     */
    public static String getWebViewVersion(Context context) {
        String version = null;
        try {
            PackageInfo info = null;
            // O and later ask the platform for the current WebView package; older versions look up
            // a fixed package name, which may yield no info.
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
                info = WebView.getCurrentWebViewPackage();
            } else {
                try {
                    PackageManager packageManager = context.getPackageManager();
                    info = packageManager.getPackageInfo("com.google.android.webview", 0);
                } catch (Throwable t) {
                    MinevelLogger.d(t, "get package info failed");
                }
            }

            if (info != null) {
                version = info.versionName;
            } else {
                // The fallback parses the default user agent. groupCount is 1, so the single
                // capturing group is returned: the four-part version after the browser token, for
                // example "96.0.4664.104".
                String userAgentString = WebSettings.getDefaultUserAgent(context);
                if (userAgentString != null) {
                    try {
                        Pattern pattern = Pattern.compile("Chrome/(\\d+\\.\\d+\\.\\d+\\.\\d+)");
                        Matcher matcher = pattern.matcher(userAgentString);
                        if (matcher.find()) {
                            version = matcher.group(matcher.groupCount());
                        }
                    } catch (Throwable t) {
                        MinevelLogger.d(t, "parse user agent failed: %s", userAgentString);
                    }
                }
            }
        } catch (Throwable t) {
            MinevelLogger.d(t, "failed to get WebView version");
        }
        return version == null ? "" : version;
    }

    /**
     * Logs tokens and refreshes push state off the main thread, then registers the lifecycle hook
     * on the main thread in onPostExecute. The stored flag is therefore written before any resume
     * check can compare against it, unless the background work throws.
     */
    public static void registerPushCallbacks(final Context context) {
        new AsyncTask<Void, Void, Void>() {

            @Override
            protected Void doInBackground(Void... params) {
                // Any failure is logged and swallowed, so onPostExecute still runs and the hook
                // still gets registered.
                try {
                    PushServiceManager.logDeviceTokens(context);
                    updatePushEnabledState(context);
                } catch (Throwable t) {
                    MinevelLogger.d(t, "Error");
                }
                return null;
            }

            @Override
            protected void onPostExecute(Void result) {
                // The null check stops repeat calls from registering a second callback; this field
                // is only touched on the main thread, where onPostExecute runs.
                if (lifecycleCallbacks == null) {
                    lifecycleCallbacks = createLifecycleCallbacks(context);
                    ((Application) context.getApplicationContext()).registerActivityLifecycleCallbacks(lifecycleCallbacks);
                }
            }
        }.execute();
    }

    /**
     * Writes the same value to two places: the coordinator's data map and the preference that the
     * resume hook compares against.
     */
    private static void updatePushEnabledState(@NonNull Context context) {
        boolean isEnabled = areNotificationsEnabled(context);
        Boolean pushEnabled = isEnabled;
        SdkCoordinator.getInstance(context).setDataValue("aiq_push_enabled", pushEnabled);
        setBooleanPreference("aiq_push_enabled", isEnabled, context);
    }

    /**
     * Hands user-detail collection to NotificationJobIntentService as queued work tagged
     * "get_user_details"; nothing runs on the caller's thread.
     */
    public static void fetchUserDetails(Context context) {
        Intent it = new Intent(context, NotificationJobIntentService.class);
        it.setAction("get_user_details");
        NotificationJobIntentService.enqueueWork(context, it);
    }

    private static long randomPositiveLong() {
        SecureRandom secureRandom;
        try {
            // Prefers the SHA1PRNG provider and falls back to the default SecureRandom when it is
            // absent.
            secureRandom = SecureRandom.getInstance("SHA1PRNG");
        } catch (NoSuchAlgorithmException e) {
            secureRandom = new SecureRandom();
        }
        long value = secureRandom.nextLong();
        // Shifting negatives up by one before abs turns Long.MIN_VALUE into Long.MAX_VALUE instead
        // of leaving it negative. For example, -5 becomes 4, so the result always lies between 0
        // and Long.MAX_VALUE.
        if (value < 0) {
            value++;
        }
        return Math.abs(value);
    }

    /**
     * Integer division truncates; for example, 1999 ms gives 1.
     */
    public static long currentTimeSeconds() {
        return System.currentTimeMillis() / 1000L;
    }

    /**
     * Removes every key in the SDK store, including QG_USER_ID, so the next getUserId call
     * generates a new id. The commit is synchronous, and a failure is only logged.
     */
    public static void clearPreferences(@NonNull final Context context) {
        final SharedPreferences prefs = getPreferences(context);
        final SharedPreferences.Editor editor = prefs.edit();
        editor.clear();
        final boolean committed = editor.commit();
        if (!committed) {
            MinevelLogger.e("clearPreference fail");
        }
    }

    /**
     * Same as sha1 but with SHA-256, giving 64 hex characters, or null.
     */
    @Nullable
    public static String sha256(@NonNull String body) {
        return digest("SHA-256", body.getBytes());
    }

    /**
     * Calls the hidden android.os.SystemProperties class through reflection; any failure,
     * including a missing class or method, yields null.
     */
    @Nullable
    public static String getSystemProperty(@NonNull String key) {
        String value = null;
        try {
            Class<?> cls = Class.forName("android.os.SystemProperties");
            Method method = cls.getMethod("get", String.class);
            value = (String) method.invoke(null, key);
        } catch (Exception e) {
            MinevelLogger.d(e, "Get system property exception");
        }
        return value;
    }

    /**
     * org.json drops a key whose value is null, so a throwable without a message gets no msg
     * entry. With a context, a missing network type is recorded as "none"; without one, the key is
     * left out. Any exception yields null.
     */
    @Nullable
    public static JSONObject buildErrorInfo(@Nullable Context context, @NonNull Throwable t) {
        try {
            JSONObject error = new JSONObject();
            error.put("msg", t.getMessage());
            Throwable cause = t.getCause();
            if (cause != null) {
                error.put("cause", cause.getMessage());
            }
            if (context != null) {
                String networkType = DeviceInfo.getNetworkType(context);
                if (networkType == null) {
                    error.put("networkType", "none");
                } else {
                    error.put("networkType", networkType);
                }
            }
            return error;
        } catch (Exception ex) {
            return null;
        }
    }

    /**
     * On O and later, this is an exact channel-id lookup in the channel map; below O, the id is
     * ignored and the legacy flag answers.
     */
    static boolean hasNotificationChannel(@NonNull Context context, @NonNull String channelId) {
        NotificationChannels manager = NotificationChannels.getInstance(context);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            return manager.getChannelMap().containsKey(channelId);
        }

        return manager.isLegacyEnabled();
    }

    /**
     * True only for a non-null string with at least one character; whitespace counts as content.
     */
    public static boolean isNotEmpty(@Nullable String s) {
        return !(null == s || s.isEmpty());
    }

    public static String getSdkVersion() {
        return "8.2.1";
    }

    /**
     * "tm" and "oau" pass through unchanged, and "po" becomes "pho" when headsUp is true and stays
     * "po" otherwise. Anything else returns null, including a missing channelId, which reads as
     * "".
     */
    @Nullable
    static String mapChannelId(@NonNull JSONObject chan) {
        boolean headsUp = chan.optBoolean("headsUp", false);
        String channelId = chan.optString("channelId", "");
        if ("tm".equals(channelId) ||
                "oau".equals(channelId)) {
            // unchanged
            return channelId;
        }
        if ("po".equals(channelId)) {
            if (headsUp) {
                return "pho";
            }
            return "po";
        }

        return null;
    }

    /**
     * Keeps channels whose id starts with "AIQUA_" or equals "po" or "pho", in input order; an
     * empty input gives an empty list.
     */
    private static List<NotificationChannel> filterAiquaChannels(Collection<NotificationChannel> channels) {
        List<NotificationChannel> filtered = new ArrayList<NotificationChannel>();

        for (NotificationChannel channel : channels) {
            String id = channel.getId();
            if (id.startsWith("AIQUA_") ||
                id.equals("po") ||
                id.equals("pho")) {
                filtered.add(channel);
            }
        }

        return filtered;
    }

    /**
     * Returns null rather than throwing when the platform lacks the algorithm, which is why the
     * public hash helpers can return null.
     */
    private static String digest(@NonNull String algorithm, @NonNull byte[] body) {
        MessageDigest msgHash;
        try {
            msgHash = MessageDigest.getInstance(algorithm);
        } catch (NoSuchAlgorithmException ex) {
            return null;
        }
        return toHexDigest(msgHash, body);
    }

    @Nullable
    public static String signWithSecret(@NonNull String body) {
        // Appends a fixed string constant to the body and hashes the result with SHA-256; the
        // result is null only when SHA-256 is unavailable.
        return sha256(body + "SIGNING_SECRET_PLACEHOLDER");
    }

    /**
     * The expiration time is in Unix seconds and is compared with nowMillis truncated to seconds.
     * A missing or JSON-null value gives UNSPECIFIED, and zero, a negative or a value optLong
     * cannot read gives INVALID. With nowMillis 1700000000500, now is 1700000000: an expiration of
     * 1700000000 is ALLOW, because equality does not block, and 1699999999 is BLOCK.
     */
    static ExpirationStatus getExpirationStatus(JSONObject message, long nowMillis) {
        if (message.isNull("expiration_time")) {
            return ExpirationStatus.UNSPECIFIED;
        }
        long expirationTimeUnixTimestamp = message.optLong("expiration_time", 0L);
        if (expirationTimeUnixTimestamp <= 0L) {
            return ExpirationStatus.INVALID;
        }

        long nowUnixTimestamp = nowMillis / 1000L;

        if (nowUnixTimestamp > expirationTimeUnixTimestamp) {
            return ExpirationStatus.BLOCK;
        }

        return ExpirationStatus.ALLOW;
    }

    /**
     * Each digest byte becomes two lowercase hex digits, high nibble first. Masking with 0x0F
     * after the shift removes sign extension, so byte -1 prints "ff" and 10 prints "0a" with its
     * leading zero kept.
     */
    private static String toHexDigest(@NonNull MessageDigest hash, @NonNull byte[] body) {
        hash.update(body);
        byte[] digest = hash.digest();
        StringBuilder buf = new StringBuilder();
        for (byte b : digest) {
            buf.append(Integer.toHexString((b >> 4) & 0x0F));
            buf.append(Integer.toHexString(b & 0x0F));
        }
        return buf.toString();
    }

    /**
     * Stores the id and the current time in seconds as a JSON string under "lastNotification", for
     * example {"id":42,"time":1000}.
     */
    public static void setLastNotification(@NonNull Context context, long notificationId) {
        storeNotificationTime(context, "lastNotification", notificationId);
    }

    /**
     * Ignores null and logs any Throwable from close without rethrowing, so it can sit in finally
     * blocks and be called twice on the same stream.
     */
    public static void closeQuietly(@Nullable Closeable c) {
        try {
            if (c != null) {
                c.close();
            }
        } catch (Throwable t) {
            MinevelLogger.d(t, "close failed");
        }
    }

    /**
     * Shared by the last-shown and last-clicked setters, which differ only in key; a JSONException
     * leaves the previously stored value untouched.
     */
    private static void storeNotificationTime(@NonNull Context context, String key, long notificationId) {
        JSONObject value = new JSONObject();
        try {
            value.put("id", notificationId);
            value.put("time", currentTimeSeconds());
            setStringPreference(key, value.toString(), context);
        } catch (JSONException jse) {
            MinevelLogger.d(jse, "JSONException in setting notification and time");
        }
    }

    /**
     * Note the value in "extras" should be primitive type.
     */
    @NonNull
    public static Bundle jsonToBundle(@NonNull JSONObject payload) throws JSONException {
        // Copies top-level entries and drops JSON null values. A nested object, array or other
        // unsupported value makes mapToBundle throw IllegalArgumentException, so callers must
        // flatten the payload first.
        Map<String, Object> extras = new HashMap<String, Object>();

        for (Iterator<String> iterator = payload.keys(); iterator.hasNext();) {
            String name = iterator.next();
            Object value = payload.get(name);
            if (value != JSONObject.NULL) {
                extras.put(name, value);
            }
        }

        return mapToBundle(extras);
    }

    @NonNull
    public static Bundle mapToBundle(@Nullable Map<String, Object> payload) {
        Bundle bundle = new Bundle();

        if (payload != null) {
            for (String key: payload.keySet()) {
                Object value = payload.get(key);
                if (value == null || value == JSONObject.NULL) {
                    continue;
                }

                if (value instanceof Boolean) {
                    bundle.putBoolean(key, (Boolean) value);
                } else if (value instanceof Integer) {
                    bundle.putInt(key, (Integer) value);
                } else if (value instanceof Long) {
                    bundle.putLong(key, (Long) value);
                } else if (value instanceof Double) {
                    bundle.putDouble(key, (Double) value);
                } else if (value instanceof String) {
                    bundle.putString(key, (String) value);
                } else {
                    throw new IllegalArgumentException("Unsupported type: " + value.getClass());
                }
            }
        }

        return bundle;
    }

    /**
     * Store the string value with the given key in the shared preferences
     *
     * @param key   name of the entry
     * @param value value of the entry
     * @param c     {link Context} instance
     */
    public static void setStringPreference(@NonNull String key, @Nullable String value, @NonNull Context c) {
        // Passing a null value removes the key. commit writes synchronously and returns false on
        // failure, which is only logged, so callers get no signal.
        final SharedPreferences prefs = getPreferences(c);
        final SharedPreferences.Editor editor = prefs.edit();
        editor.putString(key, value);
        final boolean committed = editor.commit();
        if (!committed) {
            MinevelLogger.e("setPreference fail");
        }
    }

    /**
     * Store the long type value with the given key in the shared preferences
     *
     * @param key   name of the entry
     * @param value value of the entry
     * @param c     {link Context} instance
     */
    public static void setLongPreference(@NonNull String key, long value, @NonNull Context c) {
        final SharedPreferences prefs = getPreferences(c);
        final SharedPreferences.Editor editor = prefs.edit();
        editor.putLong(key, value);
        final boolean committed = editor.commit();
        if (!committed) {
            MinevelLogger.e("setPreference fail");
        }
    }

    /**
     * Store the integer type value with the given key in the shared preferences
     *
     * @param key   name of the entry
     * @param value value of the entry
     * @param c     {link Context} instance
     */
    public static void setIntPreference(@NonNull String key, int value, @NonNull Context c) {
        SharedPreferences prefs = getPreferences(c);
        SharedPreferences.Editor editor = prefs.edit();
        editor.putInt(key, value);
        boolean committed = editor.commit();
        if (!committed) {
            MinevelLogger.e("setPreference fail");
        }
    }

    /**
     * Uses the same synchronous commit as the other setters; updatePushEnabledState writes the
     * flag that the resume hook reads back through here.
     */
    public static void setBooleanPreference(@NonNull String key, boolean value, @NonNull Context c) {
        SharedPreferences prefs = getPreferences(c);
        SharedPreferences.Editor editor = prefs.edit();
        editor.putBoolean(key, value);
        boolean committed = editor.commit();
        if (!committed) {
            MinevelLogger.e("setPreference fail");
        }
    }

    /**
     * Get the string type value of the entry with given key from the shared preferences
     *
     * @param c   {link Context} instance
     * @param key name of the entry
     * @return value of the entry, empty string if entry not found
     */
    @NonNull
    public static String getStringPreference(@NonNull Context c, @NonNull String key) {
        // A missing key yields "", so callers cannot tell an absent entry from a stored empty
        // string.
        return getPreferences(c).getString(key, "");
    }

    /**
     * Get the string type value of the entry with given key from the shared preferences
     *
     * @param c   {link Context} instance
     * @param key name of the entry
     * @return value of the entry, defaultValue if entry not found
     */
    public static String getStringPreferenceOrDefault(@NonNull Context c, @NonNull String key, @Nullable String defaultValue) {
        return getPreferences(c).getString(key, defaultValue);
    }

    /**
     * If the key holds a value of another type, getLong throws ClassCastException and the entry is
     * overwritten with the default. For example, an int stored under the key is replaced, and
     * later reads return the default directly.
     */
    public static long getLongPreference(@NonNull Context c, @NonNull String key, long defaultValue) {
        try {
            return getPreferences(c).getLong(key, defaultValue);
        } catch (ClassCastException ex) {
            setLongPreference(key, defaultValue, c);
            return defaultValue;
        }
    }

    /**
     * Uses the same recovery as getLongPreference, rewriting a wrongly typed entry with the int
     * default.
     */
    public static int getIntPreference(@NonNull Context c, @NonNull String key, int defaultValue) {
        try {
            return getPreferences(c).getInt(key, defaultValue);
        } catch (ClassCastException ex) {
            setIntPreference(key, defaultValue, c);
            return defaultValue;
        }
    }

    /**
     * Unlike the long and int readers, a value of another type is not replaced, and the
     * ClassCastException reaches the caller.
     */
    public static boolean getBooleanPreference(@NonNull Context c, @NonNull String key, boolean defaultValue) {
        return getPreferences(c).getBoolean(key, defaultValue);
    }

    /**
     * Matches exactly and case-sensitively against each candidate; a null ref or no candidates
     * gives false. Every call logs the ref at debug level.
     */
    public static boolean oneOf(@Nullable String ref, @NonNull String... values) {
        MinevelLogger.d("oneOf - %s", ref);
        if (ref == null) {
            return false;
        }
        for (String v : values) {
            if (ref.equals(v)) {
                return true;
            }
        }
        return false;
    }

    /**
     * An empty link does nothing. FLAG_ACTIVITY_NEW_TASK lets the start work from a non-activity
     * context. A start failure, such as no app handling the URI, is logged rather than thrown.
     */
    public static void openDeepLink(@NonNull Context context, @NonNull String deepLink, @Nullable Bundle payload) {
        if (deepLink.isEmpty()) {
            return;
        }
        MinevelLogger.d("Starting activity by deep link: %s", deepLink);
        Intent it = new Intent(Intent.ACTION_VIEW)
                .setData(Uri.parse(deepLink))
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        if (payload != null) {
            it.putExtras(payload);
        }
        try {
            context.startActivity(it);
        } catch (Throwable th) {
            MinevelLogger.w(th, "Start activity by deep link failed: %s", deepLink);
        }
    }

    @NonNull
    static byte[] downloadUrl(@NonNull String urlString) throws IOException {
        int retryCount = 3; // no of retries
        boolean shouldRetry = true;
        double backOffTime = 0.5;//in seconds
        final double MIN_BACK_OFF = 0.5;
        final double MAX_BACK_OFF = 1.5;
        Random secureRandom = new SecureRandom();

        InputStream in = null;
        ByteArrayOutputStream byteArray = null;
        HttpURLConnection connection = null;
        try {
            URL url = new URL(urlString);
            int backOffCount = 0;
            while (shouldRetry) {
                try {
                    connection = (HttpURLConnection) url.openConnection();
                    connection.connect();
                    if (connection.getResponseCode() == 200) {
                        in = connection.getInputStream();
                        byteArray = new ByteArrayOutputStream();

                        byte[] temp = new byte[8192];
                        int read;

                        while ((read = in.read(temp)) != -1) {
                            byteArray.write(temp, 0, read);
                        }
                        // toByteArray runs before the finally blocks close the streams, so the
                        // returned array is complete.
                        return byteArray.toByteArray();
                    } else {
                        // The sleep is 1000 × b × (0.5 + r) ms with r in [0,1). b=0.5 gives 250 to
                        // 750 ms, b=0.75 gives 375 to 1125 ms, and b=1.125 gives about 562 to 1687
                        // ms.
                        long randomBackOffTimeInMillis = (long) (1000 * (MIN_BACK_OFF * backOffTime + (MAX_BACK_OFF - MIN_BACK_OFF) * backOffTime * secureRandom.nextDouble()));
                        MinevelLogger.d("randomBackOffTimeInMillis: %d, %d", randomBackOffTimeInMillis, backOffCount);
                        Thread.sleep(randomBackOffTimeInMillis);
                        // b grows by 1.5 for each non-200 attempt. The sleep comes before the
                        // count check, so even the third failed response sleeps before the loop
                        // exits.
                        backOffTime = MAX_BACK_OFF * backOffTime;
                        backOffCount++;
                        if (backOffCount >= retryCount) {
                            break;
                        }
                    }
                } catch (InterruptedException e) {
                    MinevelLogger.d(e, "Thread interrupted");
                    // Restoring the interrupt flag lets callers further up the stack still see the
                    // interruption.
                    Thread.currentThread().interrupt();
                    break;
                } catch (Exception e) {
                    // Other failures, including IOExceptions from connect or read, count toward
                    // the same three-attempt limit but retry without sleeping.
                    MinevelLogger.d(e, "Exception in downloading");
                    backOffCount++;
                    if (backOffCount >= retryCount) {
                        break;
                    }
                } finally {
                    // The connection is disconnected after every attempt, so each retry opens a
                    // new one.
                    if (connection != null) {
                        connection.disconnect();
                    }
                    closeQuietly(in);
                    closeQuietly(byteArray);
                }
            }
        } finally {
            // Repeats the cleanup for paths that leave the loop by break; a second close is
            // harmless because closeQuietly swallows errors.
            if (connection != null) {
                connection.disconnect();
            }
            closeQuietly(byteArray);
            closeQuietly(in);
        }
        // Reached only when retries run out or the thread is interrupted; it gives an empty array
        // when no attempt ever got a 200 response.
        return byteArray == null ? new ByteArrayOutputStream().toByteArray() : byteArray.toByteArray();
    }

    /**
     * Uses the same record format as setLastNotification, stored under "lastClickNotification".
     */
    public static void setLastClickNotification(@NonNull Context context, long notificationId) {
        storeNotificationTime(context, "lastClickNotification", notificationId);
    }

    /**
     * Any Number subclass, String, Boolean, Java null or JSONObject.NULL counts; JSON objects,
     * arrays and collections do not.
     */
    static boolean isPrimitiveValue(Object value) {
        return value instanceof Number || value instanceof String ||
            value instanceof Boolean ||
            value == null ||
            value == JSONObject.NULL;
    }

    /**
     * A missing or non-object "blackout" gives UNSPECIFIED, and a schema that BlackoutWindow.parse
     * rejects gives INVALID. Otherwise isBlocked at nowMillis picks BLOCK or ALLOW, reusing the
     * ExpirationStatus values.
     */
    static ExpirationStatus getBlackoutStatus(JSONObject json, long nowMillis) {
        try {
            JSONObject blackout = json.optJSONObject("blackout");
            if (blackout == null) {
                return ExpirationStatus.UNSPECIFIED;
            }
            return BlackoutWindow.parse(blackout).isBlocked(nowMillis) ?
                ExpirationStatus.BLOCK :
                ExpirationStatus.ALLOW;
        } catch (BlackoutWindowException ex) {
            MinevelLogger.d(ex, "Invalid blackout window schema");
            return ExpirationStatus.INVALID;
        }
    }
}
