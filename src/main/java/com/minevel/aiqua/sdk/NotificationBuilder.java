/*
 * Builds and posts an Android notification from a push payload, reading missing fields from an
 * optional parent payload. Callers set the payload, and the parent when there is one, before
 * build() or show(). build() derives an int id, the channel, the texts, the images and the tap and
 * delete broadcasts from the two payloads. show() posts the result under that same id.
 */
package com.minevel.aiqua.sdk;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;

import androidx.annotation.Nullable;
import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;

import com.minevel.common.MinevelLogger;
import com.minevel.internal.util.ImageLoader;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Draws one push as an Android notification: title, message, large icon and big picture from the
 * payload ("title", "message", "iconImage", "contentImageUrl"/"imageUrl"), in the payload's
 * channel. Tapping it sends "notification_clicked" and dismissing it "notification_deleted" to
 * {@link NotificationActionReceiver}, which enqueues it as {@link NotificationJobIntentService}'s work,
 * with the push's id, deep link and qgPayload.
 * A slider frame takes what it lacks from its parent payload.
 */
class NotificationBuilder {

    private final Context context;
    /**
     * A type of "basic", in any case, lets every update alert again; any other type alerts only
     * once per notification.
     */
    private final String type;
    /**
     * Starts empty, so the helpers return defaults if build runs before setPayload.
     */
    private JSONObject payload = new JSONObject();
    @Nullable
    private JSONObject parentPayload;

    NotificationBuilder(Context context, String type) {
        this.context = context;
        this.type = type;
    }

    /** Kept as a copy: the caller may change the same object for the next frame. */
    void setPayload(JSONObject payload) throws JSONException {
        this.payload = new JSONObject(payload.toString());
    }

    void setParentPayload(JSONObject parentPayload) throws JSONException {
        this.parentPayload = new JSONObject(parentPayload.toString());
    }

    /**
     * A key that is missing or empty in the frame is read from the parent; with no value in
     * either, the result is an empty string.
     */
    private String text(String key) {
        String value = payload.optString(key, "");
        if (value.isEmpty() && parentPayload != null) {
            value = parentPayload.optString(key, "");
        }
        return value;
    }

    private long notificationId() {
        // -1 marks a missing id; any negative id in the frame, not just a missing one, takes the
        // parent's.
        long id = payload.optLong("notificationId", -1L);
        if (id < 0 && parentPayload != null) {
            id = parentPayload.optLong("notificationId", -1L);
        }
        return id;
    }

    static int androidNotificationId(long notificationId) {
        // Folds the 64-bit id into an int by XOR-ing its high and low halves, as Long.hashCode
        // does. For example, 5 stays 5, 4,294,967,297 (2^32+1) gives 0, and a missing id (-1) also
        // gives 0, so different pushes can share a slot.
        return (int) (notificationId ^ (notificationId >>> 32));
    }

    private String channelId() {
        // The parent decides the channel only when the frame has no channelId of its own; an id
        // that maps to null falls back to channel "po".
        String mapped = SdkUtils.mapChannelId(parentPayload != null && !payload.has("channelId") ? parentPayload : payload);
        return mapped == null ? "po" : mapped;
    }

    private PendingIntent workIntent(String action, int requestCode) throws JSONException {
        long notificationId = notificationId();
        // Addressed explicitly to the receiver; the action tells a tap from a dismissal.
        Intent intent = new Intent(context, NotificationActionReceiver.class);
        intent.setAction(action);
        intent.putExtra("notificationId", notificationId);
        // Both the raw id and its folded int travel along, so the handler can reach the posted
        // notification.
        intent.putExtra("androidNotificationId", androidNotificationId(notificationId));
        intent.putExtra("androidNotificationChannelId", channelId());
        String deepLink = text("deepLink");
        if (!deepLink.isEmpty()) {
            intent.putExtra("deepLink", deepLink);
        }
        // qgPayload is taken whole from the frame or, if absent there, from the parent; the two
        // are never merged.
        JSONObject qgPayload = payload.optJSONObject("qgPayload");
        if (qgPayload == null && parentPayload != null) {
            qgPayload = parentPayload.optJSONObject("qgPayload");
        }
        if (qgPayload != null) {
            intent.putExtra("qgPayload", SdkUtils.jsonToBundle(qgPayload));
        }
        // FLAG_UPDATE_CURRENT replaces the extras of an existing matching PendingIntent, so a
        // re-posted push carries its latest data. FLAG_IMMUTABLE stops the receiving side from
        // changing the intent.
        return PendingIntent.getBroadcast(context, requestCode, intent,
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
    }

    @Nullable
    private Bitmap image(String key) {
        String url = text(key);
        if (url.isEmpty()) {
            return null;
        }
        // On a network the push does not allow, only the text is shown.
        if (!payload.optBoolean("isCompatibleNetworkType", true)) {
            return null;
        }
        // Any load failure, even an Error, leaves out the image rather than the notification.
        try {
            return ImageLoader.loadImageWithoutRatio(context, url);
        } catch (Throwable t) {
            MinevelLogger.d(t, "load notification image failed: %s", url);
            return null;
        }
    }

    Notification build() throws JSONException {
        // The folded id is the tap intent's request code, and the delete intent uses that code
        // plus one.
        int androidId = androidNotificationId(notificationId());
        // An app without an icon gets a system chat icon, because a notification needs a small
        // icon.
        int icon = context.getApplicationInfo().icon;
        NotificationCompat.Builder builder = new NotificationCompat.Builder(context, channelId())
                .setSmallIcon(icon != 0 ? icon : android.R.drawable.stat_notify_chat)
                .setContentTitle(text("title"))
                .setContentText(text("message"))
                .setAutoCancel(true)
                .setOnlyAlertOnce(!"basic".equalsIgnoreCase(type))
                .setContentIntent(workIntent("notification_clicked", androidId))
                .setDeleteIntent(workIntent("notification_deleted", androidId + 1));
        Bitmap largeIcon = image("iconImage");
        if (largeIcon != null) {
            builder.setLargeIcon(largeIcon);
        }
        // contentImageUrl wins. imageUrl is tried only when the first gives no bitmap, whether it
        // is missing, blocked by network type or failed to load.
        Bitmap picture = image("contentImageUrl");
        if (picture == null) {
            picture = image("imageUrl");
        }
        // With a picture, the message is the summary under it; without one, the message can expand
        // as big text.
        if (picture != null) {
            builder.setStyle(new NotificationCompat.BigPictureStyle().bigPicture(picture).setSummaryText(text("message")));
        } else {
            builder.setStyle(new NotificationCompat.BigTextStyle().bigText(text("message")));
        }
        return builder.build();
    }

    void show() throws JSONException {
        // build() runs outside the try, so its JSONException reaches the caller, while a refused
        // post is only logged.
        Notification notification = build();
        try {
            // Without permission to post notifications, notify can throw SecurityException; this
            // push is then logged and not shown.
            NotificationManagerCompat.from(context).notify(androidNotificationId(notificationId()), notification);
        } catch (SecurityException e) {
            MinevelLogger.d(e, "post notification not allowed");
        }
    }
}
