/*
 * Android delivers Firebase Cloud Messaging messages and refreshed tokens to this service, which
 * logs each one and forwards it to the shared FcmPushHandler instance.
 */
package com.minevel.sdk.push.fcm

import com.minevel.common.MinevelLogger
import com.minevel.internal.push.fcm.FcmPushHandler
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage

/**
 * Replace [com.google.firebase.messaging.FirebaseMessagingService] with this class
 */
class FcmPushReceiver : FirebaseMessagingService() {
    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        MinevelLogger.Loggers.d("onMessageReceived: %s, %s, %s, %s", remoteMessage.messageId, remoteMessage.messageType, remoteMessage.from, remoteMessage.to)
        // When getInstance returns null, the message is only logged and then dropped; nothing here
        // holds it for later.
        FcmPushHandler.getInstance()?.handleRemoteMessage(remoteMessage)
    }

    override fun onNewToken(token: String) {
        MinevelLogger.Loggers.d("onNewToken: %s", token)
        FcmPushHandler.getInstance()?.onNewToken(token)
    }
}
