/*
 * Keeps an in-memory TreeMap of inbox messages keyed by id, stored as one JSON string preference
 * and refreshed from a network endpoint. fetchInboxMessages posts an InboxFetchRunnable to a
 * shared background HandlerThread. The runnable fetches the user's campaigns, turns in-app
 * campaigns of type 4 into AiqInbox objects and merges them through updateInboxes, which drops
 * entries outside their time window, keeps earlier status, trims to recordLimit and stores the
 * map. loadInboxes rebuilds the map from the preference, setStatus changes one entry and stores
 * again, and every map change in this class locks on the AiqInbox class.
 */
package com.syleza.sdk;

import android.content.Context;
import android.net.Uri;
import android.os.Handler;
import android.os.HandlerThread;
import android.util.Log;

import com.minevel.aiqua.sdk.SdkCoordinator;
import com.minevel.aiqua.sdk.inapp.model.Campaign;
import com.minevel.aiqua.sdk.inapp.model.Campaign2;
import com.minevel.aiqua.sdk.inapp.model.CampaignBundle;
import com.minevel.aiqua.sdk.PushBooster;
import com.minevel.aiqua.sdk.SdkUtils;
import com.minevel.aiqua.sdk.repo.PreferenceStore;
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
import java.util.Set;
import java.util.TreeMap;

import org.json.JSONException;
import org.json.JSONObject;

public class AiqInbox {

    static final String AIQ_INBOX = "AIQ_INBOX";
    /**
     * Caps both the type-4 campaigns taken from one fetch and the entries kept after each merge.
     */
    public static int recordLimit = 50;
    public final String notificationId;
    public final String image;
    public final String deepLink;
    public final String title;
    public final String text;
    public final JSONObject qgPayload;
    /**
     * startTime and endTime are in seconds: each window check multiplies them by 1000 before
     * comparing with System.currentTimeMillis, so a startTime of 100 means 100000 ms.
     */
    public final long startTime;
    public final long endTime;
    /**
     * Created once and reused, so fetches posted by separate calls run one after another on the
     * same thread.
     */
    private static HandlerThread handlerThread = null;
    private static Handler handler;
    private static Runnable inboxFetcherRunnable;
    /**
     * Keys are notification ids held as strings, so the TreeMap orders them as text, and that
     * order decides which entries the recordLimit trim removes first.
     */
    public static final TreeMap<String, AiqInbox> inboxes = new TreeMap<>();
    /**
     * New objects start UNREAD; loadInboxes and updateInboxes then overwrite status from stored or
     * existing state.
     */
    public Status status;

    public static synchronized void clearAiqInbox() {
        inboxes.clear();
    }

    public interface FetchCallback {
        void onInboxFetched(boolean success, String error);
    }

    public enum Status {
        UNREAD, READ, DELETED
    }

    public AiqInbox(String notificationId, String image, String deepLink, String title, String text, JSONObject qgPayload, long startTime, long endTime) {
        this.notificationId = notificationId;
        this.image = image;
        this.deepLink = deepLink;
        this.title = title;
        this.text = text;
        this.qgPayload = qgPayload;
        this.startTime = startTime;
        this.endTime = endTime;
        this.status = Status.UNREAD;
    }

    public static void fetchInboxMessages(Context context, AsyncResult<Void> result) {

        // The thread is made on the first call and started only when it is not already alive.
        if (handlerThread == null) {
            handlerThread = new HandlerThread("InboxFetcher");
        }

        if (!handlerThread.isAlive()) {
            handlerThread.start();
        }

        // The handler is rebuilt when missing or when it is bound to a looper other than the
        // current thread's.
        if (handler == null || handler.getLooper() != handlerThread.getLooper()) {
            handler = new Handler(handlerThread.getLooper());
        }

        // The queued task holds the application context, not the caller's context.
        final Context ctx = context.getApplicationContext();

        // A new runnable is built for each call, so each call's context and result are the ones
        // used.
        inboxFetcherRunnable = new InboxFetchRunnable(ctx, result);

        handler.post(inboxFetcherRunnable);
    }

    public static AiqInbox getAiqInbox(Campaign2 inApp) {
        String notificationId = Long.toString(inApp.getNotificationId());
        String image = inApp.getImage();
        String deepLink = inApp.getDeepLink();
        String title = inApp.getTitle();
        String text = inApp.getText();
        JSONObject qgPayload = null;
        // qgPayload stays null when the campaign has none, and toJSON then leaves that key out.
        if (inApp.getQgPayload() != null) qgPayload = new JSONObject(inApp.getQgPayload());
        long startTime = inApp.getStartTime();
        long endTime = inApp.getEndTime();
        return new AiqInbox(notificationId, image, deepLink, title, text, qgPayload, startTime, endTime);
    }

