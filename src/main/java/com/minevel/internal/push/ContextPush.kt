/*
 * Implements Push by handing push payloads to PushMessageRouter, holding the context only weakly.
 * A String payload goes to the router's string-based methods. Any other payload is first taken as
 * a string map and, failing that, passed to PushServiceManager.translateMessage, which asks each
 * registered handler to translate it. Once the context has been collected, every method reports
 * that the core is not initialized and either returns false or does nothing.
 */
package com.minevel.internal.push

import android.content.Context
import com.minevel.aiqua.sdk.PushMessageRouter
import com.minevel.aiqua.sdk.SdkUtils
import com.minevel.internal.MinevelCore
import com.minevel.sdk.push.Push
import java.lang.ref.WeakReference

internal class ContextPush(context: Context) : Push {

    private val contextRef = WeakReference(context)

    /**
     * Each read reports not-initialized when the referent is gone, so callers see null and fall
     * through to false.
     */
    private val context: Context?
        get() = contextRef.get().also {
            if (it == null) {
                MinevelCore.reportNotInitialized()
            }
        }

    override fun handlePushMessage(message: Any?) = context?.let { ctx ->
        message?.let {
            if (it is String) {
                PushMessageRouter(ctx).handleHybridData(it)
            } else {
                // Because of erasure the as? cast only checks for a Map, so a map with non-String
                // entries passes here. A non-map gives null and falls through to translation.
                val dataMap = try {
                    it as? Map<String, String>
                } catch (_: Throwable) {
                    null
                } ?: PushServiceManager.translateMessage(it)
                dataMap?.let { map ->
                    PushMessageRouter(ctx).handleNativeMessage(map)
                } ?: false
            }
        } ?: false
    } ?: false

    /**
     * The context is passed to SdkUtils.registerPushCallbacks only while it is alive; otherwise
     * the getter's not-initialized report is the only effect.
     */
    override fun handlePushTokenUpdated() {
        context?.let {
            SdkUtils.registerPushCallbacks(it)
        }
    }

    /**
     * Uses the same type dispatch as handlePushMessage but asks the router whether it can handle
     * the message; for a String, the result of handleRawMessage is the answer.
     */
    override fun isMinevelPush(message: Any?) = context?.let { ctx ->
        message?.let {
            if (it is String) {
                PushMessageRouter(ctx).handleRawMessage(it)
            } else {
                val dataMap = try {
                    it as? Map<String, String>
                } catch (_: Throwable) {
                    null
                } ?: PushServiceManager.translateMessage(it)
                dataMap?.let { map ->
                    PushMessageRouter(ctx).canHandle(map)
                } ?: false
            }
        } ?: false
    } ?: false
}
