/*
 * Firebase implementation of PushHandler that fetches FCM tokens and turns incoming messages into
 * broadcasts. initialize must run first: it stores the context weakly, creates the
 * RemoteMessageTranslator and publishes the instance through getInstance, and until then the other
 * paths return null or false. getToken uses either the default FirebaseApp or a separately
 * initialized named app, then blocks until the returned task completes. onNewToken and
 * handleRemoteMessage send package-scoped broadcasts with the token-updated and receive-message
 * actions that PushServiceManager handles.
 */
package com.minevel.internal.push.fcm

import android.content.Context
import android.content.Intent
import com.minevel.common.MinevelLogger
import com.minevel.common.push.PushHandler
import com.minevel.common.security.SecurityUtil
import com.google.android.gms.tasks.Task
import com.google.firebase.FirebaseApp
import com.google.firebase.FirebaseOptions
import com.google.firebase.messaging.FirebaseMessaging
import java.lang.ref.WeakReference
import java.util.concurrent.locks.ReentrantLock
import kotlin.concurrent.withLock

internal class FcmPushHandler : PushHandler {

    companion object {
        fun getInstance() = instance
        /**
         * Set only by initialize, so it is null until then and is replaced if initialize runs
         * again.
         */
        private var instance: FcmPushHandler? = null
    }

    private var contextRef: WeakReference<Context>? = null
    private val context: Context?
        get() = contextRef?.get().also {
            if (it == null) {
                MinevelLogger.d("invalid context")
            }
        }
    private var messageTranslator: RemoteMessageTranslator? = null

    override fun initialize(context: Context) {
        MinevelLogger.d("initialize")
        instance = this
        contextRef = WeakReference(context)
        messageTranslator = RemoteMessageTranslator()
    }

    /**
     * Returns null when no task could be created, when the task fails, or when anything throws.
     * The default path is taken unless params carry useMinevelFcmKey as "true", in any letter
     * case.
     */
    override fun getToken(params: Map<String, String>?): String? {
        var token: String? = null
        kotlin.runCatching {
            (params?.get("useMinevelFcmKey")?.toBoolean() ?: false).let { useMinevelFcmKey ->
                if (useMinevelFcmKey) {
                    MinevelLogger.d("start to get token (acme)")
                    getMinevelToken()
                } else {
                    MinevelLogger.d("start to get token (default)")
                    getDefaultToken()
                }?.let { task ->
                    ReentrantLock().let { tokenLock ->
                        tokenLock.newCondition().let { tokenCond ->
                            tokenLock.withLock {
                                task.addOnFailureListener {
                                    MinevelLogger.d(it, "failed to get token")
                                }.addOnSuccessListener {
                                    MinevelLogger.d("get token success: %s", it)
                                    token = it
                                }.addOnCompleteListener {
                                    MinevelLogger.d("finish getting token")
                                    tokenLock.withLock {
                                        tokenCond.signal()
                                    }
                                }
                                tokenCond.await()
                            }
                        }
                    }
                } ?: run {
                    MinevelLogger.d("get token but no task")
                }
            }
        }.onFailure {
            MinevelLogger.d(it, "failed to get token")
        }
        return token
    }

    /**
     * Synchronized so that two concurrent token fetches cannot both initialize the named app. The
     * first call creates it, and later calls find it by sender ID and return early.
     */
    @Synchronized
    private fun initializeMinevelApp(): FirebaseApp? = context?.let { ctx ->
        kotlin.runCatching {
            FirebaseApp.getApps(ctx).find {
                it.options.gcmSenderId == "YOUR_GCM_SENDER_ID"
            }?.let {
                MinevelLogger.d("Acme FirebaseApp has already been initialized: %s", it.options.gcmSenderId)
                // This is a non-local return from the whole function, so an app that already
                // exists skips the onFailure and data-collection steps below.
                return it
            }
            val keyDecryptKey = "YOUR_AES_KEY".toByteArray(Charsets.UTF_8)
            val key = SecurityUtil.decryptAES(
                "cb+PUIfN6uv5uXaPeo+nBg6xnsCTigPeNUxvNuiidV16IrTGEagKgx5TeYn7Cw572EKdftNQHA==:B2I/66lepUGyVe/X",
                keyDecryptKey,
            )
            val appId = SecurityUtil.decryptAES(
                "FKj/Rj0eKioD+zthgdYSlfoQS+LPxzNGgncBUqJgYuCILLiEQpyxdA5ZeX8hM20qXYQWygJuTg==:2Sr1GlrWSTTwwY9+",
                keyDecryptKey,
            )
            // A null from either decryption yields no app, so getMinevelToken and then getToken
            // return null.
            if (key == null || appId == null) {
                MinevelLogger.d("initialize Acme FirebaseApp but invalid key and app ID")
                null
            } else {
                MinevelLogger.d("initialize Acme FirebaseApp")
                // The app is registered under the name Minevel, so it sits beside the default app
                // instead of replacing it.
                FirebaseApp.initializeApp(
                    ctx,
                    FirebaseOptions.Builder()
                        .setGcmSenderId("YOUR_GCM_SENDER_ID")
                        .setProjectId(SecurityUtil.decryptAES(
                            "vkZnoRRO/crvRhtIRow29riH38wfmeLhbiY/BgqI3IWLdXGKUFzz7w==:4j/T6aa3hpPsJpEB",
                            keyDecryptKey,
                        ))
                        .setApiKey(key)
                        .setApplicationId(appId)
                        .build(),
                    "Minevel",
                )
            }
        }.onFailure {
            MinevelLogger.d(it, "initialize Acme FirebaseApp failed")
        }.getOrNull()?.also {
            runCatching {
                // Runs only for a newly created app. A failure here is logged and the app is still
                // returned.
                it.setDataCollectionDefaultEnabled(false)
            }.onFailure {
                MinevelLogger.d(it, "disable data collection failed")
            }
        }
    }

