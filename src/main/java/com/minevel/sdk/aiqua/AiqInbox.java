/*
 * Keeps an in-memory cache of inbox messages ordered by id, saves it as one JSON object in a
 * string preference, and refreshes it from a network endpoint on a background handler thread.
 * fetchInboxMessages posts an InboxFetcherRunnable to that thread. The runnable requests the user
 * endpoint, passes the response to PushBooster, turns type-4 in-app campaigns into AiqInbox
 * entries, and merges them through updateInboxes. updateInboxes trims the map to recordLimit and
 * writes it with storeInboxes. loadInboxes rebuilds the map from the preference and keeps only
 * entries whose time window, in seconds, covers the current time. Static code that reads or writes
 * inboxes locks on the class, and setStatus writes through to storage for ids still held.
 */
package com.minevel.sdk.aiqua;

import android.content.Context;
import android.net.Uri;
import android.os.Handler;
import android.os.HandlerThread;

import com.minevel.aiqua.sdk.SdkCoordinator;
import com.minevel.aiqua.sdk.inapp.model.Campaign;
import com.minevel.aiqua.sdk.inapp.model.Campaign2;
import com.minevel.aiqua.sdk.inapp.model.CampaignBundle;
import com.minevel.aiqua.sdk.PushBooster;
import com.minevel.aiqua.sdk.repo.PreferenceStore;
import com.minevel.aiqua.sdk.SdkUtils;
import com.minevel.common.MinevelLogger;
import com.minevel.sdk.MinevelError;
import com.minevel.sdk.AsyncResult;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import org.json.JSONException;
import org.json.JSONObject;

public class AiqInbox {

    /**
     * Maximum number of entries left in inboxes after updateInboxes, and also the cap on entries
     * collected from one fetch response.
     */
    public static int recordLimit = 50;
    /**
     * Preference key that holds the JSON object mapping each notification id to its serialized
     * entry.
     */
    static final String AIQ_INBOX = "AIQ_INBOX";
    /**
     * The handler and its thread are created lazily and reused across fetches, so every fetch runs
     * on one thread in the order it was posted.
     */
    private static Handler handler;
    private static HandlerThread handlerThread;
    /**
     * Holds the runnable posted most recently.
     */
    private static Runnable inboxFetcherRunnable;
    /**
     * Keyed by the notification id string, so keys sort lexicographically. pollFirstEntry in
     * updateInboxes therefore drops "100" before "99".
     */
    public static final TreeMap<String, AiqInbox> inboxes = new TreeMap<>();
    public final String notificationId;
    public final String image;
    public final String deepLink;
    public final String title;
    public final String text;
    public final JSONObject qgPayload;
    public final long startTime;
    public final long endTime;
    /**
     * Mutable read state; it starts as UNREAD in the constructor.
     */
    public Status status;

    public static synchronized void clearAiqInbox() {
        inboxes.clear();
    }

    /**
     * Results come back through asyncResult callbacks on the "InboxFetcher" thread, not on the
     * caller's thread.
     */
    public static void fetchInboxMessages(Context context, AsyncResult<Void> asyncResult) {
        if (handlerThread == null) handlerThread = new HandlerThread("InboxFetcher");
        // Starts the thread on first use; a thread that is already running is reused.
        if (!handlerThread.isAlive()) handlerThread.start();
        // Makes sure the handler posts to this thread's looper, creating it on the first call.
        if (handler == null || handler.getLooper() != handlerThread.getLooper())
            handler = new Handler(handlerThread.getLooper());
        // The application context is passed to the background run so it does not keep the caller's
        // context, such as an Activity, referenced.
        Context applicationContext = context.getApplicationContext();
        // A new runnable is created on every call, so each run uses that call's context and
        // asyncResult.
        inboxFetcherRunnable = new InboxFetcherRunnable(applicationContext, asyncResult);
        handler.post(inboxFetcherRunnable);
    }

