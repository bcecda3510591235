package com.minevel.common.push

import android.content.Context
import java.util.Collections
import java.util.LinkedHashMap

/**
 * Contract for one push provider; implementations are registered per PushService in pushHandlers,
 * which keeps insertion order and is synchronized for cross-thread registration.
 */
interface PushHandler {
    enum class PushService {
        Firebase
    }

    companion object {

        const val EXTRA_MESSAGE_DATA: String =
            "message_data"

        /**
         * Broadcast action for a received message; the payload travels under EXTRA_MESSAGE_DATA.
         */
        const val ACTION_RECEIVE_MESSAGE: String =
            "com.minevel.common.push.PushHandler_RECEIVE_MESSAGE"

        const val EXTRA_PUSH_SERVICE: String =
            "push_service"
        /**
         * Broadcast action for a changed device token, carried under EXTRA_TOKEN together with
         * EXTRA_PUSH_SERVICE.
         */
        const val ACTION_DEVICE_TOKEN_UPDATED: String =
            "com.minevel.common.push.PushHandler_DEVICE_TOKEN_UPDATED"

        const val EXTRA_TOKEN: String =
            "token"

        /**
         * Registered PushHandler.
         */
        val pushHandlers: MutableMap<PushService, PushHandler> =
            Collections.synchronizedMap(LinkedHashMap())
    }

    // Initialize push service.
    fun initialize(context: Context)

    /**
     * Translate a RemoteMessage into String map.
     * @param message is RemoteMessage.
     * @return the map that represents the message.
     */
    fun translateMessage(message: Any?): Map<String, String>?

    /**
     * Handle firebase remote message.
     * @param message is RemoteMessage.
     * @return whether the notification is consumed.
     */
    fun handleRemoteMessage(message: Any?): Boolean

    /**
     * Get push service token.
     * @param params is a translated push remote message.
     * @return the device token.
     */
    fun getToken(params: Map<String, String>?): String?
}