    /**
     * Returns the named app's token Task, or null when the app cannot be created or both lookups
     * fail.
     */
    private fun getMinevelToken() = initializeMinevelApp()?.let { app ->
        kotlin.runCatching {
            // Try the messaging accessor in the firebase messaging package first
            app.get(FirebaseMessaging::class.java)?.token
        }.onFailure {
            MinevelLogger.d(it, "get acme token task with acme messaging failed")
        }.getOrNull()?.also {
            MinevelLogger.d("get acme token task with acme messaging")
        } ?: run {
            // Fall back to FirebaseMessaging.getInstance(FirebaseApp) through reflection
            val getInstanceMethod = kotlin.runCatching {
                // getDeclaredMethod throws when no such overload exists. The fallback below then
                // scans the declared methods for any one-argument method taking a FirebaseApp.
                FirebaseMessaging::class.java.getDeclaredMethod(
                    "getInstance",
                    FirebaseApp::class.java,
                )
            }.getOrNull()
            kotlin.runCatching {
                val method = getInstanceMethod ?: FirebaseMessaging::class.java.declaredMethods.find { method ->
                    method.parameterTypes.size == 1 && method.parameterTypes.firstOrNull() == FirebaseApp::class.java
                }
                if (method != null) {
                    MinevelLogger.d("get acme token task")
                    // Allows invoking the method even if it is not public. Invoking with a null
                    // receiver requires it to be static.
                    method.isAccessible = true
                    (method.invoke(null, app) as? FirebaseMessaging)?.token
                } else {
                    MinevelLogger.d("get acme token task but no method")
                    null
                }
            }.onFailure {
                MinevelLogger.d(it, "get acme token task failed")
            }.getOrNull()
        }
    }

    private fun getDefaultToken(): Task<String>? {
        var senderId: String? = null
        return kotlin.runCatching {
            // senderId is declared outside runCatching so the failure log can show how far the
            // lookup got. It stays null when no default FirebaseApp exists, because getInstance
            // throws in that case.
            senderId = FirebaseApp.getInstance().options.gcmSenderId
            MinevelLogger.d("get default token task: %s", senderId)
            FirebaseMessaging.getInstance().token
        }.onFailure {
            MinevelLogger.d(it, "get default token task failed: %s", senderId)
        }.getOrNull()
    }

    /**
     * Returns false and sends nothing when the context is gone. A null token is still put in the
     * broadcast, and PushServiceManager then drops it.
     */
    fun onNewToken(token: String?) = context?.let { ctx ->
        MinevelLogger.d("onNewToken: %s", token)
        val intent = Intent("com.minevel.common.push.PushHandler_DEVICE_TOKEN_UPDATED").also {
            // Setting the package limits delivery to receivers in this app.
            it.`package` = ctx.packageName
        }
        intent.putExtra("push_service", PushHandler.PushService.Firebase.name)
        intent.putExtra("token", token)
        ctx.sendBroadcast(intent)
        true
    } ?: false

    override fun handleRemoteMessage(message: Any?): Boolean {
        val ctx = context
        // Either value is null before initialize, and the context is also null once it has been
        // collected.
        if (ctx == null || messageTranslator == null) {
            MinevelLogger.d("handle remote message but not ready: %s, %s", ctx, messageTranslator)
            return false
        }
        return translateMessage(message)?.let {
            val intent = Intent("com.minevel.common.push.PushHandler_RECEIVE_MESSAGE").also {
                it.`package` = ctx.packageName
            }
            intent.putExtra("push_service", PushHandler.PushService.Firebase.name)
            // putExtra needs a Serializable here. An existing HashMap is sent as is, and any other
            // map is copied into one, matching the HashMap type that PushServiceManager reads
            // back.
            if (it is HashMap<*, *>) {
                intent.putExtra("message_data", it)
            } else {
                intent.putExtra("message_data", HashMap(it))
            }
            ctx.sendBroadcast(intent)
            true
        } ?: false
    }

    /**
     * Returns null before initialize, since the translator is created there.
     */
    override fun translateMessage(message: Any?) = messageTranslator?.translateMessage(message)
}
