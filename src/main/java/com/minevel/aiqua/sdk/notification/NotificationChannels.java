/*
 * Creates one process-wide instance lazily, under the class lock, from the application context. It
 * gets the system NotificationManager once at construction and reuses it for every call. The
 * channel calls need API 26 or later; cancelling and the app-wide enabled check work on any level.
 */
package com.minevel.aiqua.sdk.notification;

import android.annotation.SuppressLint;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Build;

import androidx.annotation.RequiresApi;
import androidx.core.app.NotificationManagerCompat;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The SDK's notification channels ("po" for pushes, "pho" for heads-up pushes) and the system's
 * notification manager calls the SDK makes.
 */
public final class NotificationChannels {

    /**
     * The field holds the application context, not an activity, so the static reference does not
     * keep a screen alive.
     */
    @SuppressLint("StaticFieldLeak")
    private static NotificationChannels instance;

    private final Context context;
    private final NotificationManager manager;

    private NotificationChannels(Context context) {
        this.context = context;
        this.manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
    }

    public static synchronized NotificationChannels getInstance(Context context) {
        if (instance == null) {
            // Only the first caller's context is used; contexts passed on later calls are ignored.
            instance = new NotificationChannels(context.getApplicationContext());
        }
        return instance;
    }

    @RequiresApi(Build.VERSION_CODES.O)
    public void createChannels() {
        manager.createNotificationChannel(NotificationChannelFactory.create("po", "Notifications", NotificationManager.IMPORTANCE_DEFAULT));
        manager.createNotificationChannel(NotificationChannelFactory.create("pho", "Important notifications", NotificationManager.IMPORTANCE_HIGH));
    }

    @RequiresApi(Build.VERSION_CODES.O)
    public List<NotificationChannel> getChannels() {
        // Returns a copy, so callers can change the list without touching the result the manager
        // returned.
        return new ArrayList<>(manager.getNotificationChannels());
    }

    /** The channels the user has not turned off, by id. */
    @RequiresApi(Build.VERSION_CODES.O)
    public Map<String, NotificationChannel> getChannelMap() {
        Map<String, NotificationChannel> map = new HashMap<>();
        for (NotificationChannel channel : manager.getNotificationChannels()) {
            // A channel the user has switched off reports IMPORTANCE_NONE and is left out. So an
            // id missing from the map means the channel is either blocked or was never created.
            if (channel.getImportance() != NotificationManager.IMPORTANCE_NONE) {
                map.put(channel.getId(), channel);
            }
        }
        return map;
    }

    @RequiresApi(Build.VERSION_CODES.O)
    public void deleteChannel(String id) {
        // A null id is ignored instead of being passed to the system.
        if (id != null) {
            manager.deleteNotificationChannel(id);
        }
    }

    public boolean isLegacyEnabled() {
        // Checks whether the app as a whole may post notifications, not any single channel.
        return NotificationManagerCompat.from(context).areNotificationsEnabled();
    }

    public void cancel(int notificationId) {
        manager.cancel(notificationId);
    }
}
