/*
 * Coordinates push services through a broadcast receiver and static state keyed by push service.
 * setup stores per-service parameters, which are later passed to each handler's getToken, or it
 * removes the Firebase handler when FCM is disabled. logDeviceTokens fetches every handler's token
 * in parallel, caches it in deviceTokens and saves it through SdkCoordinator. onReceive waits for
 * the core preload, then forwards received messages to Minevel.handlePushMessage. For token
 * updates it compares the new token with the cached one and re-runs logDeviceTokens when it
 * changed, but only after a first token has been cached.
 */
package com.minevel.internal.push

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.os.Build
import com.minevel.aiqua.sdk.SdkCoordinator
import com.minevel.common.MinevelLogger
import com.minevel.common.push.PushHandler
import com.minevel.internal.MinevelCore
import com.minevel.sdk.Minevel
import java.util.Collections

internal class PushServiceManager : BroadcastReceiver() {

    companion object {
        /**
         * These are synchronized wrappers because setup, the per-handler token threads and the
         * receiver's background thread all read or write these maps.
         */
        private val pushServiceParams = Collections.synchronizedMap(mutableMapOf<PushHandler.PushService, Map<String, String>>())

        private val deviceTokens = Collections.synchronizedMap(mutableMapOf<PushHandler.PushService, String>())

        @JvmStatic
        @Synchronized
        fun setup(params: PushServiceParams) = MinevelLogger.d("setup: %s", params).also {
            if (params.enableFcm) {
                PushHandler.pushHandlers[PushHandler.PushService.Firebase]?.also {
                    MinevelLogger.d("fcm handler: %s", it)
                    pushServiceParams[PushHandler.PushService.Firebase] = mutableMapOf(
                        "useMinevelFcmKey" to params.useMinevelFcmKey.toString(),
                    )
                } ?: MinevelLogger.d("setup fcm but no handler")
            } else {
                MinevelLogger.d("fcm is disabled")
                // Removing the handler keeps Firebase out of translateMessage and logDeviceTokens,
                // which both iterate over the registered handlers.
                PushHandler.pushHandlers.remove(PushHandler.PushService.Firebase)
            }
        }

        @JvmStatic
        fun translateMessage(message: Any?): Map<String, String>? {
            // Returns the first non-null translation in the map's iteration order. It returns null
            // when no handler recognizes the message or none are registered.
            for (handler in PushHandler.pushHandlers.values) {
                handler.translateMessage(message)?.also { return it }
            }
            return null
        }

        @JvmStatic
        fun logDeviceTokens(context: Context) = MinevelLogger.d("start logging device tokens").also {
            // Creates one thread per handler. Starting all of them before joining any lets slow
            // token fetches overlap, and the call returns only after every fetch has ended.
            PushHandler.pushHandlers.map { (pushService, pushHandler) ->
                Thread { logDeviceToken(pushHandler, pushService, context) }
            }.also { threads ->
                threads.forEach { it.start() }
                threads.forEach { it.join() }
            }
        }.also {
            MinevelLogger.d("finish logging device tokens")
        }

        /**
         * runCatching keeps one handler's failure from ending its thread with an exception. A null
         * token leaves the cache and the stored values untouched.
         */
        private fun logDeviceToken(pushHandler: PushHandler, pushService: PushHandler.PushService, context: Context) = runCatching {
            pushHandler.getToken(pushServiceParams[pushService])?.also { token ->
                deviceTokens[pushService] = token
                // The token is stored under the gcmId key whichever service produced it, and qgFcm
                // is set to true alongside it.
                SdkCoordinator.getInstance(context).setValue("gcmId", token)
                SdkCoordinator.getInstance(context).setValue("qgFcm", true)
                MinevelLogger.d("logged device token [%s]: %s", pushService, token)
            } ?: run {
                MinevelLogger.d("no device token [%s]", pushService)
            }
        }.onFailure {
            MinevelLogger.d(it, "handle message failed [%s]", pushService)
        }
    }

    override fun onReceive(context: Context?, intent: Intent?) {
        context?.let { ctx ->
            intent?.let {
                MinevelLogger.d("onReceive: %s", intent)
                // Runs before the action is examined, so both message and token handling happen
                // after the preload, on the receiver's thread.
                MinevelCore.getInstance().awaitPreload(ctx)
                // Actions other than the two below are ignored.
                when (intent.action) {
                    "com.minevel.common.push.PushHandler_RECEIVE_MESSAGE" -> {
                        // Handled synchronously on the receiver's thread, unlike token updates.
                        handleRemoteMessage(intent)
                    }
                    "com.minevel.common.push.PushHandler_DEVICE_TOKEN_UPDATED" -> {
                        // The token fetches wait for callbacks on the main thread, so they run on a
                        // thread of their own and the broadcast finishes after them.
                        val pendingResult = goAsync()
                        Thread {
                            try {
                                handleTokenUpdated(ctx, intent)
                            } finally {
                                pendingResult.finish()
                            }
                        }.start()
                    }
                }
            }
        }
    }

    private fun handleRemoteMessage(intent: Intent) {
        // A missing or unknown service name ends handling with only a log. valueOf throws for
        // names not in the enum, and getOrElse turns that into a return.
        val pushService = (intent.getStringExtra("push_service") ?: run {
            MinevelLogger.d("Handle remote message payload but invalid push service")
            return
        }).let {
            kotlin.runCatching {
                PushHandler.PushService.valueOf(it)
            }.getOrElse { e ->
                MinevelLogger.d(e, "Handle remote message payload but invalid push service: %s", it)
                return
            }
        }
        val message = kotlin.runCatching {
            // API 33 adds the typed getSerializableExtra overload, and older releases use the
            // untyped one. Any exception or non-HashMap value yields null.
            if (Build.VERSION.SDK_INT >= 33) {
                intent.getSerializableExtra("message_data", HashMap::class.java)
            } else {
                intent.getSerializableExtra("message_data")
            }
        }.getOrNull() as? HashMap<*, *>
        if (message == null) {
            MinevelLogger.d("Handle remote message payload but invalid no data: %s", pushService)
            return
        }
        Minevel.handlePushMessage(message)
    }

    private fun handleTokenUpdated(context: Context, intent: Intent): Unit = (intent.getStringExtra("push_service") ?: run {
        MinevelLogger.d("Receive token updated but invalid push service")
        return
    }).let {
        kotlin.runCatching {
            PushHandler.PushService.valueOf(it)
        }.getOrElse { e ->
            MinevelLogger.d(e, "Receive token updated but invalid push service: %s", it)
            return
        }
    }.let { pushService ->
        (intent.getStringExtra("token") ?: run {
            MinevelLogger.d("Receive token updated but invalid no token: %s", pushService)
            return
        }).let { token ->
            val lastToken = deviceTokens[pushService]
            if (lastToken == token) {
                MinevelLogger.d("Receive token updated but not changed: %s, %s", pushService, token)
                return
            } else if (lastToken == null) {
                MinevelLogger.d("Device token updated (not handle) [%s]: %s", pushService, token)
                return
            } else {
                MinevelLogger.d("Device token updated [%s]: %s", pushService, token)
                // Caching the token before the refresh means a repeated broadcast with the same
                // token stops at the equality check above.
                deviceTokens[pushService] = token
            }
            // Re-fetches tokens for every registered handler, not just the one that changed; this
            // blocks the calling thread until all fetches finish.
            logDeviceTokens(context)
        }
    }
}
