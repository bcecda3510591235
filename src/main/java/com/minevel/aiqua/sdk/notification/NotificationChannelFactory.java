package com.minevel.aiqua.sdk.notification;

import android.app.NotificationChannel;

/**
 * Notification channel related factory methods.
 */
public abstract class NotificationChannelFactory {

    /**
     * Creates a notification channel object.
     *
     * @param channelId the channel's id.
     * @param channelName the channel's name.
     * @param importance the importance of the channel.
     * @return a {@link NotificationChannel} object.
     */
    public static NotificationChannel create(String channelId, CharSequence channelName, int importance) {
        // NotificationChannel exists only from API 26, so callers must check the SDK level before
        // calling this.
        return new NotificationChannel(channelId, channelName, importance);
    }
}
