/*
 * Runs push-notification work on a background job queue. isValidIntent screens each enqueued
 * intent, and onHandleWork dispatches it by action to show a new push, handle clicks, deletions
 * and carousel navigation, or report user details. A new push goes from processPushMessage through
 * deduplication, receipts, blackout and expiry checks, and channel and network checks. It is then
 * shown as a basic, carousel/slider or frame-animation notification built with
 * NotificationBuilder. Service instances and the animation thread share static state: a running
 * flag and a generation counter that stop animations, and a cached carousel list that later
 * navigation jobs read by position.
 */
package com.minevel.aiqua.sdk;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

import androidx.core.app.AiquaJobIntentService;
import androidx.core.app.JobIntentService;

import com.minevel.aiqua.sdk.location.AiquaLocationSource;
import com.minevel.aiqua.sdk.notification.ExpirationStatus;
import com.minevel.aiqua.sdk.notification.NotificationChannels;
import com.minevel.common.MinevelLogger;
import com.minevel.internal.util.ImageLoader;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Handle push notification message and create
 * Notification based on the template.
 */
public class NotificationJobIntentService extends AiquaJobIntentService {
    /**
     * Set by initContext at the start of every onHandleWork call; the instance helpers read it, so
     * they must only run after that call.
     */
    private Context context;

    /**
     * Check if a carousel payload contains a card which has a title or a message.
     *
     * @param message - incoming JSONObject payload from notification.
     * @return boolean
     * @throws JSONException if JSON exception occurs.
     */
    private static boolean hasCarouselContent(JSONObject message) throws JSONException {
        // A non-carousel type never counts as having content, and neither does an absent type,
        // which optString returns as an empty string.
        if (!"carousel".equalsIgnoreCase(message.optString("type"))) {
            return false;
        }

        // If the user has entered just the image url, send them to default carousel UI
        JSONArray carousel = message.optJSONArray("carousel");
        // A carousel key that is missing or is not an array also yields false.
        if (carousel == null) {
            return false;
        }
        // Scans cards in order and stops at the first one with a non-empty title or message.
        // optString turns an absent field into an empty string, so an image-only card does not
        // count. Example: cards [{image}, {title:"Hi"}] return true at index 1.
        for (int i = 0; i < carousel.length(); i++) {
            // An entry that is not a JSON object throws JSONException, which propagates to the
            // caller.
            JSONObject card = carousel.getJSONObject(i);
            String title = card.optString("title");
            String msg = card.optString("message");
            if (!title.isEmpty() || !msg.isEmpty()) {
                // We check this way to account for carousel notifications that don't have Title/Body
                return true;
            }
        }
        return false;
    }

    /**
     * Read and written by both the service thread and FrameAnimationTask threads, hence volatile;
     * setting it false makes a running animation loop exit at its next check.
     */
    private static volatile boolean animationRunning;
    /**
     * Incremented by every FrameAnimationTask constructor. A task keeps looping only while its own
     * generation equals this value, so creating a newer task ends older loops even though the flag
     * stays true.
     */
    private static volatile int animationGeneration;
    /**
     * Carousel items built for the latest carousel or slider push. They are mirrored in the
     * notificationList preference so later jobs, even in a new service instance, can look frames
     * up by position.
     */
    private static JSONArray notificationListCache;

    /**
     * Drops only the in-memory copy; the next getNotificationList call reloads the list from
     * preferences.
     */
    static void clearNotificationListCache() {
        notificationListCache = null;
    }

    /**
     * Loads the list from preferences on first use. It returns null when nothing has been saved
     * yet and throws JSONException if the stored string is not a JSON array.
     */
    private JSONArray getNotificationList() throws JSONException {
        if (notificationListCache == null) {
            SharedPreferences preferences = SdkUtils.getPreferences(context);
            String notificationListStr = preferences.getString("notificationList", null);
            if (notificationListStr != null) {
                notificationListCache = new JSONArray(notificationListStr);
            }
        }
        return notificationListCache;
    }


    /**
     * Entry point for every enqueued intent. Invalid intents are rejected, and valid ones are
     * dispatched on their action. Any throwable from a handler is caught, logged and reported
     * through SdkCoordinator, so a bad payload does not escape the job.
     */
    @Override
    protected void onHandleWork(Intent intent) {
        // Must come first because every handler below uses the context field.
        initContext();
        if (!isValidIntent(intent)) {
            MinevelLogger.d("handle work but invalid: %s",intent);
            return;
        }
        String action = intent.getAction();
        Bundle extras = intent.getExtras();
        MinevelLogger.d("handle work: %s, %s", intent, extras);
        try {
            if ("notification_deleted".equals(action)) {
                handleNotificationDeleted(context, extras);
            } else if (SdkUtils.oneOf(action,
                    "actionClicked", "notification_clicked", "notification_browsed")) {
                // Click-type actions whose deepLink uses the notify scheme carry in-notification
                // commands (click, next, prev, dismiss) and go to handleDeepLinkIntent; any other
                // deep link, or none, is treated as a plain action tap.
                if (intent.hasExtra("deepLink")
                        && "notify".equals(Uri.parse(intent.getStringExtra("deepLink")).getScheme())) {
                    handleDeepLinkIntent(context, intent);
                } else {
                    handleActionIntent(context, intent);
                }
            } else if ("get_user_details".equalsIgnoreCase(action)) {
                sendUserDetails();
            } else if ("displayCorrespondingFrame".equalsIgnoreCase(action)) {
                // check if any thread is running and set flag to false
                clearRunningFlag();
                // Missing extras default to frame 0; showCarouselFrame wraps the value into range.
                int pos = (extras != null) ? extras.getInt("pos") : 0;
                showCarouselFrame(pos);
            } else if ("QG".equalsIgnoreCase(action)) {
                // Only reached after isValidIntent confirmed a message extra holding JSON with
                // source QG.
                processPushMessage(extras);
            }
        } catch (Throwable e) {
            MinevelLogger.d(e, "Exception");
            SdkCoordinator.getInstance(context).logException(SdkUtils.buildErrorInfo(context, e));
        }
    }


