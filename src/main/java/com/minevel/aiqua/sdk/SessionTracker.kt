/*
 * Counts app sessions from foreground and background transitions and reports the unreported count
 * as a JSON "sessions" event, posted over HTTP to the configured analytics endpoint. It also saves
 * a fatal-error event for a later resend. The public entry points queue their work on one
 * HandlerThread, so those steps run in order and share sessionId, backgroundTimestamp and the
 * cached package fields. The session count and last-send time live in preferences, so they survive
 * between calls. An RTC_WAKEUP alarm wakes SessionTrackReceiver to retry after each aggregation
 * window.
 */
package com.minevel.aiqua.sdk

import android.app.AlarmManager
import android.app.PendingIntent
import android.content.BroadcastReceiver
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import android.os.Handler
import android.os.HandlerThread
import android.os.Looper

import androidx.collection.ArrayMap

import com.minevel.aiqua.sdk.repo.PreferenceStore
import com.minevel.common.MinevelLogger
import com.minevel.common.security.SecurityUtil
import com.minevel.internal.MinevelCore

import java.net.HttpURLConnection
import java.net.URL
import java.nio.charset.StandardCharsets
import java.util.Locale

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import org.json.JSONObject

internal object SessionTracker {

    /**
     * A single worker thread; the record steps and the receiver's work run one after another on
     * it.
     */
    private val thread = HandlerThread(SessionTracker::class.java.simpleName).apply { start() }
    private val handler = Handler(thread.looper)

    /**
     * Empty until the first foreground; afterwards it holds "<userId>_<millis>".
     */
    private var sessionId = ""
    /**
     * A value of 0 counts as no background time. Since now minus 0 is far past 30 minutes, the
     * first foreground creates a session.
     */
    private var backgroundTimestamp: Long = 0

    /**
     * These three are filled once by loadPackageInfo; an empty appVersion means they are not
     * loaded yet.
     */
    private var targetSdkVersion = 0
    private var appVersion = ""
    private var versionCode: Long = 0

    fun getSessionId(): String {
        return sessionId
    }

    fun getTargetSdkVersion(): Int {
        return targetSdkVersion
    }

    fun getAppVersion(): String {
        return appVersion
    }

    /**
     * The keys returned here get the "ce_" prefix in createEventBody. The call loads package info
     * first so the version fields are set.
     */
    private fun buildDeviceInfo(context: Context): Map<String, Any?> {
        loadPackageInfo(context)

        val store = PreferenceStore(context)
        return ArrayMap<String, Any?>().apply {
            put("identifier", context.packageName)
            // The id comes from SdkCoordinator first, then the stored "appId". "Unknown" is used
            // only when getString returns null.
            put("app_id", SdkCoordinator.getAppId() ?: SdkUtils.getPreferences(context).getString("appId", "") ?: "Unknown")
            put("app_version", appVersion)
            put("target_sdk_version", targetSdkVersion)

            put("minevel_id", SdkUtils.getUserId(context))
            put("session_id", sessionId)

            put("sdk_version", store.sdkSubVersion)
            put("sdk_type", store.sdkSubType)

            put("model", Build.MANUFACTURER + " " + Build.MODEL)
            put("os_version", Build.VERSION.SDK_INT.toString())
            // A locale such as en_US is sent as en-US.
            put("language", Locale.getDefault().toString().replace("_", "-"))

            put("build_flavor", MinevelCore.flavor)
            put("build_type", "release")
            put("build_number", versionCode)
        }
    }

    /**
     * These wrappers only hand work to the worker, so callers return at once.
     */
    internal fun onBackground() {
        executeOnWorker {
            recordBackground()
        }
    }

    internal fun onForeground(context: Context) {
        executeOnWorker {
            recordForeground(context)
        }
    }

    internal fun flush(context: Context) {
        executeOnWorker {
            recordFlush(context)
        }
    }

    internal fun resendPending(context: Context) {
        executeOnWorker {
            recordResendPending(context)
        }
    }