    public static synchronized void loadInboxes(Context context) {
        String inboxJson = SdkUtils.getStringPreference(context, AIQ_INBOX);
        // An empty or "{}" preference leaves the current map as it is instead of clearing it.
        if (!inboxJson.equals("") && !inboxJson.equals("{}")) {
            try {
                JSONObject jsonInboxes = new JSONObject(inboxJson);
                Iterator<String> keys = jsonInboxes.keys();
                // Entries go into a local map and are swapped in only after every key has parsed,
                // so a JSONException partway through leaves the existing map unchanged.
                TreeMap<String, AiqInbox> inboxes = new TreeMap<String, AiqInbox>();
                while (keys.hasNext()) {
                    String id = keys.next();
                    JSONObject inbox = jsonInboxes.getJSONObject(id);
                    // Only entries whose window holds the current time are loaded; expired or
                    // not-yet-started entries are dropped here and vanish from storage at the next
                    // store.
                    if (System.currentTimeMillis() >= inbox.optLong("startTime") * 1000 &&
                            System.currentTimeMillis() < inbox.optLong("endTime") * 1000) {
                        AiqInbox aiqInbox = new AiqInbox(
                                inbox.getString("notificationId"),
                                inbox.optString("image", null),
                                inbox.optString("deepLink", null),
                                inbox.optString("title", null),
                                inbox.getString("text"),
                                inbox.optJSONObject("qgPayload"),
                                inbox.getLong("startTime"),
                                inbox.getLong("endTime"));
                        // Status is restored by the enum name that toJSON wrote.
                        aiqInbox.status = AiqInbox.Status.valueOf(inbox.getString("status"));
                        inboxes.put(id, aiqInbox);
                    }
                }
                AiqInbox.inboxes.clear();
                AiqInbox.inboxes.putAll(inboxes);
            } catch (JSONException err) {
                MinevelLogger.d(err, "Load inboxes exception");
            }
        }
    }

    static synchronized void storeInboxes(Context context) {
        // Rewrites the whole preference from the map; an entry that fails to serialize is logged
        // and skipped while the rest are still written.
        JSONObject inboxJson = new JSONObject();
        Set<String> keySet = inboxes.keySet();
        for (String key : keySet) {
            try {
                inboxJson.put(key, inboxes.get(key).toJSON());
            } catch (JSONException e) {
                MinevelLogger.d(e, "Store inboxes exception");
            }
        }
        SdkUtils.setStringPreference(AIQ_INBOX, inboxJson.toString(), context);
    }

    public static synchronized void updateInboxes(Context context, Map<String, AiqInbox> updatedInboxes) {
        for (String id : updatedInboxes.keySet()) {
            AiqInbox inbox = updatedInboxes.get(id);
            // An update outside its window removes any entry with that id instead of adding it;
            // ids absent from the update stay untouched.
            if (System.currentTimeMillis() >= inbox.startTime * 1000 &&
                    System.currentTimeMillis() < inbox.endTime * 1000) {
                // Status carries over from the existing entry, so a message fetched again keeps
                // READ or DELETED.
                if (inboxes.containsKey(id)) inbox.status = inboxes.get(id).status;
                inboxes.put(id, inbox);
            } else {
                inboxes.remove(id);
            }
        }
        // Trimming removes the smallest keys in string order, e.g. "10" goes before "9", until at
        // most recordLimit remain.
        while (inboxes.size() > recordLimit) {
            inboxes.pollFirstEntry();
        }
        // Stored after every merge, even when the update was empty.
        storeInboxes(context);
    }

    public void logEvent(Context context, String name, JSONObject eventData, Double revenue, String currency) {
        // A null eventData is replaced by a new object; a supplied object is changed in place by
        // adding notificationId, parsed to a long.
        if (eventData == null) eventData = new JSONObject();
        try {
            eventData.put("notificationId", Long.parseLong(notificationId));
            SdkCoordinator.getInstance(context).trackEventWithRevenueCurrency(name, eventData, revenue, currency);
        } catch (JSONException e) {
            MinevelLogger.d(e, "Log event exception");
        }
    }

    public void setStatus(Context context, Status status) {
        // Updates this object, and the map's entry for this id and the stored inboxes if the id is
        // still in the map.
        this.status = status;
        // After updateInboxes the map entry for this id may be a different object, so it is looked
        // up and updated by id; an id missing from the map returns without storing.
        synchronized (AiqInbox.class) {
            AiqInbox stored = inboxes.get(notificationId);
            if (stored == null) return;
            stored.status = status;
            storeInboxes(context);
        }
    }