    /**
     * Expands one carousel or slider payload into one full notification item per frame. Each item
     * is a copy of the whole payload with its own position, its own click deep link and a window
     * of frames starting at that position.
     */
    private JSONArray buildCarouselItems(JSONObject pushPayload) throws JSONException {
        JSONArray carouselItems = new JSONArray();
        String type = pushPayload.optString("type");
        // The frames sit under a key equal to the type itself, for example payload.carousel for
        // type carousel.
        JSONArray frames = pushPayload.optJSONArray(type);

        // Slider items hold a single frame each; every other type gets a window of three
        // consecutive frames.
        int maxCount = (type.equalsIgnoreCase("slider")) ? 1 : 3;
        boolean closeNotificationOnItemClick = pushPayload.optBoolean("closeNotificationOnItemClick");

        for (int i = 0; i < frames.length(); i++) {
            // Copied through its string form, so per-item edits do not touch pushPayload.
            JSONObject item = new JSONObject(pushPayload.toString());
            item.put("pos", i);

            // Falls back to home, which handleDeepLinkIntent later turns into opening the app's
            // launch activity.
            String deepLink = item.optString("deepLink", "home");
            deepLink = new Uri.Builder()
                    .scheme("notify")
                    .authority("click")
                    .appendQueryParameter("deepLink", deepLink)
                    .appendQueryParameter("pos", String.valueOf(i))
                    .appendQueryParameter("head", String.valueOf(true))
                    .appendQueryParameter("closeNotificationOnItemClick", String.valueOf(closeNotificationOnItemClick))
                    .build().toString();
            item.put("deepLink", deepLink);

            JSONArray array = new JSONArray();
            for (int j = 0; j < maxCount; j++) {
                // Wraps around the end of the frame list. Example: with five frames and a window
                // of three, item 3 takes frames 3, 4 and 0.
                int index = (i + j) % frames.length();
                JSONObject frame = frames.getJSONObject(index);
                String image = frame.optString("image");

                ImageLoader.downloadFile(context, image);

                // Writes the frame's own index into the frame object from pushPayload, so that
                // index travels with it into every window that includes it.
                frame.put("pos", index);
                array.put(j, frame);
            }

            // Replaces the item's full frame list with just its window.
            item.put(type, array);
            // The same value for every item, since it depends only on the original payload.
            item.put("isCarouselV2", hasCarouselContent(pushPayload));

            if (pushPayload.has("iconImage")) {
                item.put("iconImage", pushPayload.getString("iconImage"));
            }

            carouselItems.put(item);
        }
        MinevelLogger.d("JSONArray: %s ", carouselItems);
        return carouselItems;
    }

    /**
     * Always records this notification as the last one shown. The notification_displayed event is
     * sent only on a payload's first run, and firstRun defaults to true when absent.
     */
    private void recordNotificationDisplayed(JSONObject pushPayload) throws JSONException {
        boolean isUnique = pushPayload.optBoolean("firstRun", true);
        long notificationId = pushPayload.getLong("notificationId");
        SdkUtils.setLastNotification(context, notificationId);
        if (isUnique) {
            // we only want to track this event on the device once per notification
            JSONObject notificationDisplayedData = new JSONObject();
            notificationDisplayedData.put("notificationId", notificationId);
            SdkCoordinator.getInstance(context).trackEventWithParams("notification_displayed", notificationDisplayedData);
        }
    }

    /**
     * Stops the push work this service keeps running between intents: a frame animation and the
     * cached carousel frames.
     */
    static void clearPendingJobs() {
        clearRunningFlag();
        clearNotificationListCache();
    }

    /**
     * Safely {@linkplain JobIntentService#enqueueWork} and won't throw exceptions.
     */
    public static void enqueueWork(Context context, Intent work) {
        try {
            // JobIntentService expects one job ID per service class, so every enqueue here uses
            // 1000, including the service's own re-enqueues for carousel frames and drip pushes.
            JobIntentService.enqueueWork(context, NotificationJobIntentService.class, 1000, work);
            MinevelLogger.d("enqueue work: %d, %s", 1000, work);
        } catch (Throwable e) {
            // ignore if something goes wrong with JobIntentService
            MinevelLogger.w(e, "failed to enqueue work: %d, %s", 1000, work);
            SdkCoordinator.getInstance(context).logException(SdkUtils.buildErrorInfo(context, e));
        }
    }

    /**
     * Sends aiq_notification_blocked with only the notification id; called when the blackout or
     * expiry status is BLOCK.
     */
    private void recordNotificationBlocked(JSONObject pushPayload) throws JSONException {
        long notificationId = pushPayload.getLong("notificationId");
        JSONObject notificationDisplayedData = new JSONObject();
        notificationDisplayedData.put("notificationId", notificationId);
        SdkCoordinator.getInstance(context).trackEventWithParams("aiq_notification_blocked", notificationDisplayedData);
    }