    /**
     * Copies a Campaign2 into a new entry. The numeric notification id becomes its decimal string,
     * the payload is wrapped in a new JSONObject only when present, and the times are copied
     * unchanged; they are treated as seconds elsewhere.
     */
    public static AiqInbox getAiqInbox(Campaign2 inApp) {
        String notificationId = Long.toString(inApp.getNotificationId());
        String image = inApp.getImage();
        String deepLink = inApp.getDeepLink();
        String title = inApp.getTitle();
        String text = inApp.getText();
        JSONObject qgPayload = inApp.getQgPayload() != null ? new JSONObject(inApp.getQgPayload()) : null;
        long startTime = inApp.getStartTime();
        long endTime = inApp.getEndTime();
        return new AiqInbox(notificationId, image, deepLink, title, text, qgPayload, startTime, endTime);
    }

    /**
     * Builds a temporary map and replaces inboxes only after every key parses. A missing required
     * field (notificationId, text, startTime, endTime or status) throws JSONException, which
     * aborts the load and leaves the current map as it was.
     */
    public static synchronized void loadInboxes(Context context) {
        String inboxJson = SdkUtils.getStringPreference(context, AIQ_INBOX);
        // No stored value, or an empty object: the in-memory map is kept as is.
        if (inboxJson.isEmpty() || inboxJson.equals("{}")) return;
        long currentTimeMillis = System.currentTimeMillis();
        try {
            JSONObject json = new JSONObject(inboxJson);
            Iterator<String> keys = json.keys();
            TreeMap<String, AiqInbox> inboxTreeMap = new TreeMap<>();
            while (keys.hasNext()) {
                // The JSON key becomes the map key; the entry's own notificationId field is read
                // separately.
                String notificationId = keys.next();
                JSONObject inboxJSONObject = json.getJSONObject(notificationId);
                // startTime and endTime are stored in seconds
                if (currentTimeMillis >= inboxJSONObject.optLong("startTime") * 1000
                        && currentTimeMillis < inboxJSONObject.optLong("endTime") * 1000) {
                    AiqInbox inbox = new AiqInbox(
                            inboxJSONObject.getString("notificationId"),
                            inboxJSONObject.optString("image", null),
                            inboxJSONObject.optString("deepLink", null),
                            inboxJSONObject.optString("title", null),
                            inboxJSONObject.getString("text"),
                            inboxJSONObject.optJSONObject("qgPayload"),
                            inboxJSONObject.getLong("startTime"),
                            inboxJSONObject.getLong("endTime"));
                    inbox.status = Status.valueOf(inboxJSONObject.getString("status"));
                    inboxTreeMap.put(notificationId, inbox);
                }
            }
            // The map is replaced only here, after the whole parse has succeeded.
            inboxes.clear();
            AiqInbox.inboxes.putAll(inboxTreeMap);
        } catch (JSONException e) {
            MinevelLogger.d(e, "Load inboxes exception");
        }
    }

    /**
     * Serializes every entry under its map key and overwrites the whole preference. An entry whose
     * toJSON fails is logged and left out, and the rest are still saved.
     */
    static synchronized void storeInboxes(Context context) {
        JSONObject inboxesJSONObject = new JSONObject();
        for (String notificationId : inboxes.keySet()) {
            try {
                inboxesJSONObject.put(notificationId, inboxes.get(notificationId).toJSON());
            } catch (JSONException e) {
                MinevelLogger.d(e, "Store inboxes exception");
            }
        }
        SdkUtils.setStringPreference(AIQ_INBOX, inboxesJSONObject.toString(), context);
    }