    /**
     * Runs on the caller's thread, not the worker. The body is only stored; loadPendingEvents
     * posts it later, and the count resets only after that post succeeds. Two crashes before a
     * successful resend therefore store count 2.
     */
    internal fun onFatalError(context: Context, error: Throwable) {
        val store = PreferenceStore(context)
        val count = store.airisCrashCount + 1
        store.airisCrashCount = count

        val body = createEventBody(
            context,
            "fatal_error",
            ArrayMap<String, Any?>().apply {
                put("error", error::class.java.name + ": " + error.message)
                put("count", count)
            }
        )
        MinevelLogger.Loggers.d("onFatalError: %s, %s", error.message, body)
        // Holds null if createEventBody failed.
        store.airisUncaughtException = body
    }

    private fun recordForeground(context: Context) {
        val now = System.currentTimeMillis()
        // a new session starts after more than 30 minutes in background
        val recreateSession = now - backgroundTimestamp > 1800000L
        // The reset means a second onForeground with no onBackground in between measures against 0
        // and starts a new session. A return after 10 minutes (600000 < 1800000 ms) keeps the
        // current session.
        backgroundTimestamp = 0
        if (recreateSession) {
            sessionId = "${SdkUtils.getUserId(context)}_$now"
            val preferences = SecurityUtil.getSharedPreferences(context, "SessionTracker", Context.MODE_PRIVATE)
            // sessionCount holds sessions not yet reported; trackSession sets it back to 0 after a
            // successful post.
            val sessionCount = preferences.getInt("sessionCount", 0) + 1
            preferences.edit().putInt("sessionCount", sessionCount).apply()
            MinevelLogger.Loggers.d("onForeground (new session): %s, %d", sessionId, sessionCount)
            trackSession(context)
        } else {
            MinevelLogger.Loggers.d("onForeground: %s", sessionId)
        }
    }

    private fun recordBackground() {
        MinevelLogger.Loggers.d("onBackground: %s", sessionId)
        backgroundTimestamp = System.currentTimeMillis()
    }

    private fun recordFlush(context: Context) {
        MinevelLogger.Loggers.d("flush")
        // force skips the cool-down check in trackSession.
        trackSession(context, true)
    }

    private fun recordResendPending(context: Context) {
        loadPendingEvents(context)
    }

    /**
     * Returns early once appVersion is set. If versionName is null, appVersion stays empty and the
     * lookup repeats on each call.
     */
    fun loadPackageInfo(context: Context) {
        if (appVersion.isNotEmpty()) {
            return
        }
        try {
            // API 33 and later need the PackageInfoFlags overload, and API 28 and later give
            // longVersionCode.
            val packageInfo = if (Build.VERSION.SDK_INT >= 33) {
                context.packageManager.getPackageInfo(context.packageName, PackageManager.PackageInfoFlags.of(0))
            } else {
                context.packageManager.getPackageInfo(context.packageName, 0)
            }

            targetSdkVersion = packageInfo.applicationInfo?.targetSdkVersion ?: 0
            appVersion = packageInfo.versionName ?: ""
            versionCode = if (Build.VERSION.SDK_INT >= 28) {
                packageInfo.longVersionCode
            } else {
                packageInfo.versionCode.toLong()
            }
            val loggers = MinevelLogger.Loggers
            loggers.d("prepare (target sdk and app version): %d, %s, %d", targetSdkVersion, appVersion, versionCode)
        } catch (t: Throwable) {
            MinevelLogger.Loggers.d(t, "failed to get package info")
        }
    }

    /**
     * Each call uses the same request code 0 and an equal intent, so cancelSync gets a matching
     * PendingIntent. At most one sync alarm can be pending.
     */
    private fun createSyncIntent(context: Context): PendingIntent {
        val intent = Intent("com.minevel.aiqua.sdk.SessionTracker.ACTION_SESSION_SYNC_TIMEOUT")
        intent.setPackage(context.packageName)
        intent.component = ComponentName(context, SessionTrackReceiver::class.java)
        return PendingIntent.getBroadcast(context, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE)
    }