    /*
    If there is some thread running and we need to stop that so that slider in notification panel works properly
    */
    private static void clearRunningFlag() {
        animationRunning = false;
    }

    /**
     * Prefers the application context and falls back to the base context when
     * getApplicationContext returns null.
     */
    private void initContext(){
        if (getApplicationContext() == null) {
            context = getBaseContext();
        } else {
            context = getApplicationContext();
        }
    }

    /**
     * Writes the preference first and then the cache, so both hold the same list afterwards.
     */
    private void saveNotificationList(JSONArray notificationList) {
        SdkUtils.setStringPreference("notificationList", notificationList.toString(), context);
        notificationListCache = notificationList;
    }

    /**
     * Handles notify-scheme links: the host picks the command, and query parameters carry the
     * position and flags. Any failure is logged here and not rethrown to onHandleWork.
     */
    private void handleDeepLinkIntent(Context context, Intent intent) {
        Uri uri = Uri.parse(intent.getStringExtra("deepLink"));
        String notifyAction = uri.getHost();

        JSONObject eventData = new JSONObject();
        try {
            // A missing id becomes 0.
            long notificationId = intent.getLongExtra("notificationId", 0L);
            eventData.put("notificationId", notificationId);

            String deepLink = null;
            MinevelLogger.d("deepLink: %s", uri);

            Bundle qgPayload = null;

            if ("click".equals(notifyAction)) {
                SdkUtils.setLastClickNotification(context, notificationId);
                // actionId is the frame position, but links marked head report 100 instead, and
                // every link from buildCarouselItems is marked head. Example: pos=2 with head=true
                // sends actionId 100.
                boolean head = uri.getBooleanQueryParameter("head", false);
                String qgPos = uri.getQueryParameter("pos");
                // A missing pos counts as 0; a non-numeric one throws and lands in the catch
                // below.
                int pos = Integer.parseInt((qgPos == null) ? "0" : qgPos);
                eventData.put("actionId", pos);
                if (head) eventData.put("actionId", 100);
                eventData.put("qgTag", uri.getQueryParameter("qgTag"));

                deepLink = uri.getQueryParameter("deepLink");
                // home means no explicit target; a null deep link makes displayDeepLink open the
                // app's launch activity.
                if ("home".equals(deepLink)) {
                    deepLink = null;
                }

                SdkCoordinator.getInstance(context).trackEventWithParams("notification_clicked", eventData);

                if (intent.hasExtra("qgPayload")) {
                    qgPayload = intent.getBundleExtra("qgPayload");
                }

                // carousel v1
                if ("carousel".equals(uri.getQueryParameter("type"))) {
                    String image = uri.getQueryParameter("image");
                    String title = uri.getQueryParameter("title");
                    String message = uri.getQueryParameter("message");
                    logCarouselClicked(context, notificationId, image, deepLink, title, message, qgPayload);
                }

                displayDeepLink(context, deepLink, qgPayload);

                MinevelLogger.d("%s - %s", "deepLink", deepLink);
                // The notification is cancelled only when the link was built with this flag;
                // 281739 is used when the intent has no androidNotificationId.
                if ("true".equals(uri.getQueryParameter("closeNotificationOnItemClick"))) {
                    cancelAndroidNotification(context, intent.getIntExtra("androidNotificationId", 281739));
                }
            } else if ("next".equals(notifyAction) || "prev".equals(notifyAction)) {
                // next and prev differ only in the pos the link already carries; the frame itself
                // is shown by a separately enqueued job.
                SdkCoordinator.getInstance(context).trackEventWithParams("notification_browsed", eventData);
                scheduleCarouselFrame(uri);
                MinevelLogger.d("%s - %s", "deepLink", uri);
            } else if ("change".equalsIgnoreCase(notifyAction)) {
                // NO-OP
                MinevelLogger.e("Landing option \"change\" is not supported");

            } else if ("dismiss".equalsIgnoreCase(notifyAction)) {
                // Defaults to 100 when the intent has no integer actionId.
                eventData.put("actionId", intent.getIntExtra("actionId", 100));
                SdkCoordinator.getInstance(context).trackEventWithParams("qg_notification_dismissed", eventData);

                // Cancels id 281739 whatever androidNotificationId the intent holds.
                cancelAndroidNotification(context, 281739);

                // delete notification channel as well if available
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    // Notification channels exist only from API 26, so older devices skip the
                    // delete.
                    String id = intent.getStringExtra("androidNotificationChannelId");
                    NotificationChannels.getInstance(context).deleteChannel(id);
                }

                MinevelLogger.d("Dismiss button pressed - Notification has been cleared");
            }
        } catch (Throwable e) {
            MinevelLogger.w(e, "process notify failed: %s", intent);
        }
    }

    /**
     * Treats the listed network types as an ordered scale and allows display when the current type
     * is at least the configured minimum. Example: current wifi (4) against configured 3g (2)
     * passes; current 2g (1) against 4g (3) fails.
     */
    private boolean isNetworkTypeAllowed(String networkType) {
        String typeNetwork = DeviceInfo.getNetworkType(context);
        // Index 0 holds null, so 2g starts at 1. A value not in the list gets -1, including the
        // empty string optString returns for a missing networkType, and any listed current type
        // passes a -1 minimum.
        List<String> networkTypeList = Arrays.asList(null, "2g", "3g", "4g", "wifi", "unknown");
        // Either side missing means no restriction.
        if (typeNetwork == null || networkType == null) {
            return true;
        }
        int typeNetwork_current_indx = networkTypeList.indexOf(typeNetwork.toLowerCase());
        int typeNetwork_configured_indx = networkTypeList.indexOf(networkType.toLowerCase());
        return typeNetwork_current_indx >= typeNetwork_configured_indx;
    }

    /**
     * Parses the message extra and sorts the push. Unsupported creative types only get a receipt,
     * and get_user_details and settings pushes act as commands. Everything else goes on to
     * processNotification.
     */
    private void processPushMessage(Bundle extras) throws Exception {
        if (extras == null) {
            return;
        }
        String payload = extras.getString("message");
        // Defaults to the FCM source when none is tagged; the source only matters for the extra
        // push-booster receipt.
        String source = extras.getString("aiq_push_source_key", "aiq_source_fcm");
        MinevelLogger.d("Message processing started");
        JSONObject pushPayload = new JSONObject(payload);
        // Runs before any type check, so a drip payload is saved even if this push is then
        // rejected or not shown.
        handleDripPush(pushPayload);
        String notificationType = pushPayload.optString("type");
        // Pushes of these types get a received receipt with their blackout and expiry state but
        // are never shown.
        if (SdkUtils.oneOf(notificationType, SdkConfig.creativeTypes)) {
            MinevelLogger.e("This push type (" + notificationType + ") is not supported.");
            long receivedEpoch = System.currentTimeMillis();
            ExpirationStatus blackoutStatus = SdkUtils.getBlackoutStatus(pushPayload, receivedEpoch);
            ExpirationStatus expirationStatus = SdkUtils.getExpirationStatus(pushPayload, receivedEpoch);
            sendReceivedReceipt(pushPayload, source, receivedEpoch, blackoutStatus, expirationStatus);
            return;
        }

        boolean isNotificationStorageEnabled = SdkUtils.getBooleanPreference(context, "pushNotificationStorageEnabled", false);

        // Only first runs of displayable types are stored, and only when they carry a non-null
        // expiry or storage is turned on in preferences.
        if (SdkUtils.oneOf(notificationType, "basic", "banner", "carousel", "slider",
                "animation", "copyText","fetchEmail","fetchPhone") &&
                pushPayload.optBoolean("firstRun", true)) {
            if (!pushPayload.isNull("expiry") || isNotificationStorageEnabled) {
                NotificationStorage.storeNotification(context, pushPayload);
            }
        }
        if (notificationType.equalsIgnoreCase("get_user_details")) {
            sendUserLocation(pushPayload);
        } else if (notificationType.equalsIgnoreCase("settings") && pushPayload.optBoolean("eld", false)) {
            MinevelLogger.setLogger(MinevelLogger.getDefaultLogger(this.getApplicationContext(), false));
            MinevelLogger.d("enable local debug from push");
        } else {
            processNotification(pushPayload, source);
        }
        MinevelLogger.d("Message processing completed");
    }

    /**
     * Builds one NotificationBuilder per animation image, taken from payload[type].images, and
     * gives each the payload with contentImageUrl set to that image.
     */
    private static List<NotificationBuilder> buildImageItems(Context context, JSONObject notification) throws Exception {
        String type = notification.optString("type");
        JSONObject animation = notification.optJSONObject(type);
        JSONArray images = animation.optJSONArray("images");

        List<NotificationBuilder> result = new ArrayList<>(images.length());

        for (int i = 0; i < images.length(); i++) {
            NotificationBuilder builder = new NotificationBuilder(context, type);
            // Modifies the caller's notification object in place on each pass.
            notification.put("contentImageUrl", images.get(i));
            builder.setPayload(notification);
            result.add(builder);
        }

        return result;
    }

    /**
     * Gatekeeper before display: it deduplicates, sends the receipt, then returns early for
     * blocked, channel-less or wrong-network pushes. If display fails, it shows a plain basic
     * notification built from title and message, then rethrows so onHandleWork reports the
     * original error.
     */
    private void processNotification(JSONObject pushPayload, String source) throws Exception {

        // stop any running thread before display any notification
        clearRunningFlag();

        // Deduplication applies only to first runs and is keyed by notification id plus reply
        // number rno. The pair is stored before display, so a later copy with the same pair is
        // dropped even if this display fails.
        boolean isUnique = pushPayload.optBoolean("firstRun", true);
        if (isUnique) {
            long notificationId = pushPayload.getLong("notificationId");
            long replyNumber = pushPayload.optLong("rno", 0L);
            if (NotificationStorage.hasNotificationTuple(context, notificationId, replyNumber)) {
                MinevelLogger.d("process first run notification and is presenting");
                return;
            }
            NotificationStorage.storeNotificationTuple(context, notificationId, replyNumber);
        }
        // Receipts go out before the block check, so blocked pushes are still reported as
        // received, with in_blackout_window and expired set.
        long receivedEpoch = System.currentTimeMillis();
        ExpirationStatus blackoutStatus = SdkUtils.getBlackoutStatus(pushPayload, receivedEpoch);
        ExpirationStatus expirationStatus = SdkUtils.getExpirationStatus(pushPayload, receivedEpoch);
        sendReceivedReceipt(pushPayload, source, receivedEpoch, blackoutStatus, expirationStatus);

        if (blackoutStatus == ExpirationStatus.BLOCK || expirationStatus == ExpirationStatus.BLOCK) {
            recordNotificationBlocked(pushPayload);
            return;
        }

        // ensure the necessary notification channel is available
        String id = SdkUtils.mapChannelId(pushPayload);
        // A mapped channel that is missing on the device stops display without any event; a null
        // mapping skips the check.
        if (id != null && !SdkUtils.hasNotificationChannel(context, id)) {
            return;
        }

        //check for network type
        String networkType = pushPayload.optString("networkType");
        boolean tmp = isNetworkTypeAllowed(networkType);
        // Recorded on the payload itself, which is then handed to the display methods.
        pushPayload.put("isCompatibleNetworkType", tmp);
        if (!tmp) {
            SdkCoordinator.getInstance(context).logException(SdkUtils.buildErrorInfo(context, new Exception("Incompatible network type")));
            MinevelLogger.d("Incompatible network type");
            // With showTextOnly set, an incompatible network still shows the notification;
            // otherwise display stops here, after the error has been reported.
            if (!pushPayload.optBoolean("showTextOnly", false)) {
                return;
            }
        }
        try {
            String type = pushPayload.optString("type");
            // Type matching ignores case; any type other than animation, slider or carousel, basic
            // included, is shown as a basic notification.
            if (type.equalsIgnoreCase("animation")) {
                startAnimation(pushPayload);
            } else if (type.equalsIgnoreCase("slider") || type.equalsIgnoreCase("carousel")) {
                showSliderNotification(pushPayload);
            } else if ("basic".equalsIgnoreCase(type)) {
                showBasicNotification(pushPayload);
            } else { // show basic notification as a fallback case
                showBasicNotification(pushPayload);
            }

            recordNotificationDisplayed(pushPayload);
        } catch (Exception e) {
            try {
                // displaying basic notification on exception
                String title = pushPayload.getString("title");
                String message = pushPayload.getString("message");
                long notificationId = pushPayload.getLong("notificationId");
                JSONObject qgPayload = pushPayload.optJSONObject("qgPayload");

                JSONObject data = new JSONObject();
                data.put("source", "QG");
                data.put("notificationId", notificationId);
                data.put("title", title);
                data.put("message", message);
                data.put("qgPayload", qgPayload);
                data.put("type", "basic");

                if (pushPayload.has("channelId")) {
                    data.put("channelId", pushPayload.getString("channelId"));
                }

                showBasicNotification(data);
                recordNotificationDisplayed(pushPayload);
            } catch (Exception ex) {
                MinevelLogger.d(ex, "Exception is displaying basic notification on qg_exception");
            }
            // Wraps and rethrows the first failure whether or not the fallback worked.
            throw new Exception(e);
        }
    }

    /**
     * Handles a tap on the notification or one of its buttons. It cancels the notification unless
     * it is a persistent kind and tracks the action event. Then it opens a quick-reply screen,
     * copies text, or opens the deep link.
     */
    private void handleActionIntent(Context context, Intent intent) {
        int androidNotificationId = intent.getIntExtra("androidNotificationId", 281739);

        // cancel Android notification but not persistent notification
        if (!(intent.getBooleanExtra("sharePhoneNumber", false) || intent.getBooleanExtra("shareEmailPersistent", false) || intent.getBooleanExtra("copyCode", false)) && !intent.getBooleanExtra("copyPersistent", false)) {
            cancelAndroidNotification(context, androidNotificationId);
            // delete notification channel as well if available
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                String id = intent.getStringExtra("androidNotificationChannelId");
                if (id != null) {
                    NotificationChannels.getInstance(context).deleteChannel(id);
                }
            }
        }
        String action = intent.getAction();
        JSONObject eventData = new JSONObject();
        try {
            long notificationId = intent.getLongExtra("notificationId", 0L);
            eventData.put("notificationId", notificationId);
            SdkUtils.setLastClickNotification(context, notificationId);
            if (intent.hasExtra("actionId")) {
                // Read as a string extra here, while the dismiss path reads actionId as an
                // integer.
                eventData.put("actionId", intent.getStringExtra("actionId"));
            }

            // Email and phone sharing both forward every extra to QuickReplyActivity; the loops
            // only log the extras.
            if (intent.getBooleanExtra("shareEmail", false)) {
                Intent qrIntent = new Intent(context, QuickReplyActivity.class);
                for (String key : intent.getExtras().keySet()) {
                    Object value = intent.getExtras().get(key);
                    MinevelLogger.d("inside nip- key: %s value: %s", key, value);
                }
                qrIntent.putExtras(intent.getExtras());
                // NEW_TASK is required to start an activity from a non-activity context;
                // REORDER_TO_FRONT brings an existing instance forward.
                qrIntent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                qrIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                closeSystemDialogs(context);
                context.startActivity(qrIntent);
            }

            if (intent.getBooleanExtra("sharePhoneNumber", false)) {
                Intent qrIntent = new Intent(context, QuickReplyActivity.class);
                if (intent.getExtras() != null) {
                    for (String key : intent.getExtras().keySet()) {
                        Object value = intent.getExtras().get(key);
                        MinevelLogger.d("inside nip- key: %s value: %s", key, value);
                    }
                    qrIntent.putExtras(intent.getExtras());
                    qrIntent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                    qrIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    closeSystemDialogs(context);
                    context.startActivity(qrIntent);
                }
            }

            // copy code to clipboard
            if (intent.getBooleanExtra("copyCode", false) && intent.hasExtra("qgPayload")) {
                ClipboardManager clipboard = (ClipboardManager) context.getSystemService(CLIPBOARD_SERVICE);
                ClipData clip = ClipData.newPlainText("qgTextToCopy", intent.getBundleExtra("qgPayload").getString("qgTextToCopy"));
                clipboard.setPrimaryClip(clip);

                // post toast message
                final Bundle qgPayload = intent.getBundleExtra("qgPayload");
                if (qgPayload != null) {
                    // onHandleWork runs on a worker thread, while a Toast needs a thread with a
                    // Looper, so it is posted to the main looper.
                    new Handler(Looper.getMainLooper()).post(new Runnable() {
                        @Override
                        public void run() {
                            Toast.makeText(context, qgPayload.getString("qgToast"), Toast.LENGTH_LONG).show();
                        }
                    });
                }

                SdkCoordinator.getInstance(context).trackEventWithParams(action, eventData);
                return;
            }

            SdkCoordinator.getInstance(context).trackEventWithParams(action, eventData);

            // Share taps stop after tracking; hasExtra only needs the key to be present, even when
            // its value is false.
            if (intent.hasExtra("shareEmail") || intent.hasExtra("sharePhoneNumber")) {
                return;
            }

            boolean poll = intent.getBooleanExtra("poll", false);
            // A poll answer that carries an actionId only records the event and opens nothing.
            if (intent.hasExtra("actionId") && poll) {
                return;
            }

            String deepLink = intent.hasExtra("deepLink")?intent.getStringExtra("deepLink"):null;
            Bundle qgPayload = intent.hasExtra("qgPayload")?intent.getBundleExtra("qgPayload"):null;
            displayDeepLink(context, deepLink, qgPayload);
        } catch (Throwable e) {
            MinevelLogger.w(e, "handle deep link from intent failed: %s", intent);
        }
    }

    /**
     * Shows a saved drip push at most once. It reads the dpm preference, clears it at once and
     * re-enqueues the payload as a QG job. Returns true only when a job was enqueued.
     */
    private boolean displayDripPushIfAny() {
        boolean dripPushPresented = false;
        MinevelLogger.d("inside displayDripPushIfAny");
        String dripPush = SdkUtils.getStringPreferenceOrDefault(context, "dpm", "");
        // Cleared before the checks, so a stored drip push is used up even when
        // notificationClicked is false and nothing is shown.
        SdkUtils.setStringPreference("dpm", "", context);
        if (!dripPush.isEmpty() && SdkCoordinator.notificationClicked) {
            Bundle extras = new Bundle();
            try {
                JSONObject pushPayload = new JSONObject(dripPush);
                // sendReceipt false keeps sendReceivedReceipt from sending a second
                // notification_received for the drip payload.
                pushPayload.put("sendReceipt", false);
                SdkUtils.setLongPreference("dp", pushPayload.getLong("notificationId"), context);
                dripPush = pushPayload.toString();
            } catch (JSONException e) {
                MinevelLogger.d(e,"Display drip push exception");
            }
            extras.putString("message", dripPush);
            Intent intent = new Intent(context, NotificationJobIntentService.class);
            intent.setAction("QG");
            intent.putExtras(extras);
            enqueueWork(context, intent);
            SdkCoordinator.getInstance(context).trackEvent("drip_notification_shown");
            dripPushPresented = true;
        }
        return dripPushPresented;
    }

    private void handleDripPush(JSONObject pushPayload) {
        JSONObject dripPush = pushPayload.optJSONObject("qgDripPush");
        // Only drip pushes of type basic are kept. Their images are passed to
        // ImageLoader.downloadFile, and the payload replaces any earlier one under dpm.
        if (dripPush != null && "basic".equalsIgnoreCase(dripPush.optString("type", ""))){
            String imageUrl = dripPush.optString("imageUrl", "");
            if (!imageUrl.isEmpty()) {
                ImageLoader.downloadFile(context, imageUrl);
            }
            String bigImageUrl = dripPush.optString("bigImageUrl", "");
            if (!bigImageUrl.isEmpty()) {
                ImageLoader.downloadFile(context, bigImageUrl);
            }
            SdkUtils.setStringPreference("dpm", dripPush.toString(), context);
            // displayDripPushIfAny requires this flag before it enqueues the saved drip push.
            SdkCoordinator.notificationClicked = true;
        }
    }

    private void showBasicNotification(JSONObject qgPayload) throws Exception {
        // The payload's type picks the builder variant; the caller's JSON is passed through as is.
        NotificationBuilder builder = new NotificationBuilder(context, qgPayload.optString("type"));
        builder.setPayload(qgPayload);
        builder.show();
    }

    private void showSliderNotification(JSONObject qgPayload) throws Exception {
        // Saves every carousel item first so later next and prev jobs can find them, then shows
        // item 0 with the full push as parent payload.
        saveNotificationList(buildCarouselItems(qgPayload));
        MinevelLogger.d(notificationListCache.toString());
        NotificationBuilder builder = new NotificationBuilder(context, qgPayload.optString("type"));
        builder.setParentPayload(qgPayload);
        // Reads back the list saveNotificationList just cached.
        JSONArray notificationList = getNotificationList();
        JSONObject firstFrame = notificationList.getJSONObject(0);
        builder.setPayload(firstFrame);
        builder.show();
    }

    /**
     * Shows one stored carousel item by position; does nothing when no list has been saved.
     */
    private void showCarouselFrame(int position) throws Exception {
        JSONArray notificationList = getNotificationList();
        if (notificationList == null) {
            MinevelLogger.d("notificationList is empty");
            return;
        }

        // Brings a one-step overshoot back into range. Example with five items: -1 becomes 4 and 5
        // becomes 0.
        position = (position + notificationList.length()) % notificationList.length();

        JSONObject qgPayload = notificationList.getJSONObject(position);

        // Each item keeps the original push type, so the builder here is still created with the
        // carousel or slider type.
        showBasicNotification(qgPayload);
    }

    private void sendUserDetails() {
        JSONObject data = SdkUtils.buildUserDetails(context);
        SdkCoordinator.getInstance(context).sendRawData(data);
    }

    /**
     * Answers a get_user_details push. The flag passed to getLocationInfo is true only when the
     * push asks for location and the SDK config allows collecting it. A JSON failure drops the
     * location, but the user details are still sent.
     */
    private void sendUserLocation(JSONObject qgPayload) {
        JSONObject userInfo = SdkUtils.buildUserDetails(context);
        boolean qgPayloadLocn = qgPayload.optBoolean("location", false);
        boolean sdkConfigLocn = SdkCoordinator.getInstance(context).getDataTrackingConfig().getCollectLocation();
        try {
            JSONObject locn = DeviceInfo.getLocationInfo(new AiquaLocationSource(context), qgPayloadLocn && sdkConfigLocn);
            if (locn != null) {
                userInfo.put("locn", locn);
            }
        } catch (JSONException e) {
            MinevelLogger.d(e, "exception in fetching location details");
        }
        SdkCoordinator.getInstance(context).sendRawData(userInfo);
    }

    private void sendReceivedReceipt(JSONObject pushPayload, String source,
                                     long receivedEpoch, ExpirationStatus blackout, ExpirationStatus expiration) throws JSONException {
        // Sends notification_received only for first runs whose sendReceipt is not false, plus
        // aiq_pb_received when the source is the push booster.
        boolean sendReceipt = pushPayload.optBoolean("sendReceipt", true);
        boolean firstRun = pushPayload.optBoolean("firstRun", true);

        // Read before the check, so a missing notificationId throws even when no receipt is due.
        long notificationId = pushPayload.getLong("notificationId");
        if (sendReceipt && firstRun) {
            JSONObject data = new JSONObject();
            data.put("notificationId", notificationId);
            // Integer division to seconds; for example 12345 ms becomes 12.
            data.put("device_time", receivedEpoch / 1000L); // Send seconds
            data.put("in_blackout_window", blackout.isActive());
            data.put("expired", expiration.isActive());
            SdkCoordinator.getInstance(context).trackEventWithParams("notification_received", data);
            if (source.equalsIgnoreCase("aiq_source_push_booster")) {
               SdkCoordinator.getInstance(context).trackEventWithParams("aiq_pb_received", data);
            }
        }
    }

    private static boolean isKnownAction(String action) {
        // The set of actions onHandleWork can dispatch; isValidIntent rejects anything else.
        return SdkUtils.oneOf(action,
                "get_user_details",
                "displayCorrespondingFrame",
                "actionClicked",
                "notification_browsed",
                "notification_clicked",
                "notification_deleted",
                "QG"
        );
    }

    private static boolean isQgMessage(Bundle extras) {
        // Accepts only a message extra that parses as a JSON object whose source equals QG,
        // ignoring case.
        if (!extras.containsKey("message")) {
            MinevelLogger.d("Message processing halted: No field with key `message` in extras");
            return false;
        }
        String payload = extras.getString("message");
        try {
            JSONObject pushPayload = new JSONObject(payload);
            if (!pushPayload.optString("source").equalsIgnoreCase("QG")) {
                MinevelLogger.d("Message processing halted: expected key `source` is missing");
                return false;
            }
        } catch (JSONException e) {
            MinevelLogger.d(e, "Exception");
            return false;
        }
        return true;
    }

    /**
     * Handles notification_deleted: stops any animation, cancels the notification, lets a pending
     * drip push show, and deletes the named channel on API 26 and up. Null extras do nothing.
     */
    private void handleNotificationDeleted(Context context, Bundle extras) {
        if (extras != null) {
            // A missing id defaults to 0.
            int androidNotificationId = extras.getInt("androidNotificationId", 0);

            clearRunningFlag();

            cancelAndroidNotification(context, androidNotificationId);

            // check whether drip push exists or not
            displayDripPushIfAny();
            // delete notification channel as well if available
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                String id = extras.getString("androidNotificationChannelId");
                NotificationChannels.getInstance(context).deleteChannel(id);
            }
        }
    }

    /**
     * Carousel navigation runs as its own displayCorrespondingFrame job, whose handler first stops
     * any running animation.
     */
    private void scheduleCarouselFrame(Uri uri) {
        String qgPos = uri.getQueryParameter("pos");
        int pos = Integer.parseInt((qgPos == null) ? "0" : qgPos);
        Intent i = new Intent(context, NotificationJobIntentService.class);
        i.setAction("displayCorrespondingFrame");
        i.putExtra("pos", pos);
        enqueueWork(context, i);
    }

    /**
     * With a deep link, opens it through ACTION_VIEW; without one, uses the app's launch intent,
     * and starts nothing if that lookup returns null. Payload extras are copied onto whichever
     * intent is used.
     */
    private static void displayDeepLink(Context context, String deepLink, Bundle qgPayload) {
        MinevelLogger.d("Inside display deepLink");
        Intent intent = new Intent(Intent.ACTION_VIEW);
        if (deepLink != null) {
            MinevelLogger.d("%s - %s", "deepLink", deepLink);
            intent.setData(Uri.parse(deepLink));
        } else {
            intent = context.getPackageManager().getLaunchIntentForPackage(context.getApplicationContext().getPackageName());
        }
        if(intent !=null) {
            if (qgPayload != null){
                intent.putExtras(qgPayload);
            }
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            closeSystemDialogs(context);
            context.startActivity(intent);
            MinevelLogger.d("End of display deepLink");
        }
    }

    /**
     * Collapses the notification shade before an activity opens. Skipped for apps targeting API 31
     * or higher, where the platform restricts this broadcast.
     */
    private static void closeSystemDialogs(Context context) {
        int apiLevel = context.getApplicationInfo().targetSdkVersion;
        if (apiLevel < 31) {
            context.sendBroadcast(new Intent(Intent.ACTION_CLOSE_SYSTEM_DIALOGS));
        }
    }

    /**
     * Payload keys are copied last, so any with the same name overwrite image, deepLink, title or
     * message.
     */
    private void logCarouselClicked(Context context, long notificationId, String image, String deepLink, String title, String message, Bundle qgPayload) {
        try {
            JSONObject data = new JSONObject();
            data.put("notificationId", notificationId);
            if (image != null) data.put("image", image);
            if (deepLink != null) data.put("deepLink", deepLink);
            if (title != null) data.put("title", title);
            if (message != null) data.put("message", message);
            if (qgPayload != null) {
                for (String key: qgPayload.keySet()) {
                    data.put(key, qgPayload.get(key));
                }
            }
            SdkCoordinator.getInstance(context).trackEventWithParams("qg_carousel_clicked", data);
        } catch (JSONException e) {
            MinevelLogger.d(e, "Log carousel clicked event exception");
        }
    }

    /**
     * Background loop that cycles animation frames by posting the notification again for each
     * image. The context is held weakly, so the task does not keep it alive.
     */
    private static class FrameAnimationTask extends AsyncTask<JSONObject, Void, Void> {

        final WeakReference<Context> contextRef;
        final String type;
        final int generation;

        FrameAnimationTask(Context context, String type) {
            this.contextRef = new WeakReference<>(context);
            this.type = type;
            // Runs on the thread that creates the task, so a newer task ends older loops as soon
            // as it is constructed, before it executes.
            this.generation = ++animationGeneration;
        }

        @Override
        protected Void doInBackground(JSONObject... voids) {
            try {
                JSONObject notification = voids[0];
                JSONObject animation = notification.optJSONObject(type);

                // Defaults: 15 seconds in total and a new frame every 200 ms.
                int secondsToRun = animation.optInt("secondsToRun", 15);
                int millisecondsToRefresh = animation.optInt("millisecondsToRefresh", 200);

                Context context = contextRef.get();
                if (context == null) return null;

                List<NotificationBuilder> imageItems = buildImageItems(context, notification);

                // startAnimation sets the flag before executing, so an animation payload is first
                // shown as basic. This is skipped only if the flag was cleared in the meantime.
                if (animationRunning && type.equalsIgnoreCase("animation")) {
                    // show the pushed notification as a basic one first
                    NotificationBuilder builder = new NotificationBuilder(context, "basic");
                    builder.setPayload(notification);
                    builder.show();
                }

                MinevelLogger.d("running %s", type);
                // Number of full passes through the images needed to fill the run time. Example:
                // 15 s, 200 ms and 5 images give 15000 / 1000 = 15 passes of 5 frames each. Both
                // loops also stop once the flag is cleared or a newer task exists.
                for (int e = 0, size = secondsToRun * 1000 / (imageItems.size() * millisecondsToRefresh);
                     e < size && animationRunning && generation == animationGeneration; e++) {

                    for (int i = 0; i < imageItems.size() && animationRunning && generation == animationGeneration; i++) {
                        imageItems.get(i).show();
                        Thread.sleep(millisecondsToRefresh);
                    }
                }

                // The task clears the flag itself when it finishes normally and is still the
                // latest animation.
                if (generation == animationGeneration) {
                    animationRunning = false;
                }
            } catch (InterruptedException e) {
                MinevelLogger.d(e, "Thread interrupted");
                // Restores the interrupt status after logging.
                Thread.currentThread().interrupt();
            } catch (Exception e) {
                MinevelLogger.d(e,"exception");
            }
            return null;
        }
    }

    /**
     * Starts an animation only when none is flagged as running; a push that arrives during an
     * animation is dropped with a log line.
     */
    private void startAnimation(JSONObject qgPayload) {
        String type = qgPayload.optString("type");
        if (!animationRunning) {
            // Constructed before the flag is set, which also bumps the generation.
            FrameAnimationTask frameAnimationTask = new FrameAnimationTask(context, type);
            animationRunning = true;

            frameAnimationTask.execute(qgPayload);
        } else {
            MinevelLogger.d("thread is already running");
        }
    }


    static void cancelAndroidNotification(Context context, int notificationId) {
        // Cleared first so an animation loop does not post the notification again after it is
        // cancelled.
        clearRunningFlag();

        NotificationChannels.getInstance(context).cancel(notificationId);

    }

    /**
     * Rejects null intents, actions outside isKnownAction, and QG intents without a valid QG
     * message. All other known actions pass without any check of their extras.
     */
    public static boolean isValidIntent(Intent intent) {
        if (intent == null) return false;

        String action = intent.getAction();
        if (!(action != null && isKnownAction(action))) return false;

        if ("QG".equals(action)) {
            Bundle extras = intent.getExtras();
            if (extras == null || !isQgMessage(extras)) {
                return false;
            }
        }

        return true;
    }
}
