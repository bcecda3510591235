/*
 * Receives Firebase Cloud Messaging pushes and token refreshes. Each incoming message is first
 * offered to the QG SDK. Otherwise the JSON in its "params" data entry is parsed into a
 * Notification and shown as a system notification; tapping it opens MainActivity with that
 * Notification attached. A refreshed token is handed to the app view model to send to the server.
 * notificationId is the only state kept between messages, and it is incremented after each post.
 */
package com.evnevo.hanshin.module.service

import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.media.RingtoneManager
import android.net.Uri
import android.os.Build
import android.util.Log
import androidx.core.app.NotificationCompat
import com.minevel.aiqua.sdk.notification.NotificationChannelFactory
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.syleza.sdk.QG
import com.hanshin.hanshinapp.R
import com.evnevo.hanshin.HanshinApplication
import com.evnevo.hanshin.module.main.MainActivity
import com.evnevo.hanshin.net.model.Notification

class HanshinFirebaseMessagingService: FirebaseMessagingService() {
    /**
     * Each notification gets the next id, so a new one never replaces an earlier one. The counter
     * lives on this service instance and starts from the current time when the service is created.
     */
    private var notificationId = System.currentTimeMillis().toInt()

    /**
     * A named subclass captures Notification as the type argument, and Gson reads it through type
     * when parsing params.
     */
    class NotificationTypeToken : TypeToken<Notification>()

    private fun showNotification(title: String, messageBody: String, item: Notification) {
        val intent = Intent(this, MainActivity::class.java)
        // IS_PUSH and PUSH_MESSAGES travel to MainActivity; putExtra accepts item only as a
        // Parcelable or Serializable.
        intent.putExtra("IS_PUSH", true)
        intent.putExtra("PUSH_MESSAGES", item)
        // A data URI unique to each notification makes the intents differ under
        // Intent.filterEquals. With request code 0 and FLAG_UPDATE_CURRENT, a new PendingIntent
        // therefore does not overwrite the extras of an earlier notification still on screen.
        intent.data = Uri.parse("hanshin://${System.currentTimeMillis()}")
        // CLEAR_TOP with SINGLE_TOP reuses a MainActivity already at the top, delivering the
        // intent to onNewIntent instead of creating a second instance.
        intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP
        // From Android 12 (S), a PendingIntent must declare its mutability, so FLAG_IMMUTABLE is
        // added there.
        val pendingIntent = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            PendingIntent.getActivity(
                baseContext,
                0,
                intent,
                PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
            )
        } else {
            PendingIntent.getActivity(baseContext, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT)
        }
        val largeIcon: Bitmap = BitmapFactory.decodeResource(resources, R.drawable.app_icon_round)
        val defaultSoundUri =
            RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)
        // This channel id must match the channel created below for Android 8 and later.
        val notificationBuilder =
            NotificationCompat.Builder(
                this, "com.hanshin.hanshinapp"
            )
                .setContentTitle(title)
                .setSmallIcon(R.mipmap.notification_tranparent_icon)
                .setContentText(messageBody)
                .setDefaults(NotificationCompat.DEFAULT_ALL)
                .setAutoCancel(true)
                .setLargeIcon(largeIcon)
                .setTicker(messageBody)
                .setColor(resources.getColor(R.color.grey_146))
                .setBadgeIconType(NotificationCompat.BADGE_ICON_SMALL)
                .setSound(defaultSoundUri)
                .setContentIntent(pendingIntent)
                .setPriority(NotificationManager.IMPORTANCE_HIGH)
        val mNotificationManager =
            getSystemService(NOTIFICATION_SERVICE) as NotificationManager

        // Channels exist from Android 8 (O). Creating one with an id that already exists does not
        // add a duplicate, so this runs for every message.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val channelId: String = "com.hanshin.hanshinapp"
            val channelName: String = "DEFAULT"
            val importance: Int = NotificationManager.IMPORTANCE_HIGH
            mNotificationManager.createNotificationChannel(
                NotificationChannelFactory.create(channelId, channelName, importance)
            )
        }
        mNotificationManager.notify(notificationId, notificationBuilder.build())
        notificationId++
    }

    private fun sendTokenToServer(token: String?) {
        HanshinApplication.getAppViewModel().initPushTokenToServer(token!!)
    }

    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        // A marketing SDK push is drawn by the SDK; it answers false for the app's own pushes.
        if (QG.getInstance(this).handleRemoteMessage(remoteMessage)) return
        // Only data payloads are handled here; a message with an empty data map shows nothing from
        // this method.
        if (remoteMessage.data.isNotEmpty()) {
            val data = remoteMessage.data
            try {
                val params = data["params"]
                Log.d(TAG, "onMessageReceived: $params")
                // A missing params entry makes Gson return null, which fails Kotlin's non-null
                // check on item and lands in the catch below, so no notification is shown.
                val item: Notification = Gson().fromJson(
                    params,
                    NotificationTypeToken().type
                )
                // A missing title or message becomes empty text rather than skipping the
                // notification.
                val title = item.title ?: ""
                val msg = item.msg ?: ""
                showNotification(title, msg, item)
            } catch (e: Exception) {
                // Any parse or display failure is only logged, and the push is dropped.
                Log.d("notificationTransException", e.message.toString())
            }
        }

    }

    override fun onNewToken(token: String) {
        Log.d(TAG, "Refreshed token")
        // Each refreshed token is forwarded straight away to the app view model's server upload.
        sendTokenToServer(token)
    }

    companion object {
        private const val TAG = "MyFirebaseMsgService"
    }
}