    /**
     * Incoming ids not active now are removed from inboxes. Active ones replace the stored entry
     * but inherit its status, so a READ message stays READ after a refetch. Ids absent from
     * inboxMap are left untouched, even if they have expired.
     */
    public static synchronized void updateInboxes(Context context, Map<String, AiqInbox> inboxMap) {
        for (String notificationId : inboxMap.keySet()) {
            AiqInbox newInbox = inboxMap.get(notificationId);
            if (System.currentTimeMillis() >= newInbox.startTime * 1000
                    && System.currentTimeMillis() < newInbox.endTime * 1000) {
                if (inboxes.containsKey(notificationId)) {
                    // Carries the user's status over to the fresh copy from the server.
                    newInbox.status = inboxes.get(notificationId).status;
                }
                inboxes.put(notificationId, newInbox);
            } else {
                inboxes.remove(notificationId);
            }
        }
        // Drops the smallest keys until the limit holds. With 52 entries and a limit of 50, the
        // two lexicographically smallest ids are removed.
        while (inboxes.size() > recordLimit) {
            inboxes.pollFirstEntry();
        }
        // Saves the merged, trimmed map so loadInboxes sees the same state.
        storeInboxes(context);
    }

    /**
     * Package-private constructor; every new entry starts UNREAD.
     */
    AiqInbox(String notificationId, String image, String deepLink, String title, String text, JSONObject qgPayload,
             long startTime, long endTime) {
        this.notificationId = notificationId;
        this.image = image;
        this.deepLink = deepLink;
        this.title = title;
        this.text = text;
        this.qgPayload = qgPayload;
        this.startTime = startTime;
        this.endTime = endTime;
        status = Status.UNREAD;
    }

    /**
     * Adds this entry's id to eventParams, changing the caller's object when it is non-null, and
     * then tracks the event with revenue and currency through SdkCoordinator.
     */
    public void logEvent(Context context, String eventName, JSONObject eventParams, Double revenue, String currency) {
        if (eventParams == null) eventParams = new JSONObject();
        try {
            // The id is held as a string but sent as a number, so "12345" becomes 12345.
            eventParams.put("notificationId", Long.parseLong(notificationId));
            SdkCoordinator.getInstance(context).trackEventWithRevenueCurrency(eventName, eventParams, revenue, currency);
        } catch (JSONException e) {
            MinevelLogger.d(e, "Log event exception");
        }
    }

    public void setStatus(Context context, Status status) {
        // Updates this object, and the map's entry for this id and the stored inboxes if the id is
        // still in the map.
        this.status = status;
        // Locks on the same monitor as the synchronized static methods, so this lookup and store
        // cannot interleave with updateInboxes or loadInboxes. Those methods replace map entries,
        // so the caller's instance may not be the one in the map.
        synchronized (AiqInbox.class) {
            AiqInbox stored = inboxes.get(notificationId);
            if (stored == null) return;
            stored.status = status;
            storeInboxes(context);
        }
    }

    /**
     * Uses the field names that loadInboxes reads back. With org.json, a null image, deepLink,
     * title or qgPayload leaves its key absent, and loadInboxes then reads it back as null.
     */
    JSONObject toJSON() throws JSONException {
        JSONObject json = new JSONObject();
        json.put("notificationId", notificationId);
        json.put("image", image);
        json.put("deepLink", deepLink);
        json.put("title", title);
        json.put("text", text);
        json.put("qgPayload", qgPayload);
        json.put("startTime", startTime);
        json.put("endTime", endTime);
        // Stored by name so that loadInboxes can restore it with Status.valueOf.
        json.put("status", status.name());
        return json;
    }

    /**
     * Set to UNREAD by the constructor, changed through setStatus, and kept across refetches by
     * updateInboxes.
     */
    public enum Status {
        UNREAD, READ, DELETED,}

    /**
     * Runs on the handler thread. onStarted is called first, and onCompleted is called on every
     * exit through the outer finally. A response without an "inapp" object returns without calling
     * onSuccess or onError.
     */
    static class InboxFetcherRunnable implements Runnable {
        Context applicationContext;
        AsyncResult<Void> asyncResult;

        public InboxFetcherRunnable(Context applicationContext, AsyncResult<Void> asyncResult) {
            this.applicationContext = applicationContext;
            this.asyncResult = asyncResult;
        }