    /**
     * Device info is added first, then properties. A property with the same key replaces the
     * device value, because JSONObject.put overwrites.
     */
    private fun createEventBody(
        context: Context,
        event: String,
        properties: Map<String, Any?>?
    ): JSONObject? {
        return try {
            val body = JSONObject()
            body.put("event", event)
            body.put("cookie", SdkUtils.getUserId(context))
            body.put("os", "Android " + Build.VERSION.RELEASE)
            body.put("app", "android")
            body.put("timestamp", System.currentTimeMillis())
            for (entry in buildDeviceInfo(context)) {
                body.put("ce_" + entry.key, entry.value)
            }
            properties?.forEach { (key, value) ->
                body.put("ce_$key", value)
            }
            body
        } catch (t: Throwable) {
            MinevelLogger.Loggers.d(t, "create event body failed")
            null
        }
    }

    /**
     * Converts aggregation from seconds to milliseconds. A missing or zero value turns off alarms
     * entirely. Any earlier alarm is cancelled before the new one is set.
     */
    private fun scheduleSync(context: Context, timestamp: Long) {
        val fp = (PreferenceStore(context).analytics?.airis?.aggregation ?: 0L) * 1000
        if (fp == 0L) {
            return
        }
        cancelSync(context)

        val alarmManager = context.getSystemService(Context.ALARM_SERVICE) as? AlarmManager
        if (alarmManager == null) {
            return
        }
        MinevelLogger.Loggers.d("arrange sync alarm: %d", timestamp)
        alarmManager.set(AlarmManager.RTC_WAKEUP, timestamp, createSyncIntent(context))
    }

    private fun cancelSync(context: Context) {
        val fp = (PreferenceStore(context).analytics?.airis?.aggregation ?: 0L) * 1000
        if (fp == 0L) {
            return
        }

        val alarmManager = context.getSystemService(Context.ALARM_SERVICE) as? AlarmManager
        if (alarmManager == null) {
            return
        }

        alarmManager.cancel(createSyncIntent(context))
    }

    /**
     * Both uploads run in new IO coroutines off the worker thread. Each stored item is cleared
     * only after its post succeeds, so a failed item is tried again on the next call.
     */
    private fun loadPendingEvents(context: Context) {
        val store = PreferenceStore(context)
        val exception = store.rollbarUncaughtException
        if (exception != null) {
            CoroutineScope(Dispatchers.IO).launch {
                if (ErrorReporter.postItem(context, exception)) {
                    store.rollbarUncaughtException = null
                }
            }
        }
        val eventData = store.airisUncaughtException
        if (eventData != null) {
            CoroutineScope(Dispatchers.IO).launch {
                val succeed = postEvent(context, eventData)
                if (succeed) {
                    store.airisCrashCount = 0
                    store.airisUncaughtException = null
                }
            }
        }
    }