    /**
     * Keys match what loadInboxes reads; put with a null value removes the key, so a null image,
     * deepLink, title or qgPayload is absent and reads back as null through the opt getters.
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
        json.put("status", status.name());
        return json;
    }


    static class InboxFetchRunnable implements Runnable {

        Context context;
        AsyncResult<Void> result;

        public InboxFetchRunnable(Context context, AsyncResult<Void> result) {
            this.context = context;
            this.result = result;
        }

        @Override
        public void run() {
            // onStarted comes before any work, and the outer finally calls onCompleted on every
            // path, including the early returns for a missing appId or a response without "inapp".
            result.onStarted();
            try {
                String appId = SdkUtils.getPreferences(context).getString("appId", "");
                String userId = Long.toString(SdkUtils.getUserId(context));

                // A missing appId reports AppIdNotSet before any connection is opened.
                if (appId.equals("")) {
                    MinevelLogger.d("fetchInboxMessages: cannot find appId");
                    result.onError(MinevelError.AppIdNotSet, null, null);
                    return;
                }

                HttpURLConnection urlConnection = null;
                BufferedReader reader = null;
                InputStream stream = null;

                try {
                    PreferenceStore preferenceStore = new PreferenceStore(context);
                    // The request URL is the stored user endpoint plus device, appId, userId,
                    // inapp=1 and the push flag as query parameters.
                    String finalURL = Uri.parse(preferenceStore.getUserEndpoint())
                            .buildUpon()
                            .appendQueryParameter("device", "android")
                            .appendQueryParameter("appId", appId)
                            .appendQueryParameter("userId", userId)
                            .appendQueryParameter("inapp", "1")
                            .appendQueryParameter("pushNotifications", PushBooster.enabled ? "1" : "0")
                            .toString();
                    URL url = new URL(finalURL);

                    urlConnection = (HttpURLConnection) url.openConnection();

                    urlConnection.connect();

                    int status = urlConnection.getResponseCode();

                    if (status == 200) {

                        stream = urlConnection.getInputStream();
                        reader = new BufferedReader(new InputStreamReader(stream));

                        // Only the first line of the body is read and parsed, so the whole JSON
                        // object has to arrive on one line.
                        String line = reader.readLine();

                        Log.d("AiqInbox", line);

                        JSONObject allCampaignsJson = new JSONObject(line);
                        try {
                            // Push campaigns are handled first; a failure there is logged and
                            // inbox processing goes on.
                            PushBooster.sendPushCampaigns(context, allCampaignsJson);
                        } catch (Exception e) {
                            MinevelLogger.d(e, "Exception in processing push amplification");
                        }
                        JSONObject inAppCampaignsJson = allCampaignsJson.optJSONObject("inapp");
                        // With no "inapp" object the runnable returns with neither onSuccess nor
                        // onError, so only onCompleted fires.
                        if (inAppCampaignsJson == null) return;

                        CampaignBundle campaignBundle = CampaignBundle.fromJson(inAppCampaignsJson);
                        List<Campaign> fetchedCampaigns = campaignBundle.getCampaigns();

                        Map<String, AiqInbox> updatedInboxes = new HashMap<>();

                        // The loop stops once recordLimit inbox messages are collected, even if
                        // later campaigns would qualify; a repeated notification id keeps the last
                        // campaign seen.
                        for (int i = 0; i < fetchedCampaigns.size() && updatedInboxes.size() < recordLimit; i++) {
                            Campaign campaign = fetchedCampaigns.get(i);
                            Campaign2 inApp = campaign.getInApp();
                            // only campaigns of type 4 are inbox messages
                            if (inApp.getType() != 4) continue;
                            updatedInboxes.put(Long.toString(inApp.getNotificationId()), getAiqInbox(campaign.getInApp()));
                        }

                        // Merging, trimming and storing all happen on this background thread
                        // before success is reported.
                        updateInboxes(context, updatedInboxes);
                        result.onSuccess(null);
                    } else {
                        // A status other than 200 is mapped to an error through MinevelError.from.
                        result.onError(MinevelError.from(status), null, null);
                    }
                } catch (Throwable t) {
                    // Any Throwable, parse errors included, is logged, reported to SdkCoordinator
                    // as an exception and passed to onError as Unknown.
                    MinevelLogger.e(t, "Exception in fetch/add Inbox campaigns");
                    SdkCoordinator.getInstance(context).logException(SdkUtils.buildErrorInfo(context, new Exception("Exception in fetch/add Inbox campaigns.", t)));
                    result.onError(MinevelError.Unknown, t.getMessage(), t);
                } finally {
                    // The stream and reader are closed quietly, and the connection is disconnected
                    // only if it was opened.
                    SdkUtils.closeQuietly(stream);
                    SdkUtils.closeQuietly(reader);
                    if (urlConnection != null) {
                        urlConnection.disconnect();
                    }
                }
            } finally {
                result.onCompleted();
            }
        }
    }
}