        @Override
        public void run() {
            asyncResult.onStarted();
            InputStream is = null;
            BufferedReader reader = null;
            HttpURLConnection connection = null;
            try {
                String appId = SdkUtils.getPreferences(applicationContext).getString("appId", "");
                String userId = Long.toString(SdkUtils.getUserId(applicationContext));
                // Without a stored appId, no request is made and AppIdNotSet is reported.
                if (appId.equals("")) {
                    MinevelLogger.d("fetchInboxMessages: cannot find appId");
                    asyncResult.onError(MinevelError.AppIdNotSet, null, null);
                    return;
                }
                try {
                    // The request URL is the stored user endpoint plus device, appId, userId,
                    // inapp=1, and pushNotifications set to 1 or 0 from PushBooster.enabled.
                    Uri cdpUri = Uri.parse(new PreferenceStore(applicationContext).getUserEndpoint());
                    String url = cdpUri.buildUpon().appendQueryParameter("device", "android")
                            .appendQueryParameter("appId", appId)
                            .appendQueryParameter("userId", userId)
                            .appendQueryParameter("inapp", "1")
                            .appendQueryParameter("pushNotifications", PushBooster.enabled ? "1" : "0")
                            .toString();
                    connection = (HttpURLConnection) new URL(url).openConnection();
                    connection.connect();
                    int responseCode = connection.getResponseCode();
                    if (responseCode == HttpURLConnection.HTTP_OK) {
                        is = connection.getInputStream();
                        reader = new BufferedReader(new InputStreamReader(is));
                        // Only the first line of the body is parsed, so the JSON must arrive on a
                        // single line.
                        String responseString = reader.readLine();
                        JSONObject jsonObject = new JSONObject(responseString);
                        // A failure in push processing is logged and does not stop inbox
                        // processing.
                        try {
                            PushBooster.sendPushCampaigns(applicationContext, jsonObject);
                        } catch (Exception e) {
                            MinevelLogger.d(e, "Exception in processing push amplification");
                        }
                        JSONObject inappData = jsonObject.optJSONObject("inapp");
                        if (inappData == null) {
                            return;
                        }
                        CampaignBundle cp = CampaignBundle.fromJson(inappData);
                        List<Campaign> campaigns = cp.getCampaigns();

                        Map<String, AiqInbox> inboxMap = new HashMap<>();
                        // Stops once recordLimit ids have been collected. A repeated id overwrites
                        // its earlier entry and does not add to the count.
                        for (int i = 0; i < campaigns.size() && inboxMap.size() < recordLimit; i++) {
                            Campaign campaign = campaigns.get(i);
                            Campaign2 inApp = campaign.getInApp();
                            // Only in-app entries of type 4 become inbox entries.
                            if (inApp.getType() == 4) {
                                inboxMap.put(Long.toString(inApp.getNotificationId()), AiqInbox.getAiqInbox(campaign.getInApp()));
                            }
                        }
                        // The cache is merged and saved before onSuccess, so callers can read
                        // inboxes from the callback.
                        AiqInbox.updateInboxes(applicationContext, inboxMap);
                        asyncResult.onSuccess(null);
                    } else {
                        // Any response code other than 200 is mapped to an error through
                        // MinevelError.from.
                        asyncResult.onError(MinevelError.from(responseCode), null, null);
                    }
                } catch (Throwable t) {
                    MinevelLogger.e(t, "Exception in fetch/add Inbox campaigns");
                    SdkCoordinator.getInstance(applicationContext).logException(SdkUtils.buildErrorInfo(applicationContext, new Exception("Exception in fetch/add Inbox campaigns.", t)));
                    asyncResult.onError(MinevelError.Unknown, t.getMessage(), t);
                } finally {
                    SdkUtils.closeQuietly(is);
                    SdkUtils.closeQuietly(reader);
                    if (connection != null) {
                        connection.disconnect();
                    }
                }
            } finally {
                asyncResult.onCompleted();
            }
        }
    }
}