    /**
     * This needs both domain and api to be configured and a non-zero session count. It honors the
     * cool-down unless force is set, posts the count, and then rearms the alarm.
     */
    private fun trackSession(context: Context, force: Boolean = false) {
        loadPackageInfo(context)
        val airis = PreferenceStore(context).analytics?.airis
        if (airis?.domain.isNullOrEmpty() || airis?.api.isNullOrEmpty()) {
            MinevelLogger.Loggers.d("track session but no analytics")
            return
        }

        // airis cannot be null here, because a null airis makes the domain check true and returns
        // early.
        val aggregationTime = airis!!.aggregation * 1000

        val preferences = SecurityUtil.getSharedPreferences(context, "SessionTracker", Context.MODE_PRIVATE)
        val sessionCount = preferences.getInt("sessionCount", 0)
        // With nothing to report, this only rearms the alarm for the next window.
        if (sessionCount == 0) {
            MinevelLogger.Loggers.d("track session but no session count: %d", sessionCount)
            scheduleSync(context, System.currentTimeMillis() + aggregationTime)
            return
        }

        val lastTimestamp = preferences.getLong("lastTrackSessionTimestamp", 0L)
        // With aggregation 300 s (300000 ms), a last send at T and now at T+100000, the send is
        // skipped and the alarm is set for T+300000. An aggregation of 0 turns the cool-down off.
        if (!force && aggregationTime != 0L && System.currentTimeMillis() - lastTimestamp < aggregationTime) {
            // NOTE: in the same time window - cool down, don't send event
            MinevelLogger.Loggers.d("track session but is cool down: %d", sessionCount)
            preferences.edit().putInt("sessionCount", sessionCount).commit()
            scheduleSync(context, lastTimestamp + aggregationTime)
            return
        }

        val properties = ArrayMap<String, Any?>().apply {
            put("count", sessionCount)
        }
        val body = createEventBody(context, "sessions", properties)
        // If the body cannot be built, nothing is sent and the count stays. The alarm is still
        // rearmed below.
        if (body != null) {
            val succeed = postEvent(context, body)
            // On success the count resets and the send time is stored. On failure the count is
            // kept, so the next attempt reports those sessions too.
            if (succeed) {
                MinevelLogger.Loggers.d("track session success: %d", sessionCount)
                preferences.edit()
                    .putLong("lastTrackSessionTimestamp", System.currentTimeMillis())
                    .putInt("sessionCount", 0)
                    .commit()
            } else {
                MinevelLogger.Loggers.d("track session failed: %d", sessionCount)
                preferences.edit().putInt("sessionCount", sessionCount).commit()
            }
        }

        scheduleSync(context, System.currentTimeMillis() + aggregationTime)
    }

    /**
     * Returns true only for a 2xx response. Any exception or missing config gives false. The
     * domain goes into the body as "host" and is not part of the URL.
     */
    private fun postEvent(
        context: Context,
        postBody: JSONObject
    ): Boolean {
        var connection: HttpURLConnection? = null
        try {
            val eventName = postBody.optString("event", "no event name")
            val airis = PreferenceStore(context).analytics?.airis
            if (airis == null) {
                return false
            }
            val domain = airis.domain ?: return false
            val api = airis.api ?: return false

            val url = URL(api)
            MinevelLogger.Loggers.d("track event: %s", eventName)
            connection = (url.openConnection() as HttpURLConnection)
            connection.requestMethod = "POST"
            connection.connectTimeout = 10000
            connection.readTimeout = 30000
            connection.useCaches = false
            connection.doOutput = true
            connection.doInput = false
            connection.addRequestProperty("content-type", "application/json")
            connection.connect()

            connection.outputStream.use {
                // This mutates the caller's JSONObject just before the bytes are written.
                postBody.put("host", domain)
                it.write(postBody.toString().toByteArray(StandardCharsets.UTF_8))
            }
            val responseCode = connection.responseCode
            MinevelLogger.Loggers.d("track event response: %s, %d", eventName, responseCode)
            return responseCode in 200..299
        } catch (t: Throwable) {
            MinevelLogger.Loggers.d(t, "track event failed: %s", postBody)
        } finally {
            connection?.disconnect()
        }
        return false
    }

    /**
     * When already on the worker looper the runnable runs inline; otherwise it is posted to the
     * worker. Exceptions are logged and swallowed, so one failure does not kill the worker thread.
     */
    private fun executeOnWorker(runnable: Runnable) {
        if (Looper.myLooper() == thread.looper) {
            try {
                runnable.run()
            } catch (t: Throwable) {
                MinevelLogger.Loggers.d(t, "execute failed")
            }
        } else {
            handler.post {
                try {
                    runnable.run()
                } catch (t: Throwable) {
                    MinevelLogger.Loggers.d(t, "execute failed")
                }
            }
        }
    }

    /**
     * Fired by the sync alarm. It calls trackSession without force, but the alarm is set for the
     * end of the window, so the cool-down has normally passed by then.
     */
    class SessionTrackReceiver : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            // A null context is ignored, because every later step needs one.
            context ?: return
            executeOnWorker {
                MinevelLogger.Loggers.d("onReceive: %s", intent)
                trackSession(context)
            }
        }
    }
}
