/*
 * Keeps an in-memory map of personalized string values (colors, deep links, image URLs and text)
 * that is fetched from a personalization server and persisted in preferences, and hands out AIQP
 * instances that read from it under a namespace. initialize must run first: it starts a background
 * handler thread, decides developer mode from a system property, reads the app version, loads the
 * persisted config and posts one fetch. The fetch replaces the map and the stored JSON on a 200
 * response and clears both on a 204. Lookups that miss return the caller's default and, when
 * reporting is on, send the requested key to the server.
 */
package com.syleza.sdk;

import android.app.Activity;
import android.content.Context;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Handler;
import android.os.HandlerThread;

import com.minevel.aiqua.sdk.SdkCoordinator;
import com.minevel.aiqua.sdk.internal.HttpRequest;
import com.minevel.aiqua.sdk.internal.HttpResponse;
import com.minevel.aiqua.sdk.repo.PreferenceStore;
import com.minevel.aiqua.sdk.DeviceInfo;
import com.minevel.aiqua.sdk.SdkUtils;
import com.minevel.common.MinevelLogger;

import java.lang.ref.WeakReference;
import java.net.MalformedURLException;
import java.util.HashMap;
import java.util.Iterator;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class AIQP {

    /**
     * The system property read by isAdbPropSet; only the value "ENABLE" turns on developer mode.
     */
    private static final String SERVICE_AIQP_CONFIG_CONTEXT = "debug." + "AIQP" + "_DEVELOPER_MODE";
    private static final String ENABLE_SERVICE_AIQP_CONFIG_CONTEXT = "ENABLE";
    private static final String AIQP_SETTINGS_LAST_SYNC_TIME = "AIQP_SETTINGS_LAST_SYNC_TIME";
    private static final String AIQP_SETTINGS_SYNC_DELAY = "AIQP_SETTINGS_SYNC_DELAY";
    private static final String AIQP_SETTINGS_DISABLE = "AIQP_SETTINGS_DISABLE";
    /**
     * Measured in seconds. It is also the fallback for every long setting read through
     * getAIQPSettings, including the last sync time.
     */
    private static final long AIQP_SETTINGS_DEFAULT_SYNC_DELAY = 60 * 5;
    /**
     * Keys are namespace, type and key joined by getKey. loadToConfig swaps in a new map, and a
     * 204 reply clears the current one.
     */
    private static HashMap<String, String> configContextCache = new HashMap<>();
    private static HandlerThread handlerThread;
    private static Handler handler;
    private static Runnable fetchConfigRunnable;
    /**
     * Refreshed on every initialize call. The fetch runnable and getValue skip their work once the
     * referenced context has been collected.
     */
    private static WeakReference<Context> globalContextReference;
    /**
     * Holds one AIQP per lookup key, so the prependAppVer flag of the first request for a key
     * decides that instance's namespace.
     */
    private static final HashMap<String, AIQP> aiqpCache = new HashMap<>();
    /**
     * Set at the end of the first full initialize; later calls only refresh the context reference.
     */
    private static boolean initialized = false;

    private static int appVerCode = -1;
    private static String appVerName = "Nothing";
    private static boolean isReportingEnabled = false;

    private final String namespace;


    private static void disableConfigContextReporting() {
        isReportingEnabled = false;
    }

    private static void enableConfigContextReporting() {
        isReportingEnabled = true;
    }

    /**
     * Builds a GET to the stored personalization endpoint with os, app version code, appId, userId
     * and app version name as query parameters. appId falls back to an empty string when it is not
     * stored.
     */
    private static HttpResponse fetchConfigContextFromServer(Context applicationContext)
            throws MalformedURLException {

        String appId = SdkUtils.getPreferences(applicationContext).getString("appId", "");

        final String userId = Long.toString(SdkUtils.getUserId(applicationContext));

        final PreferenceStore ps = new PreferenceStore(applicationContext);
        final String url = ps.getPersonalizationEndpoint();
        // Uses the server URL only when SdkUtils.isNotEmpty accepts it; otherwise a MalformedURLException is
        // thrown, which the fetch runnable catches and logs.
        if (SdkUtils.isNotEmpty(url)) {
            Uri personalizationURI = Uri.parse(url).buildUpon()
                                         .appendQueryParameter("os", "android")
                                         .appendQueryParameter("verNo", String.valueOf(appVerCode))
                                         .appendQueryParameter("appId", appId)
                                         .appendQueryParameter("userId", userId)
                                         .appendQueryParameter("appVerName", appVerName).build();

            return HttpRequest.get(personalizationURI.toString()).setConnectTimeout(3).execute();
        }
        throw new MalformedURLException("Personalization server URL is null or empty");
    }

    private static long getAIQPSettings(String key, Context applicationContext) {
        return SdkUtils.getPreferences(applicationContext).getLong(key, AIQP_SETTINGS_DEFAULT_SYNC_DELAY);
    }

    /**
     * Returns the live map itself. A caller holding it sees clears from a 204 but not the maps
     * that later loads install.
     */
    public static HashMap<String, String> getAllPersonalizedConfigs() {
        return configContextCache;
    }


    /**
     * A null activity falls back to the key "INVALID_ACTIVITY", so all such calls share one
     * instance; the app version is prepended.
     */
    public static AIQP getConfigContext(Activity a) {
        if (a == null) {
            MinevelLogger.d("Please provide a valid activity");
        }
        String key = a == null ? "INVALID_ACTIVITY" : a.getComponentName().getClassName();
        return getGlobalConfigContext(key, Boolean.TRUE);
    }

    public static AIQP getConfigContext(Activity a, Boolean prependAppVer) {
        if (a == null) {
            MinevelLogger.d("Please provide a valid activity");
        }
        String key = a == null ? "INVALID_ACTIVITY" : a.getComponentName().getClassName();
        return getGlobalConfigContext(key, prependAppVer);
    }

    public static AIQP getConfigContext(String forceKey, Boolean prependAppVer) {
        return getGlobalConfigContext(forceKey, prependAppVer);
    }


    /**
     * Returns the cached instance for key when present, otherwise creates and caches a new one;
     * the flag is ignored for keys already cached.
     */
    private static AIQP getGlobalConfigContext(String key, Boolean prependAppVer) {
        if (aiqpCache.containsKey(key)) {
            return aiqpCache.get(key);
        }
        AIQP aiqp = new AIQP(key, prependAppVer);
        aiqpCache.put(key, aiqp);
        return aiqpCache.get(key);
    }

    private static String getKey(String namespace, String type, String key) {
        // Example: getKey("home", "text", "banner") gives "home``|``text``|``banner". loadToConfig
        // builds its map keys the same way, so lookups match.
        return namespace + "``|``" + type + "``|``" + key;
    }

    private static long getLastSyncTime(Context applicationContext) {
        return getAIQPSettings(AIQP_SETTINGS_LAST_SYNC_TIME, applicationContext);
    }

    private static long getSyncDelay(Context applicationContext) {
        return getAIQPSettings(AIQP_SETTINGS_SYNC_DELAY, applicationContext);
    }

    /**
     * A cache hit with a non-null value returns at once, without any report.
     */
    public static String getValue(String nsp, String key, String type, String defaultValue) {
        final String k = getKey(nsp, type, key);
        MinevelLogger.d("configContextCacheis: %s", configContextCache);
        if (configContextCache != null && configContextCache.containsKey(k) && configContextCache.get(k) != null) {
            MinevelLogger.d("Keyis %s", k);
            return configContextCache.get(k);
        } else if (configContextCache == null) {
            MinevelLogger.d("ConfigContextCache is null");
        } else {
            MinevelLogger.d("KeyMissing %b, %s", !configContextCache.containsKey(k), k);
        }

        // Report the key to the server
        try {
            // Example payload for nsp "home", key "banner" and type "text":
            // {"device":"android","configInfo":{"home":[{"key":"banner","type":"text"}]}}.
            final JSONObject keyObj = new JSONObject().put("key", key).put("type", type);

            final JSONArray configInfo = new JSONArray().put(keyObj);

            final JSONObject res = new JSONObject().put("device", "android")
                                           .put("configInfo", new JSONObject().put(nsp, configInfo));
            // Reporting is skipped silently when initialize has not run or the context has been
            // collected; the default is still returned.
            if (globalContextReference != null) {
                Context applicationContext = globalContextReference.get();
                if (applicationContext != null) {
                    reportConfigContext(applicationContext, res);
                }
            }

        } catch (JSONException e) {
            MinevelLogger.e(e, "Exception");
        }
        return defaultValue;
    }

    public static void initialize(final Context applicationContext) {

        // The thread, handler and runnable are each created only once and reused on later calls.
        if (handlerThread == null) {
            handlerThread = new HandlerThread("AIQP_Thread");
            handlerThread.start();
            handler = new Handler(handlerThread.getLooper());
        }
        if (fetchConfigRunnable == null) {
            fetchConfigRunnable = new Runnable() {
                @Override
                public void run() {
                    // Checks the disable flag written by setPersonalizationDisabledStatus using
                    // the context captured by the first initialize, so setting the flag stops
                    // later fetch runs.
                    if (SdkUtils.getBooleanPreference(applicationContext, AIQP_SETTINGS_DISABLE, false)) {
                        return;
                    }
                    // Shadows the captured context with the one registered most recently.
                    Context applicationContext = globalContextReference.get();
                    if (applicationContext == null) {
                        return;
                    }

                    long settingHandler = getSyncDelay(applicationContext);
                    MinevelLogger.d("calling server for new data");

                    try {
                        final HttpResponse response = fetchConfigContextFromServer(applicationContext);
                        // If response.isFailed() is true, the cache is left unchanged. A 204 response
                        // wipes both the memory cache and the persisted config, while any other
                        // status keeps them. The last sync time is updated in every case except a
                        // bad URL.
                        if (!response.isFailed()) {
                            if (response.getStatusCode() == 200) {
                                // Store it only if response is success
                                try {
                                    MinevelLogger.d("responseText: %s", response.getBody());
                                    AIQP.save(new JSONObject(response.getBody()), applicationContext);
                                } catch (JSONException e) {
                                    MinevelLogger.d(e, "exception");
                                }
                            } else if (response.getStatusCode() == 204) {
                                configContextCache.clear();
                                SdkUtils.getPreferences(applicationContext)
                                        .edit()
                                        .remove("AIQP_CONFIG")
                                        .apply();
                            }
                        }

                        AIQP.setLastSyncTime(applicationContext);
                        MinevelLogger.d("settingHandler: %d", settingHandler);
                    } catch (MalformedURLException e) {
                        MinevelLogger.d(e, "Personalization URL is illegal");
                    }
                }
            };
        }

        globalContextReference = new WeakReference<>(applicationContext);
        if (initialized) {
            MinevelLogger.d("Already initialized");
            return;
        }

        // In developer mode the sync delay is capped at 5: a stored 300 becomes 5, while a stored
        // 2 stays 2. Outside developer mode it is reset to 300.
        if (isAdbPropSet()) {
            enableConfigContextReporting();
            setSyncDelay(applicationContext,
                    Math.min(getSyncDelay(applicationContext), 5L));
            MinevelLogger.d("Enabled developer mode for Personalization");
        } else {
            disableConfigContextReporting();
            setSyncDelay(applicationContext,
                    AIQP_SETTINGS_DEFAULT_SYNC_DELAY);
        }

        final Context localContext = applicationContext.getApplicationContext();

        MinevelLogger.d("Not Initialized");

        try {
            Context appContext = globalContextReference.get();
            if (appContext == null) {
                return;
            }
            JSONObject info = DeviceInfo.getAppInfo(appContext);
            // Missing app info yields code 0 and an empty name; app info without those fields
            // yields -1 and the package name. AIQP instances created before this point keep the
            // appVerName they were built with.
            appVerCode = info != null ? info.optInt("verCode", -1) : 0;
            appVerName = info != null ? info.optString("verName", localContext.getPackageName()) : "";
        } catch (JSONException e) {
            MinevelLogger.e(e, "Exception");
        }
        // The persisted config is loaded before the fetch is posted, so lookups can use the last
        // saved values while the request runs on the background thread.
        AIQP.loadConfig(localContext);

        MinevelLogger.d("now - lastSyncTime: %d", (System.currentTimeMillis() - getLastSyncTime(localContext)) / 1000);
        // Posted only by the first full initialize, because later calls return at the initialized
        // check.
        handler.post(fetchConfigRunnable);
        initialized = true;
    }

    private static boolean isAdbPropSet() {
        return ENABLE_SERVICE_AIQP_CONFIG_CONTEXT.equals(
                SdkUtils.getSystemProperty(SERVICE_AIQP_CONFIG_CONTEXT));
    }

    private static boolean isConfigContextReportEnabled() {
        return isReportingEnabled;
    }

    /**
     * Loads persisted configs from sharedPref
     *
     * @param applicationContext ApplicationContext passed
     */
    private static void loadConfig(Context applicationContext) {
        // A missing preference loads "{}" and yields an empty map; malformed JSON is logged and
        // keeps the current map.
        String configString = SdkUtils.getPreferences(applicationContext)
                                      .getString("AIQP_CONFIG", "{}");
        try {
            loadToConfig(new JSONObject(configString));
            MinevelLogger.d("Loading config: %s", configContextCache);
        } catch (JSONException e) {
            MinevelLogger.e(e, "Exception");
        }
    }

    /**
     * Example: {"home":{"data":[{"key":"banner","type":"text","value":{"text":"Hi"}}]}} maps
     * "home``|``text``|``banner" to "Hi". Entries missing key, type or the value field named by
     * type are logged and skipped. A namespace without a "data" array throws and leaves the old
     * map in place, because the new map is only assigned at the end.
     */
    private static void loadToConfig(JSONObject configString) throws JSONException {
        if (configString == null) {
            return;
        }
        //Destructuring json
        String namespace;
        String key;
        String type;
        JSONObject data;
        JSONArray campaignArray;
        JSONObject campaignObject;
        HashMap<String, String> tempconfig = new HashMap<>();
        //Iterating data namespace
        for (Iterator<String> namespaceIterator = configString.keys();
                namespaceIterator.hasNext(); ) {
            namespace = namespaceIterator.next();
            // The top-level "campaign" entry is not read as a namespace and is skipped.
            if ("campaign".equals(namespace)) {
                continue;
            }
            // Getting data
            data = configString.getJSONObject(namespace);
            //Iterate campaign Array data["data"]
            campaignArray = data.getJSONArray("data");
            for (int i = 0; i < campaignArray.length(); i++) {
                campaignObject = campaignArray.getJSONObject(i);

                try {
                    //Get experience key
                    key = campaignObject.getString("key");
                    //Get experience type
                    type = campaignObject.getString("type");

                    String value = campaignObject.getJSONObject("value").getString(type);
                    tempconfig.put(getKey(namespace, type, key),
                            value);

                } catch (JSONException e) {
                    MinevelLogger.d(e, "Not in proper format: %s", campaignObject);
                }
            }
        }
        MinevelLogger.d("tempconfig: %s", tempconfig);
        // The whole map is replaced in one assignment, so keys absent from the new JSON disappear.
        configContextCache = tempconfig;
    }

    private static void reportConfigContext(final Context applicationContext, final JSONObject data) {
        // Reports only when reporting was enabled during initialize or the developer property is
        // currently set.
        if (!isConfigContextReportEnabled() && !isAdbPropSet()) {
            return;
        }

        // Runs the POST off the main thread; the response is not inspected.
        new AsyncTask<JSONObject, Void, HttpResponse>() {
            @Override
            protected void onPostExecute(HttpResponse httpResponse) {
                super.onPostExecute(httpResponse);
            }

            @Override
            protected HttpResponse doInBackground(JSONObject... jsonObjects) {
                String appId = SdkUtils.getPreferences(applicationContext).getString("appId", "");
                // Posts the payload with the appId, a value that SdkUtils.signWithSecret computes
                // from the coordinator's app id, the algorithm name and JSON content headers.
                return HttpRequest.post("personalization_endpoint/" + "info?userId="+Long.toString(SdkUtils.getUserId(applicationContext)), jsonObjects[0])
                                  .addHeader("appId", appId)
                                  .addHeader("appSecret", SdkUtils.signWithSecret(SdkCoordinator.getAppId()))
                                  .addHeader("algorithm", "SHA256")
                                  .addHeader("Content-Type", "application/json")
                                  .addHeader("Accept-Encoding", "application/json")
                                  .execute();
            }
        }.execute(data);
    }

    /**
     * loadToConfig then Persist configs to sharedPref
     *
     * @param configString       json to be loaded
     * @param applicationContext ApplicationContext passed
     */
    private static void save(JSONObject configString, Context applicationContext)
            throws JSONException {
        // Loads into memory first; if parsing throws, the persisted config is left unchanged.
        loadToConfig(configString);
        SdkUtils.setStringPreference("AIQP_CONFIG", configString.toString(),
                applicationContext);
    }

    private static void setAIQPSettings(String key, long value, Context applicationContext) {
        SdkUtils.setLongPreference(key, value, applicationContext);
    }

    private static void setLastSyncTime(Context applicationContext) {
        // Stored in milliseconds, unlike the sync delay, which is kept in seconds.
        setAIQPSettings(AIQP_SETTINGS_LAST_SYNC_TIME, System.currentTimeMillis(),
                applicationContext);

    }

    /**
     * Read at the start of each fetch run; it does not clear the map already in memory.
     */
    public static void setPersonalizationDisabledStatus(boolean ifDisabled, Context context) {
        SdkUtils.setBooleanPreference(AIQP_SETTINGS_DISABLE, ifDisabled, context);
    }

    private static void setSyncDelay(Context applicationContext, long delayInSeconds) {
        setAIQPSettings(AIQP_SETTINGS_SYNC_DELAY, delayInSeconds, applicationContext);
    }

    /**
     * With prependAppVer true and appVerName "2.1", the namespace "MainActivity" becomes
     * "2.1``|``MainActivity". Lookups only hit when the server config uses that same namespace
     * string.
     */
    private AIQP(String namespace, Boolean prependAppVer) {
        if (prependAppVer) {
            this.namespace = appVerName + "``|``" + namespace;
        } else {
            this.namespace = namespace;
        }
    }

    /**
     * Gets color user configured for this key
     *
     * @param configKey    logical name for color
     * @param defaultValue default color value if there are problems getting user configured color
     */
    public String getColor(String configKey, String defaultValue) {
        // Like the other getters below, this delegates to getValue with this instance's namespace
        // and a fixed type, here "color".
        return getValue(namespace, configKey, "color", defaultValue);
    }

    /**
     * Gets deepLink user configured for this key
     *
     * @param configKey    logical name for deepLink
     * @param defaultValue default deepLink value if there are problems getting user configured deepLink
     */
    public String getDeepLink(String configKey, String defaultValue) {
        return getValue(namespace, configKey, "deepLink", defaultValue);
    }

    /**
     * Gets imageURL user configured for this key
     *
     * @param configKey    logical name for imageURL
     * @param defaultValue default imageURL value if there are problems getting user configured imageURL
     */
    public String getImageUrl(String configKey, String defaultValue) {
        return getValue(namespace, configKey, "imageUrl", defaultValue);
    }

    /**
     * Gets text user configured for this key
     *
     * @param configKey    logical name for text
     * @param defaultValue default text value if there are problems getting user configured text
     */
    public String getText(String configKey, String defaultValue) {
        return getValue(namespace, configKey, "text", defaultValue);
    }
}
