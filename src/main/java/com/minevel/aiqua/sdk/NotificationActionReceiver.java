package com.minevel.aiqua.sdk;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/**
 * Gets a notification's tap or dismissal and hands it to {@link NotificationJobIntentService} as
 * its work: a JobIntentService ignores an intent it is started with from Android 8 on.
 */
public class NotificationActionReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        // The received intent, action and extras included, becomes the work item unchanged.
        NotificationJobIntentService.enqueueWork(context, intent);
    }
}
