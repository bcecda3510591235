/*
 * Coordinates the SDK through one process-wide instance, created by getInstance or applyConfig,
 * which owns the event batcher, the logged-event and event-string stores, the deep-link
 * attribution data and the in-app campaign manager. Static fields share the app id, sender id,
 * preference store and that instance between the static entry points and the instance methods.
 * Profile setters and the track methods turn values and events into JSON that goes to DataBatcher,
 * and tracked events also get attribution and recent notification ids. initializeImplicit fetches
 * remote config and then calls initRecommendation, which registers the lifecycle listener; each
 * move to the foreground runs startSession, which logs launch events, fetches user details and
 * then matches launch campaigns. renewMinevelId flushes and clears every store under a new user
 * id, keeping a few saved settings.
 */
package com.minevel.aiqua.sdk;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.util.Pair;
import android.webkit.WebView;

import com.minevel.aiqua.api.RecommendationScenario;
import com.minevel.aiqua.geofence.GeofenceCapability;
import com.minevel.aiqua.recommendation.RecommendationClientImpl;
import com.minevel.aiqua.recommendation.RecommendationScenarioImpl;
import com.minevel.aiqua.recommendation.RecommendationService;
import com.minevel.aiqua.sdk.datacollection.DataBatcher;
import com.minevel.aiqua.sdk.datatracking.DataTrackerImpl;
import com.minevel.aiqua.sdk.datatracking.DataTrackerPrefs;
import com.minevel.aiqua.sdk.datatracking.DataTrackerRepo;
import com.minevel.aiqua.sdk.db.event_string.EventStringStore;
import com.minevel.aiqua.sdk.db.logged_event.LoggedEventStore;
import com.minevel.aiqua.sdk.inapp.model.Campaign2;
import com.minevel.aiqua.sdk.inapp.WebViewScriptInjector;
import com.minevel.aiqua.sdk.location.AiquaLocationSource;
import com.minevel.aiqua.sdk.model.LoggedEvent;
import com.minevel.aiqua.sdk.notification.NotificationChannels;
import com.minevel.aiqua.sdk.remoteconfig.RemoteConfig;
import com.minevel.aiqua.sdk.repo.PreferenceStore;
import com.minevel.common.MinevelLogger;
import com.minevel.common.MinevelUtil;
import com.minevel.common.ApplicationStateDetector;
import com.minevel.common.CompletionCallback;
import com.minevel.common.rest.RestClient;
import com.minevel.internal.MinevelCore;
import com.minevel.internal.data.DeepLinkManager;
import com.minevel.internal.location.GeofenceManager;
import com.minevel.internal.util.ImageLoader;
import com.minevel.sdk.Minevel;
import com.minevel.sdk.AsyncResult;
import com.minevel.sdk.aiqua.AiqInbox;
import com.minevel.sdk.data.DataTrackingConfig;
import com.syleza.sdk.AIQP;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * The instance keeps only a weak reference to the context it was built with, so nearly every
 * method re-reads it and returns early, or returns an empty value, once it is gone.
 */
public class SdkCoordinator {
    /**
     * Package-private so other classes in this package can set it; trackEventInternal sets it back
     * to false whenever a notification_clicked event is tracked.
     */
    static boolean notificationClicked = false;
    /**
     * Set by applyConfig and reloaded from preferences by initializeImplicit; renewMinevelId
     * writes it back to preferences after the stores are cleared.
     */
    private static String appId;
    private static SdkCoordinator instance;
    private static String senderId;
    /**
     * Created lazily by getRepository from whichever context reaches it first, then shared by
     * every later caller.
     */
    private static PreferenceStore repository;
    private final WeakReference<Context> contextRef;
    private final DeepLinkManager internalData;
    private final RestClient restClient;
    private final DataBatcher dataCollector;
    private final DataTrackerRepo dataTracker;
    private final LoggedEventStore loggedEventStore;
    private final EventStringStore eventStringStore;
    /**
     * Stays null until initRecommendation finds a non-empty endpoint; getRecommendations returns
     * without calling back while it is null, and getScenario passes it on as it is.
     */
    private RecommendationService recommendationClient;
    /**
     * Added by initRecommendation only when the detector does not already hold it, and removed by
     * applyConfig when an existing instance is configured again, so the listener is never
     * registered twice.
     */
    private final ApplicationStateDetector.Listener stateListener = new ApplicationStateDetector.Listener() {
        @Override
        public void onActivityCreated(Activity activity, Bundle bundle) {
            // All of the created, started and resumed callbacks call this; the flag stored on the
            // intent makes sure a given intent's URI is handled only once.
            processActivityIntent(activity);
        }

        @Override
        public void onActivityResumed(Activity activity) {
            processActivityIntent(activity);
            // The in-app manager shows campaigns on the resumed activity.
            handleActivityShown(activity);

            // A geofence fetch is forced only when the device now passes the capability check but
            // the stored flag says it is not geofencing capable, so the server learns about the
            // change on the next resume.
            boolean isGeofenceCollector = getRepository(activity).getAiqGeofencingCapable();
            AiquaLocationSource locationSource = new AiquaLocationSource(activity);
            boolean isGeofenceEnabled = new GeofenceCapability(activity, locationSource).checkCapability();

            if (isGeofenceEnabled && isGeofenceCollector == false) {
                // Goes through getInstance, which creates and implicitly initializes the
                // coordinator if none exists yet.
                getInstance(activity).fetchUserDetails(true, true, null);
            }
        }

        @Override
        public void onActivityStarted(Activity activity) {
            processActivityIntent(activity);
        }

        @Override
        public void onStateChanged(ApplicationStateDetector.State oldState, ApplicationStateDetector.State state) {
            // trackEventInternal and displayCampaign read this to choose between showing a
            // campaign at once and deferring or skipping it.
            inForeground = (state == ApplicationStateDetector.State.FOREGROUND);
            if (state == ApplicationStateDetector.State.FOREGROUND) {
                // Every move back into the foreground counts as a new session, with launch events
                // and a user-details fetch.
                startSession();
            }
        }
    };
    /**
     * Created lazily by initInAppManager; the public in-app methods log an error and return while
     * it is null.
     */
    private InAppConstants inAppManager;
    private boolean inForeground = true;
    /**
     * Used only by fetchAndShowCampaign, so campaign parsing and icon downloads stay off the main
     * thread.
     */
    private final ExecutorService executor = Executors.newFixedThreadPool(4);

