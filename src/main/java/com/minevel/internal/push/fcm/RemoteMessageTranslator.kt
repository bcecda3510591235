/*
 * Maps a Firebase RemoteMessage to its data map. Any other object, or a message lacking a sender
 * or data, translates to null.
 */
package com.minevel.internal.push.fcm

import com.minevel.common.MinevelLogger
import com.google.firebase.messaging.RemoteMessage

class RemoteMessageTranslator {
    fun translateMessage(message: Any?) = (message as? RemoteMessage)?.let {
        if (it.from == null || it.data == null) {
            MinevelLogger.d("invalid remote message: $message")
            null
        } else {
            it.data
        }
    }
}