    /**
     * Both stores are opened here, before any event is inserted or deleted; later inserts,
     * overflow trims and deleteAll calls rely on that.
     */
    public SdkCoordinator(Context context) {
        this.contextRef = new WeakReference<>(context);

        this.restClient = MinevelCore.getInstance().getRestClient();

        this.internalData = new DeepLinkManager();


        this.loggedEventStore = LoggedEventStore.obtain(context);
        this.loggedEventStore.open();

        this.eventStringStore = EventStringStore.getInstance(context);
        this.eventStringStore.open();

        this.dataCollector = new DataBatcher(context, restClient, 5, eventStringStore);
        this.dataTracker = new DataTrackerPrefs(context);


        // Notification channels exist only from Android 8.0 (API level 26), so the sound cache is
        // cleared and the channels are created only on those versions.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            SoundCache.clearSoundCache(context);
            NotificationChannels.getInstance(context).createChannels();
        }
        // Replaces the process-wide default uncaught exception handler each time a coordinator is
        // constructed.
        Thread.setDefaultUncaughtExceptionHandler(new MinevelExceptionHandler(contextRef.get()));
    }


    public static boolean isSimulated() {
        return false;
    }

    /**
     * The firstLaunchTime preference is written before first_app_launched is tracked, so later
     * sessions see a non-zero value and log only app_launched. The immediate campaign is shown
     * from the fetch callback, so matching runs after the server's user details reach the in-app
     * manager.
     */
    private void startSession() {
        MinevelLogger.d("start session");
        Context context = contextRef.get();
        if (context == null) {
            return;
        }
        dataCollector.refreshAdvertisingId(false);
        if (SdkUtils.getLongPreference(context, "firstLaunchTime", 0L) == 0) {
            SdkUtils.setLongPreference("firstLaunchTime", System.currentTimeMillis(), context);
            trackEvent("first_app_launched");
        }
        trackEvent("app_launched");
        internalData.recordAppLaunch(context);
        SdkUtils.registerPushCallbacks(context);
        setDataValue("sdkVersion", SdkUtils.getSdkVersion());
        Boolean geofence = isGeofenceActive(context);


        fetchUserDetails(true, geofence, () -> showImmediateCampaign(context));
    }

    /**
     * Returns an empty string when there is no context or no stored id, never null.
     */
    public String getMinevelId() {
        Long minevelId = getStoredMinevelId();
        return minevelId == null ? "" : minevelId.toString();
    }

    /**
     * Like the other profile setters, this routes through storeValue under a fixed key; passing
     * null stores JSONObject.NULL for that key.
     */
    public void setName(String name) {
        storeValue("name", name);
    }

    public void setPhoneNo(String phoneNo) {
        storeValue("phoneNo", phoneNo);
    }

    public void setUserId(String userId) {
        storeValue("user_id", userId);
    }

    public void setUtmCampaign(String utmCampaign) {
        storeValue("utmCampaign", utmCampaign);
    }

    /**
     * Returns the stored notifications serialized as a string, or an empty string once the context
     * is gone.
     */
    public String getSdkInfo() {
        Context context = contextRef.get();
        if (context == null) {
            return "";
        }
        return NotificationStorage.getNotificationStringArray(context);
    }

    /**
     * Returns null without a context, unlike getStoredNotifications, which returns an empty array
     * in that case.
     */
    public JSONArray getConfigArray() {
        Context context = contextRef.get();
        if (context == null) {
            return null;
        }
        return NotificationStorage.loadNotificationArray(context);
    }

    /**
     * Apart from the context check it only writes a debug log; nothing is flushed or stopped here.
     */
    public void onStop() {
        Context context = contextRef.get();
        if (context == null) {
            return;
        }

        MinevelLogger.d("onstop");
    }

    public void hideInAppCampaigns() {
        if (inAppManager == null) {
            MinevelLogger.e("Failed to hide in-app campaigns since inAppManager is null.");
            return;
        }

        inAppManager.hideCampaigns();
    }

    /**
     * Synchronized so two renewals cannot interleave their clear and restore steps. The values
     * that survive are the launch time, the install referrer flag, the remote-config local
     * settings and the app and sender ids.
     */
    public synchronized void renewMinevelId() {
        Context context = contextRef.get();

        if (context == null) {
            MinevelLogger.d("renew Minevel Id but no context");
            return;
        }

        MinevelLogger.d("start renewing Minevel Id");

        // Pending events are flushed first, and the flush has taken them, so data from the old id
        // is sent before the stores holding it are cleared.
        try {
            // Blocks until the flush future completes; a failed or interrupted flush is only
            // logged and the renewal carries on.
            dataCollector.scheduleFlush().get();
        } catch (InterruptedException | ExecutionException e) {
            MinevelLogger.d(e, "flush before renewing failed");
        }
        // Settings that have to survive the reset are saved first and restored afterwards
        Map<String, Object> config = MinevelCore.getInstance().getRemoteConfig().exportLocalSettings(context);

        // Read before clearAll wipes the repository so they can be written back under the new id.
        long launchTime = SdkCoordinator.getRepository(context).getAppLaunchedTime();
        boolean referrerUpdated = SdkCoordinator.getRepository(context).getInstallReferrerUpdated();

        SdkCoordinator.getRepository(context).clearAll();
        if (inAppManager != null) {
            inAppManager.reset();
        }
        // Pending notification jobs, the inbox cache, both event stores and the batcher's cached
        // data are cleared so nothing tied to the old id is sent under the new one.
        NotificationJobIntentService.clearPendingJobs();
        AiqInbox.clearAiqInbox();
        AiqInbox.loadInboxes(context);
        loggedEventStore.deleteAll();
        eventStringStore.deleteAll();
        dataCollector.clearCachedData();
        // The new id is generated only after every store is cleared; the ids and settings saved
        // earlier are written back after it.
        long minevelId = SdkUtils.regenerateUserId(context);
        SdkUtils.setStringPreference("appId", appId, context);
        SdkUtils.setStringPreference("senderId", senderId, context);

        SdkCoordinator.getRepository(context).setAppLaunchedTime(launchTime);
        SdkCoordinator.getRepository(context).setInstallReferrerUpdated(referrerUpdated);
        MinevelCore.getInstance().getRemoteConfig().importLocalSettings(context, config);
        MinevelLogger.i("finish renewing Minevel Id: appId=%s, minevelId=%s, senderId=%s", appId, minevelId, senderId);
        SdkUtils.registerPushCallbacks(context);
        setDataValue("sdkVersion", SdkUtils.getSdkVersion());
        // Records the fetch time, so an implicit initialization within the next 12 hours skips its
        // own fetch.
        SdkUtils.fetchUserDetails(context);
        SdkUtils.setLongPreference("lastGetUserDetailsTime", SdkUtils.currentTimeSeconds(), context);
        Boolean geofence = isGeofenceActive(context);

        // A second fetch through the user-server fetcher, without a callback, updates the in-app
        // manager, geofences and push campaigns for the new id.
        fetchUserDetails(true, geofence, null);
    }

    /**
     * Builds the coordinator from the application context on first use and runs an implicit
     * initialization, which fetches only when the last fetch is 12 or more hours old; later calls
     * return the same instance whatever context is passed.
     */
    public static SdkCoordinator getInstance(Context context) {
        Context appContext = context.getApplicationContext();
        if (instance == null) {
            instance = new SdkCoordinator(appContext);
            instance.initializeImplicit(true);
        }
        return instance;
    }

    /**
     * Synchronized and static, so every caller shares one PreferenceStore built from the first
     * context given.
     */
    private static synchronized PreferenceStore getRepository(Context context) {
        if (repository == null) {
            repository = new PreferenceStore(context);
        }

        return repository;
    }

    /**
     * Writes the static limit on AiqInbox, so it applies to every inbox load from then on.
     */
    public static void setRecordLimit(int limit) {
        AiqInbox.recordLimit = limit;
    }

    public static String getAppId() {
        return appId;
    }

    /**
     * Null both when the context is gone and when SdkUtils has no stored id.
     */
    private Long getStoredMinevelId() {
        if (contextRef.get() == null) {
            return null;
        }
        return SdkUtils.getUserId(contextRef.get());
    }

    /**
     * The last clicked notification id, returned only while it lies within clickAttributionWindow,
     * which defaults to 86400 when never set.
     */
    private Long getLastClickNotificationId() {
        return getStoredId("lastClickNotification", "clickAttributionWindow", 86400);
    }

    /**
     * The last notification id, returned only while it lies within attributionWindow, which
     * defaults to 3600 when never set.
     */
    private Long getLastNotificationId() {
        return getStoredId("lastNotification", "attributionWindow", 3600);
    }

    /**
     * A new DataTrackerImpl wraps the shared tracker and batcher on each call, so the config
     * always comes from their current state.
     */
    public DataTrackingConfig getDataTrackingConfig() {
        return new DataTrackerImpl(dataTracker, dataCollector).getConfig();
    }

    public void setUtmSource(String utmSource) {
        storeValue("utmSource", utmSource);
    }

    /**
     * Static so the lifecycle listener can call it; it makes sure the in-app manager exists and
     * does nothing when there is no coordinator yet.
     */
    public static void handleActivityShown(Activity activity) {
        Application application = activity.getApplication();
        initInAppManager(application);


        if (instance != null && instance.inAppManager != null) {
            instance.inAppManager.onActivityShown(activity);
        }
    }

    /**
     * Tries three matches in order, stopping at the first one shown: the aiq_immediate_campaign
     * trigger with display set to immediately, then first_app_launched, then app_launched. The
     * first-launch flag is marked even when nothing matched, so first_app_launched is tried only
     * once per install. For example, on a later session with no immediate campaign, the flag is
     * already set and app_launched is the only remaining match.
     */
    private void showImmediateCampaign(Context context) {
        boolean handled = false;
        try {
            JSONObject data = new JSONObject()
                    .put("display", "immediately");
            handled = inAppManager.matchAndDisplay("aiq_immediate_campaign", data);
        } catch (JSONException e) {
            MinevelLogger.e(e, "Error in displaying immediate campaign");
        }
        if (!handled) {
            if (!getRepository(context).getFirstLaunchInAppMatched()) {
                handled = inAppManager.matchAndDisplay("first_app_launched", null);
                getRepository(context).markFirstLaunchInAppMatched();
            }
            if (!handled) {
                inAppManager.matchAndDisplay("app_launched", null);
            }
        }
    }

    public void setFirstName(String firstName) {
        storeValue("first_name", firstName);
    }

    /**
     * Keys are sorted before the walk, so the regular attributes and the LinkedHashSet of arrays
     * come out in key order. Each array of flat objects is both added to the set and kept in the
     * regular attributes as its JSON string. For example {"b":1,"a":[{"x":1}]} gives regular
     * attributes {"a":"[{\"x\":1}]","b":1} and a set holding that one array. The method returns
     * null on a JSONException.
     */
    Pair<JSONObject, Set<JSONArray>> splitArrayAttributes(JSONObject properties) {
        try {
            JSONObject regularAttributes = new JSONObject();
            Set<JSONArray> arrayAttributes = new LinkedHashSet<>();

            Iterator<String> keys = properties.keys();
            List<String> keysList = new ArrayList<>();
            while (keys.hasNext()) {
                keysList.add(keys.next());
            }
            Collections.sort(keysList);
            for (String key : keysList) {
                Object value = properties.get(key);
                if (value instanceof JSONArray && isFlatObjectArray((JSONArray) value)) {
                    arrayAttributes.add((JSONArray) value);
                    regularAttributes.put(key, value.toString());
                } else {
                    regularAttributes.put(key, value);
                }
            }

            return new Pair<>(regularAttributes, arrayAttributes);
        } catch (JSONException e) {
            Log.e(getClass().getSimpleName(), "", e);
            return null;
        }
    }

    public void setUtmMedium(String utmMedium) {
        storeValue("utmMedium", utmMedium);
    }

    public void setUtmTerm(String utmTerm) {
        storeValue("utmTerm", utmTerm);
    }

    /**
     * Sent as a qg_exception event with the message as its parameters, with revenue and currency
     * unset.
     */
    public void logException(JSONObject message) {
        this.trackEventWithRevenueCurrency("qg_exception", message, null, null);
    }

    public void setLastName(String lastName) {
        storeValue("last_name", lastName);
    }

    /**
     * Passes the object to the batcher's user-details path, while sendData queues the object as an
     * event.
     */
    public void sendRawData(JSONObject event) {
        dataCollector.setUserDetails(event);
    }

    public void setUtmContent(String utmContent) {
        storeValue("utmContent", utmContent);
    }

    /**
     * applyConfig sets this preference back to false on every initialization, so this call only
     * lasts when made after initialization.
     */
    public void enablePushNotificationStorage() {
        Context context = contextRef.get();
        if (context == null) {
            return;
        }
        SdkUtils.setBooleanPreference("pushNotificationStorageEnabled", true, context);
    }

    public JSONArray getStoredNotifications() {
        Context context = contextRef.get();
        return context == null ? new JSONArray() : NotificationStorage.loadNotificationArray(context);
    }

    public String getStoredNotificationString() {
        Context context = contextRef.get();
        return context == null ? "[]" : NotificationStorage.getNotificationStringArray(context);
    }

    public void deleteStoredNotificationAtIndex(int index) {
        Context context = contextRef.get();
        if (context != null) {
            NotificationStorage.removeNotification(context, index);
        }
    }

    /**
     * Maps scenarioId, modelId and recId onto the snake_case keys of the event. The impression is
     * skipped when items is missing, or when it is empty and expType is not no_rec; for example,
     * an empty items array with expType no_rec is still tracked. The flag is false, so no
     * notification ids are attached.
     */
    void logRecommendationImpression(JSONObject recData) {
        String tag = "recommendation_impression";

        if (recData == null) {
            return;
        }

        try {
            JSONObject recDetails = new JSONObject();
            recDetails
                    .put("scenario_id", recData.optString("scenarioId"))
                    .put("model_id", recData.optString("modelId"))
                    .put("recommendation_id", recData.optString("recId"));

            JSONArray items = recData.optJSONArray("items");
            String expType = recData.optString("expType");

            if (items == null || (items.length() < 1 && !"no_rec".equals(expType))) {
                return;
            }

            trackEventWithFlag(tag, recDetails, false);
        } catch (JSONException e) {
            MinevelLogger.e(e, "Error getting recommendation parameters");
        }
    }

    /**
     * Needs an existing coordinator; the manager is built once from the application and kept for
     * the life of the instance.
     */
    private static void initInAppManager(Application application) {
        if (instance == null) {
            MinevelLogger.w("initialize InAppManager but coordinator not initialized");
            return;
        }

        if (instance.inAppManager == null) {
            instance.inAppManager = new InAppConstants(application);
        }
    }

    public void setMaxNumStoredNotifications(long limit) {
        Context context = contextRef.get();
        if (context == null) {
            return;
        }

        SdkUtils.setLongPreference("maxNumStoredNotifications", limit, context);
    }

    public void setCity(String city) {
        storeValue("city", city);
    }

    /**
     * The null check assigns to the parameter, which hides the static field; applyConfig then
     * stores the parameter into the static fields. Unlike initializeBackground, this path does not
     * initialize the application state detector or the in-app manager.
     */
    public static void initWithUserInfo(Context context, String subType, String subVer, String appId, String senderId) {
        senderId = senderId == null ? "YOUR_SENDER_ID" : senderId;

        getRepository(context).setSdkSubType(subType);
        getRepository(context).setSdkSubVersion(subVer);

        applyConfig(context, appId, senderId);
    }

    public void setYearOfBirth(int yearOfBirth) {
        storeValue("year_of_birth", yearOfBirth);
    }

    public void setMonthOfBirth(int monthOfBirth) {
        storeValue("month_of_birth", monthOfBirth);
    }

    /**
     * Both query parameters must be present and non-blank after trimming; for example _lnuid=" abc
     * " with _lnchid="42" stores line_uid "abc" and line_channel_id "42". Returning true lets
     * handleDeepLink go on to handleLineUrl.
     */
    protected boolean extractLineUid(Uri uri) {
        String uid = uri.getQueryParameter("_lnuid");
        String channelId = uri.getQueryParameter("_lnchid");

        if (uid == null || channelId == null) {
            return false;
        }

        uid = uid.trim();
        channelId = channelId.trim();

        if (uid.isEmpty() || channelId.isEmpty()) {
            return false;
        }

        setDataValue("line_uid", uid);
        setDataValue("line_channel_id", channelId);
        return true;
    }

    /**
     * Builds a fresh location source and capability check each time, so the answer reflects
     * current permissions and settings.
     */
    private Boolean isGeofenceActive(Context context) {
        AiquaLocationSource locationSource = new AiquaLocationSource(context);
        boolean isGeofenceEnabled = new GeofenceCapability(context, locationSource).checkCapability();
        return isGeofenceEnabled;
    }

    public <E> void setValue(String key, E value) {
        storeValue(key, value);
    }

    public void setEmail(String email) {
        storeValue("email", email);
    }

    /**
     * Each parameter is stored on its own as a boolean, where Boolean.parseBoolean gives true only
     * for "true" in any letter case. The stored line ids are blanked only when both parameters
     * parse as true, and a missing parameter parses as false, so it keeps them.
     */
    protected void handleNotFollowerUri(Uri uri) {
        String uid = uri.getQueryParameter("aiq_id_line_not_follower");
        if (uid != null) {
            setDataValue("line_not_follower", Boolean.parseBoolean(uid));
        }

        String channelId = uri.getQueryParameter("qg_not_follower");
        if (channelId != null) {
            setDataValue("qg_not_follower", Boolean.parseBoolean(channelId));
        }
        if (Boolean.parseBoolean(uid) && Boolean.parseBoolean(channelId)) {
            setDataValue("line_uid", "");
            setDataValue("line_channel_id", "");
        }
    }

    /**
     * trackEventInternal sends every tracked event through here, after the attribution and
     * notification fields have been added.
     */
    public void sendData(JSONObject event) {
        dataCollector.addEvent(event);
    }

    /**
     * Starts the detector in the FOREGROUND state. With no coordinator yet, initInAppManager only
     * logs, so the manager is created on a later call such as handleActivityShown.
     */
    public static void initialize(Application application) {
        if (instance == null || instance.inAppManager == null) {
            ApplicationStateDetector.initialize(application, ApplicationStateDetector.State.FOREGROUND);
            initInAppManager(application);
        }
    }

    /**
     * Only the stored notifications are cleared; profile data and the event stores are left as
     * they are.
     */
    public void clearLocalData() {
        Context context = contextRef.get();
        if (context == null) {
            return;
        }

        NotificationStorage.clearNotifications(context);
    }

    /**
     * Schedules the flush without waiting for it, unlike renewMinevelId, which blocks on the same
     * future.
     */
    public void flush() {
        MinevelLogger.d("flush");
        dataCollector.scheduleFlush();
    }

    public void setDayOfBirth(int dayOfBirth) {
        storeValue("day_of_birth", dayOfBirth);
    }

    public static void initializeWithIds(Application application, String appIdText, String senderIdText) {

        initializeBackground(application, appIdText, senderIdText, "android", SdkUtils.getSdkVersion());
    }

    /**
     * The URI parsing steps are wrapped in a Throwable catch, so a failure there never stops the
     * deep link from reaching internalData.
     */
    public void handleDeepLink(Uri uri) {
        try {
            if (extractLineUid(uri)) {
                handleLineUrl(uri);
            }
            handleNotFollowerUri(uri);
        } catch (Throwable e) {
            MinevelLogger.d(e, "handle url cookie sync failed: %s", uri);
        }

        internalData.handleDeepLink(contextRef.get(), uri);
    }

    /**
     * Starting the detector in BACKGROUND means initRecommendation will not start a session; the
     * first session begins when the listener sees a move to the foreground.
     */
    public static void initializeBackground(Application application, String appIdText, String senderIdText, String subType, String subVer) {
        senderIdText = senderIdText == null ? "YOUR_SENDER_ID" : senderIdText;
        ApplicationStateDetector.initialize(application, ApplicationStateDetector.State.BACKGROUND);
        initInAppManager(application);
        getRepository(application).setSdkSubType(subType);
        getRepository(application).setSdkSubVersion(subVer);
        applyConfig(application.getApplicationContext(), appIdText, senderIdText);
    }

    /**
     * True only when at least one value is an array, every array holds only flat objects, and no
     * value is an object. For example {"items":[{"id":1}],"total":5} gives true, {"total":5} gives
     * false because it has no array, and {"items":[1]} gives false. trackConversion requires this.
     */
    public boolean hasFlatArrayValue(JSONObject object) {
        try {
            Iterator<String> keys = object.keys();
            boolean hasFlatArray = false;
            while (keys.hasNext()) {
                String key = keys.next();
                Object value = object.get(key);
                if (value instanceof JSONArray) {
                    if (!isFlatObjectArray((JSONArray) value)) {
                        return false;
                    }
                    hasFlatArray = true;
                }

                if (value instanceof JSONObject) {
                    return false;
                }
            }
            return hasFlatArray;
        } catch (JSONException e) {
            Log.e(getClass().getSimpleName(), "", e);
        }

        return false;
    }

    public void trackEvent(String eventName) {
        trackEventWithRevenueCurrency(eventName, null, null, null);
    }

    /**
     * An empty object counts as flat; any nested object or array, or a JSONException, gives false.
     */
    public boolean isFlatObject(JSONObject transaction) {
        try {
            Iterator<String> keys = transaction.keys();
            while (keys.hasNext()) {
                String key = keys.next();
                Object value = transaction.get(key);
                if (value instanceof JSONObject || value instanceof JSONArray) {
                    return false;
                }
            }
        } catch (JSONException e) {
            Log.e(getClass().getSimpleName(), "", e);
            return false;
        }

        return true;
    }

    /**
     * Zero or negative input falls back to 86400. The stored value is what getStoredId compares
     * against the age of the last clicked notification, measured with
     * SdkUtils.currentTimeSeconds().
     */
    public void setClickAttributionWindow(long windowHour) {
        Context context = contextRef.get();
        if (context == null) {
            return;
        }

        if (windowHour <= 0) {
            MinevelLogger.w("Invalid attribution window. Use default value instead");
            windowHour = 86400;
        }

        SdkUtils.setLongPreference("clickAttributionWindow", windowHour, context);
    }

    /**
     * The inbox map is read while holding the AiqInbox class lock and copied into a new array, so
     * callers get a snapshot. A message is included when its status matches any flag that is set;
     * with all three flags false the array is empty.
     */
    public static AiqInbox[] getInboxes(boolean listUnread, boolean listRead, boolean listDeleted) {
        List<AiqInbox> listMessages = new ArrayList<>();

        synchronized (AiqInbox.class) {
            for (AiqInbox inbox : AiqInbox.inboxes.values()) {
                if ((listUnread && inbox.status == AiqInbox.Status.UNREAD) || (listRead && inbox.status == AiqInbox.Status.READ) || (listDeleted && inbox.status == AiqInbox.Status.DELETED)) {
                    listMessages.add(inbox);
                }
            }
        }

        AiqInbox[] messages = new AiqInbox[listMessages.size()];
        listMessages.toArray(messages);
        return messages;
    }

    /**
     * Rejects null, any name containing a dot and any name longer than 64 characters; for example
     * "cart.add" and a 65-character name are both dropped before anything is sent.
     */
    private boolean isValidEventName(String eventName) {
        if (eventName == null) {
            return false;
        } else if (eventName.contains(".")) {
            MinevelLogger.e("eventName should not contain \".\" ");
            return false;
        }
        if (eventName.length() > 64) {
            MinevelLogger.e("eventName should be maximum of 64 characters");
            return false;
        }
        return true;
    }

    /**
     * Reads the current config, changes only the location flag and writes the whole config back.
     */
    public void disableLocationCollection() {
        DataTrackingConfig config = getDataTrackingConfig();
        config.setCollectLocation(false);
        setDataTrackingConfig(config);
    }

    public void trackEventWithParams(String key, JSONObject properties) {
        trackEventWithRevenueCurrency(key, properties, null, null);
    }

    /**
     * The ids go into the static fields and into preferences before the coordinator is created,
     * because initializeImplicit reads them back from preferences. When an instance already exists
     * its listener is removed, so initRecommendation adds it again and starts a session if the app
     * is in the foreground.
     */
    private static void applyConfig(Context context, String appIdText, String senderIdText) {
        appId = appIdText;
        senderId = senderIdText;


        SdkUtils.setStringPreference("appId", appId, context);
        SdkUtils.setStringPreference("senderId", senderId, context);
        SdkUtils.setBooleanPreference("pushNotificationStorageEnabled", false, context);

        SessionTracker.INSTANCE.loadPackageInfo(context);

        if (instance == null) {
            MinevelLogger.d("Inside initializeSdk : qg object is null creating new object");
            instance = new SdkCoordinator(context);
        } else {
            MinevelLogger.d("Inside initializeSdk : qg object is not null");
            ApplicationStateDetector.getInstance().removeListener(instance.stateListener);
        }

        // The -1 default is used as a marker for "never stored", so values set by the app survive
        // later initializations.
        instance.loggedEventStore.deleteExpired();
        // Apply the default attribution windows only when none has been stored yet
        if (SdkUtils.getLongPreference(context, "attributionWindow", -1) == -1) {
            instance.setAttributionWindow(3600);
        }
        if (SdkUtils.getLongPreference(context, "clickAttributionWindow", -1) == -1) {
            instance.setClickAttributionWindow(86400);
        }
        // An explicit initialization, so the 12-hour throttle does not apply and user details and
        // remote config are always fetched.
        instance.initializeImplicit(false);

    }

    /**
     * Validates the name, builds the event JSON, adds attribution and notification fields, sends
     * it to the batcher, records it in the logged-event store and then offers it to in-app
     * matching. Any Throwable along the way is logged and the event is dropped.
     */
    private void trackEventInternal(String eventName, JSONObject customParams, Double vts, String currency, boolean trackDripPush) {
        Context context = contextRef.get();
        if (context == null) {
            return;
        }

        try {
            if (!isValidEventName(eventName)) return;

            if ("notification_clicked".equalsIgnoreCase(eventName)) {
                notificationClicked = false;
            }

            JSONObject data = new JSONObject();
            data.put("eventName", eventName);
            // With org.json, putting a null value removes the key, so an event without custom
            // params has no parameters field, and a null revenue likewise leaves out vts.
            data.put("parameters", customParams);

            JSONObject attribution = internalData.getAttribution(context);
            if (attribution != null) {
                // Keys are visited in attributionParams order. Those also in attributionParamSet
                // are gathered under a nested ads object, and the rest go at the top level; keys
                // the attribution lacks are skipped.
                for (String key : UtmConstants.attributionParams) {
                    Object value = attribution.opt(key);
                    if (value != null) {
                        if (UtmConstants.attributionParamSet.contains(key)) {
                            JSONObject ads = data.optJSONObject("ads");
                            if (ads == null) {
                                ads = new JSONObject();
                            }
                            ads.put(key, value);
                            data.put("ads", ads);
                        } else {
                            data.put(key, value);
                        }
                    }
                }
            }

            data.put("vts", vts);
            // Only a three-character currency is attached; for example "USD" is kept while "US" or
            // "USDT" is left out, and vts is sent either way.
            if (currency != null && currency.length() == 3) {
                data.put("vtsCurr", currency);
            }

            // When asked to, the most recent notification id within its attribution window is
            // attached, and dripPush is added when it equals the stored dp value; for example dp
            // 42 and last notification 42 give notificationId 42 and dripPush true.
            if (trackDripPush) {
                Long notId = getLastNotificationId();
                if (notId != null) {
                    data.put("notificationId", notId);
                    long dp = SdkUtils.getLongPreference(context, "dp", 0);
                    if (dp == notId) {
                        data.put("dripPush", true);
                    }
                }

                Long lastClickNotId = getLastClickNotificationId();
                if (lastClickNotId != null) {
                    data.put("lastClkdNotId", lastClickNotId);
                }
            }

            sendData(data);

            LoggedEvent loggedEvent = new LoggedEvent(eventName, System.currentTimeMillis(), customParams);
            // Each insert is followed by an overflow trim, so the store's size limit holds after
            // every event.
            loggedEventStore.insert(loggedEvent);
            loggedEventStore.deleteOverflow();

            // Launch events are left out here because showImmediateCampaign matches them itself
            // after user details arrive.
            boolean isAppLaunchEventType = eventName.equalsIgnoreCase("app_launched") || eventName.equalsIgnoreCase("first_app_launched");
            if (inAppManager != null && !isAppLaunchEventType) {
                if (inForeground) {
                    inAppManager.matchAndDisplay(eventName, customParams);
                } else {
                    MinevelLogger.d("match and display (delay): %s, %s", eventName, customParams);
                    // In the background, matching is retried once after 1000 ms on the main
                    // thread, and displayCampaign checks the foreground flag again before showing
                    // anything.
                    MinevelUtil.runOnMainThread(1000, () -> displayCampaign(eventName, customParams));
                }
            }
        } catch (Throwable t) {
            MinevelLogger.d(t, "Error in sending event: %s, %s, %s, %s, %b", eventName, customParams, vts, currency, trackDripPush);
        }
    }

    public <T extends Activity> void pauseInAppCampaigns(Class<T> activityClass) {
        if (inAppManager == null) {
            MinevelLogger.e("Failed to pause campaigns since inAppManager is null.");
            return;
        }

        inAppManager.pauseCampaigns(activityClass);
    }

    /**
     * The in-app manager is created before the fetch because the success handler uses it. On
     * success the manager, the geofences and the push campaign handling see the user object before
     * the callback runs; on failure the error is only logged and the callback is never called.
     */
    public void fetchUserDetails(Boolean trackEvent, Boolean geofence, CompletionCallback callback) {
        Context context = this.contextRef.get();
        if (context == null) {
            return;
        }

        Application application = (Application) context.getApplicationContext();
        initInAppManager(application);
        new UserServerFetcher(application, restClient).fetchUserServer(trackEvent, geofence, new Function1<JSONObject, Unit>() {
            @Override
            public Unit invoke(JSONObject userObj) {
                inAppManager.onUserDetails(userObj);
                GeofenceManager.getInstance().updateGeofences(userObj);
                handleRemoteMessage(userObj);

                if (callback != null) {
                    callback.onComplete();
                }
                return null;
            }
        }, new Function1<Throwable, Unit>() {
            @Override
            public Unit invoke(Throwable throwable) {
                MinevelLogger.e("User server fetching error %s, using cache data", throwable);
                return null;
            }
        });
    }

    /**
     * Returns early when either stored id is empty, since nothing can be fetched without them. An
     * explicit call always fetches; an implicit one is throttled by lastGetUserDetailsTime.
     */
    public void initializeImplicit(boolean isImplicit) {
        Context context = contextRef.get();

        if (context == null) {
            MinevelLogger.d("initialize but no context: %b", isImplicit);
            return;
        }
        String appIdText = SdkUtils.getPreferences(context).getString("appId", "");
        String senderIdText = SdkUtils.getPreferences(context).getString("senderId", "");

        if (senderIdText.isEmpty() || appIdText.isEmpty()) {
            MinevelLogger.d("Please call initializeSdk function in onCreate() method");
            return;
        }

        appId = appIdText;
        senderId = senderIdText;

        // Implicit initialization fetches user details at most once every 12 hours
        if (isImplicit) {
            long storedTime = SdkUtils.getPreferences(context).getLong("lastGetUserDetailsTime", 0);
            long nowTime = SdkUtils.currentTimeSeconds();
            long lastFetchDiff = nowTime - storedTime;
            // For example, a stored time of 1000 and a current time of 40000 give a difference of
            // 39000, which is below 43200, so the implicit call returns without fetching.
            if (lastFetchDiff < 12 * 3600) {
                MinevelLogger.i("initialize (implicit, not fetch): appId=%s, minevelId=%s, senderId=%s", appId, getMinevelId(), senderId);
                return;
            }
        }
        MinevelLogger.i("initialize: implicit=%b, appId=%s, minevelId=%s, senderId=%s", isImplicit, appId, getMinevelId(), senderId);
        dataCollector.refreshAdvertisingId(false);

        SdkUtils.fetchUserDetails(context);
        SdkUtils.setLongPreference("lastGetUserDetailsTime", SdkUtils.currentTimeSeconds(), context);

        // Read before the remote config is fetched, so the success handler can tell whether
        // appendAdvertisingId changed and refresh the advertising id only in that case.
        boolean originalNotifyAiquaDataCollector = getRepository(context).getDataCollectorConfig().getAppendAdvertisingId();

        // A refresh is forced only on an explicit initialization made after the SDK has left the
        // Created state.
        boolean forceRefresh = !isImplicit && Minevel.getInitializationState().getValue() != Minevel.InitializationState.Created;

        MinevelCore.getInstance().getRemoteConfig().fetch(context, appIdText, forceRefresh, new Function1<RemoteConfig, Unit>() {
            @Override
            public Unit invoke(RemoteConfig remoteConfig) {
                MinevelLogger.d("remote config fetched");

                internalData.resetAttributionCache();

                dataCollector.updateBatchInterval();
                dataCollector.refreshAdvertisingId(remoteConfig.getDataCollector() != null && originalNotifyAiquaDataCollector != remoteConfig.getDataCollector().getAppendAdvertisingId());
                // The stored event strings are purged only when the remote config asks for it.
                if (remoteConfig.getDataCollector() != null && remoteConfig.getDataCollector().shouldPurgeEvents()) {
                    eventStringStore.deleteAll();
                }

                initRecommendation(appIdText, getStoredMinevelId());

                Context context = contextRef.get();
                if (context != null) {
                    PushBooster.applyRemoteConfig(context, remoteConfig);
                }

                return null;
            }
        }, new Function1<Throwable, Unit>() {
            @Override
            public Unit invoke(Throwable throwable) {

                // initRecommendation also runs on failure, so inboxes, the lifecycle listener and
                // the first session are set up whether or not the config arrives.
                initRecommendation(appIdText, getStoredMinevelId());
                return null;
            }
        });
    }

    /**
     * Null is stored as JSONObject.NULL so the profile value is cleared; values that
     * SdkUtils.isPrimitiveValue rejects are not stored at all.
     */
    private <E> void storeValue(String key, E value) {
        if ("gcmId".equals(key)) {
            MinevelLogger.e("Keys cannot be %s", "gcmId");
        }

        if (value == null) {
            setDataValue(key, JSONObject.NULL);
        } else if (SdkUtils.isPrimitiveValue(value)) {
            setDataValue(key, value);
        }
    }

    /**
     * The stored first exit push is read before the push campaigns are sent, and an exit-push
     * object is saved only while that stored value is empty, so only the first one is kept. Any
     * exception is logged and ignored.
     */
    private void handleRemoteMessage(JSONObject remoteMessage) {
        try {
            Context context = contextRef.get();
            if (context == null) {
                MinevelLogger.d("Skip handling remote message due to lost of context.");
                return;
            }

            String storedFirstExitPush = getRepository(context).getFirstExitPush();

            PushBooster.sendPushCampaigns(context, remoteMessage);

            if (storedFirstExitPush.isEmpty() && remoteMessage.has("exit-push")) {
                JSONObject exitPushMessage = remoteMessage.optJSONObject("exit-push");

                MinevelLogger.d("First exit push message: %s", exitPushMessage);

                if (exitPushMessage != null) {
                    getRepository(context).setFirstExitPush(exitPushMessage.toString());
                }
            }
        } catch (Exception e) {
            MinevelLogger.d(e, "Exception in fetch/add first exit push");
        }
    }

    /**
     * Besides the recommendation client, this initializes AIQP, loads the inboxes and registers
     * the lifecycle listener. The hasListener check means a repeat call neither adds a second
     * listener nor starts a second session.
     */
    private void initRecommendation(String appId, Long minevelId) {
        Context context = contextRef.get();
        if (context == null) {
            return;
        }

        String recomUrl = getRepository(context).getRecommendationEndpoint();
        if (SdkUtils.isNotEmpty(recomUrl)) {
            recommendationClient = new RecommendationClientImpl(recomUrl, appId, minevelId, this.restClient);
        } else {
            MinevelLogger.w("recommendation url is invalid");
        }

        try {
            AIQP.initialize(context.getApplicationContext());
        } catch (Exception e) {
            MinevelLogger.e(e, "Exception in initializing sdk");
        }

        AiqInbox.loadInboxes(context);
        ApplicationStateDetector stateDetector = ApplicationStateDetector.getInstance();
        if (!stateDetector.hasListener(stateListener)) {
            stateDetector.addListener(stateListener);
            if (stateDetector.getState() == ApplicationStateDetector.State.FOREGROUND) {
                MinevelLogger.d("initialize and start session");
                startSession();
            }
        }
    }

    public void setInAppEnabledFlag(boolean inAppMessaging) {
        if (inAppManager == null) {
            MinevelLogger.e("Failed to set in-app campaigns since inAppManager is null.");
            return;
        }

        inAppManager.setInAppEnabled(inAppMessaging);
    }

    /**
     * Removes the stored notification at the index given by sessionFlag.
     */
    public void setSessionFlag(int sessionFlag) {
        Context context = contextRef.get();
        if (context == null) {
            return;
        }

        NotificationStorage.removeNotification(context, sessionFlag);
    }

    /**
     * The flag is stored on the intent itself, so the created, started and resumed callbacks for
     * the same activity handle a URI once; for example a URI seen in onCreate is skipped in
     * onStart and onResume.
     */
    private void processActivityIntent(Activity activity) {
        final String processFlag = "aiq_intent_handled";

        Intent intent = activity.getIntent();
        if (intent == null) {
            MinevelLogger.d("process activity intent but no intent: %s", activity);
            return;
        }

        Uri uri = intent.getData();
        if (uri == null) {
            return;
        }

        if (intent.getBooleanExtra(processFlag, false)) {
            return;
        }
        intent.putExtra(processFlag, true);

        handleDeepLink(uri);
    }

    /**
     * Zero or negative input falls back to 3600; getStoredId compares this value with the age of
     * the last notification.
     */
    public void setAttributionWindow(long windowHour) {
        Context context = contextRef.get();
        if (context == null) {
            return;
        }

        if (windowHour <= 0) {
            MinevelLogger.w("Invalid attribution window. Use default value instead");
            windowHour = 3600;
        }

        SdkUtils.setLongPreference("attributionWindow", windowHour, context);
    }

    /**
     * For aiqua_attr "12345.click" both last-notification preferences become 12345, then
     * notification_clicked and qg_line_click are tracked; "12345.open" tracks nothing, and
     * "abc.click" fails the long parse and is only logged.
     */
    protected void handleLineUrl(Uri uri) {
        try {
            String customParams = uri.getQueryParameter("aiqua_attr");
            if (customParams != null && (!customParams.trim().isEmpty())) {
                String[] parts = customParams.split("\\.");
                // The line click is only reported for an attribution of the form "<notificationId>.click"
                if (parts.length >= 2 && !parts[0].trim().isEmpty()) {
                    if (parts[1].equalsIgnoreCase("click")) {
                        long notificationId = Long.parseLong(parts[0]);
                        if (contextRef.get() != null) {
                            // Written before notification_clicked is tracked, so
                            // trackEventInternal attaches this id as notificationId and
                            // lastClkdNotId to the click event.
                            SdkUtils.setLastClickNotification(contextRef.get(), notificationId);
                            SdkUtils.setLastNotification(contextRef.get(), notificationId);
                        }
                        trackEventWithParams("notification_clicked", new JSONObject().put("notificationId", notificationId));

                        JSONObject data = new JSONObject();
                        data.put("url", uri.toString());

                        // Only UTM parameters that are present and non-blank are copied next to
                        // the full URL.
                        for (String argument : UtmConstants.utmParams) {
                            String value = uri.getQueryParameter(argument);
                            if ((value != null) && (!value.trim().isEmpty())) {
                                data.put(argument, value);
                            }
                        }
                        trackEventWithParams("qg_line_click", data);
                    }
                }
            }

        } catch (JSONException e) {
            MinevelLogger.d(e, "error in handle Line URL");
        } catch (NumberFormatException e) {
            MinevelLogger.d(e, "Notification ID can not be converted to long");
        }
    }

    /**
     * The preference holds JSON with id and time fields, and the id is returned only while its age
     * is under the window. For example time 1000, now 4000 and window 3600 give an age of 3000, so
     * the id is returned; at now 5000 the result is null. An empty or malformed value also gives
     * null, and a missing context gives 0.
     */
    private Long getStoredId(String idPreferenceName, String attributionWindowPreferenceName, long defaultAttributionWindow) {
        Context context = contextRef.get();
        if (context == null) {
            return 0L;
        }

        String stored = SdkUtils.getPreferences(context).getString(idPreferenceName, "");
        if (stored.isEmpty()) {
            return null;
        }

        try {
            long windowHour = SdkUtils.getPreferences(context).getLong(attributionWindowPreferenceName, defaultAttributionWindow);
            JSONObject data = new JSONObject(stored);
            long time = data.optLong("time", 0);
            if ((SdkUtils.currentTimeSeconds() - time) < windowHour) {
                return data.optLong("id");
            }
        } catch (JSONException e) {
            MinevelLogger.d(e, "JSONException in getting the notification id from preferences");
        }
        return null;
    }

    /**
     * The track overloads all end in trackEventInternal; only trackEventWithFlag and
     * trackEventWithOptions can turn off the notification fields, which the others always request.
     */
    public void trackEventWithValue(String eventName, double valueToSum) {
        trackEventWithRevenueCurrency(eventName, null, valueToSum, null);
    }

    public void trackEventWithFlag(String eventName, JSONObject customParams, boolean trackDripPush) {
        trackEventWithOptions(eventName, customParams, null, null, trackDripPush);
    }

    public void trackEventWithCurrency(String eventName, double valueToSum, String currency) {
        trackEventWithRevenueCurrency(eventName, null, valueToSum, currency);
    }

    public void trackEventWithRevenue(String eventName, JSONObject customParams, Double revenue) {
        trackEventWithRevenueCurrency(eventName, customParams, revenue, null);
    }

    public void trackEventWithRevenueCurrency(String eventName, JSONObject customParams, Double revenue, String currency) {
        trackEventInternal(eventName, customParams, revenue, currency, true);
    }

    public void trackEventWithOptions(String eventName, JSONObject customParams, Double revenue, String currency, boolean trackDripPush) {
        trackEventInternal(eventName, customParams, revenue, currency, trackDripPush);
    }

    /**
     * For eventName purchase and details {"items":[{"id":1},{"id":2}]}, one purchase event carries
     * items as a string, then each item is tracked as its own qg_cvt_purchase event unless
     * detailEventName is given. The summary event always requests notification fields, while the
     * item events use trackDripPush.
     */
    @Deprecated
    public void trackConversion(String eventName, JSONObject details, Double revenue, String currency, String detailEventName, boolean trackDripPush) {
        if (!hasFlatArrayValue(details)) {
            return;
        }
        Pair<JSONObject, Set<JSONArray>> splitted = splitArrayAttributes(details);
        trackEventWithRevenueCurrency(eventName, splitted.first, revenue, currency);
        String prefix = "qg_cvt_";
        if (detailEventName == null || detailEventName.isEmpty()) {
            detailEventName = prefix + eventName;
        }
        trackConversionItems(detailEventName, splitted.second, trackDripPush);
    }

    @Deprecated
    private void trackConversionItems(String eventName, Set<JSONArray> arrays, boolean trackDripPush) {
        try {
            for (JSONArray array : arrays) {
                for (int i = 0; i < array.length(); i++) {
                    JSONObject object = array.getJSONObject(i);
                    trackEventInternal(eventName, object, null, null, trackDripPush);
                }
            }
        } catch (JSONException e) {
            Log.e(getClass().getSimpleName(), "", e);
        }
    }

    /**
     * An empty array counts as flat; each element must be a flat object, so [{"a":1},2] gives
     * false.
     */
    public boolean isFlatObjectArray(JSONArray transactionArray) {
        try {
            for (int i = 0; i < transactionArray.length(); i++) {
                Object object = transactionArray.get(i);
                if (!(object instanceof JSONObject) || !isFlatObject((JSONObject) object)) {
                    return false;
                }
            }
        } catch (JSONException e) {
            Log.e(getClass().getSimpleName(), "", e);
            return false;
        }

        return true;
    }

    /**
     * Called after the delay from trackEventInternal; if the app has not come back to the
     * foreground, the campaign is only logged and not shown.
     */
    private void displayCampaign(String eventName, JSONObject customParams) {
        if (inForeground) {
            inAppManager.matchAndDisplay(eventName, customParams);
        } else {
            MinevelLogger.d("match and display but in background: %s, %s", eventName, customParams);
        }
    }

    /**
     * All profile setters end here; each key and value goes to the batcher as a profile update.
     */
    public <E> void setDataValue(String key, E value) {
        dataCollector.setProfile(key, value);
    }

    public void clearData() {
        dataCollector.clearUserDetails();
    }

    public void attachWebView(WebView webView) {
        Context context = webView.getContext();
        if (context == null) {
            return;
        }

        // The WebView is handed to the shared script injector only when it has a context.
        WebViewScriptInjector.INSTANCE.attach(webView);
    }

    public RecommendationScenario getScenario(String id) {
        return new RecommendationScenarioImpl(id, recommendationClient);
    }

    /**
     * The wrapped callback logs the impression before passing the data on to the caller's
     * callback. While the client is null the method only logs a warning and the caller's callback
     * is never invoked.
     */
    public void getRecommendations(String appId, String recId, JSONObject items, AsyncResult<JSONObject> callback) throws JSONException {
        if (recommendationClient == null) {
            MinevelLogger.w("getRecommendationWithScenarioId() called while Minevel SDK is initializing or recommendation url is invalid");
            return;
        }
        recommendationClient.getRecommendationWithScenarioId(appId, recId, items, new AsyncResult<JSONObject>(callback) {
            @Override
            public void onSuccess(JSONObject data) {
                if (data != null) {
                    logRecommendationImpression(data);
                }

                super.onSuccess(data);
            }
        });
    }

    /**
     * All four ids must be non-empty; otherwise only a debug message is logged. The event goes
     * through the static instance with notification fields turned off.
     */
    public void trackRecommendationClick(String scenarioId, String modelId, String productId, String recId) {
        if (SdkUtils.isNotEmpty(scenarioId) && SdkUtils.isNotEmpty(modelId)
                && SdkUtils.isNotEmpty(productId) && SdkUtils.isNotEmpty(recId)) {
            String tag = "recommendation_clicked";
            try {
                JSONObject recTrackingDetails = new JSONObject();
                recTrackingDetails
                        .put("scenario_id", scenarioId)
                        .put("model_id", modelId)
                        .put("product_id", productId)
                        .put("recommendation_id", recId);
                instance.trackEventWithFlag(tag, recTrackingDetails, false);
            } catch (JSONException jsonException) {
                MinevelLogger.d(jsonException, "Error Logging Recommendation Clicked");
            }
        } else {
            MinevelLogger.d("Recommendation Clicked: invalid parameters");
        }
    }

    public void handleRealtimeCampaign(JSONObject data) {
        if (inAppManager == null) {
            MinevelLogger.e("Failed to handle realtime campaign since inAppManager is null.");
            return;
        }

        inAppManager.handleRealtimeCampaign(data);
    }

    /**
     * The campaign is parsed and its icon downloaded on the executor, then shown on the activity's
     * UI thread. Control-group and creative-studio campaigns skip the icon download. Any failure
     * is logged and also sent as a qg_exception event.
     */
    public void fetchAndShowCampaign(Activity activity, JSONObject data) {
        executor.execute(new Runnable() {
            @Override
            public void run() {
                try {
                    Campaign2 campaign = Campaign2.fromJson(data);

                    InAppConstants.MessageType messageType = InAppConstants.MessageType.fromValue(campaign.getType());
                    if (messageType != InAppConstants.MessageType.ControlGroup && messageType != InAppConstants.MessageType.CreativeStudio) {
                        ImageLoader.downloadFile(activity, campaign.getIcon());
                    }

                    activity.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            inAppManager.showCampaign(activity, campaign, true, null, null);
                        }
                    });
                } catch (Throwable e) {
                    MinevelLogger.d(e, "Failed to fetch resources");
                    logException(SdkUtils.buildErrorInfo(activity, new Exception("Failed to fetch resources.", e)));
                }
            }
        });
    }

    /**
     * Like getDataTrackingConfig, a new DataTrackerImpl is built around the shared tracker and
     * batcher to apply the config.
     */
    public void setDataTrackingConfig(DataTrackingConfig config) {
        new DataTrackerImpl(dataTracker, dataCollector).setConfig(config);
    }

    /**
     * With no context the method returns without invoking the callback.
     */
    public void fetchInboxMessages(AsyncResult<Void> callback) {
        Context context = contextRef.get();
        if (context == null) {
            return;
        }

        AiqInbox.fetchInboxMessages(context, callback);
    }
}
