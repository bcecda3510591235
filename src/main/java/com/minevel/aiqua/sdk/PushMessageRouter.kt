/*
 * Sorts incoming push payloads into silent pushes, QG notification pushes, or payloads this code
 * does not handle. Native payloads arrive as a string map, and hybrid or raw payloads arrive as
 * one JSON string. All three paths read the same keys and share the same checks. Silent pushes
 * pass their "events" string to a SilentPushScheduler. QG pushes are queued as work for
 * NotificationJobIntentService. The Boolean results tell the caller whether the payload belongs to
 * this code.
 */
package com.minevel.aiqua.sdk

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.minevel.common.MinevelLogger
import org.json.JSONException
import org.json.JSONObject

class PushMessageRouter(private val context: Context, private val silentPushHandler: SilentPushScheduler) {

    companion object {}

    /**
     * Convenience constructor that schedules silent-push events through JobScheduler.
     */
    constructor(context: Context) : this(context, JobSchedulerEventScheduler(context))

    private fun handleEvents(events: String?) {
        MinevelLogger.Loggers.d("Handle silent push events: $events")
        silentPushHandler.scheduleEvents(events)
    }

    /**
     * Parses the string as a JSON object and accepts it when the top-level "source" is "QG" and
     * "type" is anything but "silent". Null, empty or malformed input gives false.
     */
    private fun isQgMessage(message: String?): Boolean {
        return try {
            if (message.isNullOrEmpty()) { false } else {
                val payload = JSONObject(message)
                val source = payload.optString("source")
                val type = payload.optString("type")
                source == "QG" && type != "silent"
            }
        } catch (e: JSONException) {
            MinevelLogger.Loggers.d("Failed to decode push message")
            false
        }
    }

    private fun parseJson(data: String): JSONObject? {
        return try {
            JSONObject(data)
        } catch (e: JSONException) {
            MinevelLogger.Loggers.d("Remote message data from hybrid SDK is not a valid JSON")
            null
        }
    }

    /**
     * Silent pushes are checked first, so a payload that passes that check is never shown as a
     * notification.
     */
    fun handleNativeMessage(data: Map<String, String>): Boolean {
        MinevelLogger.Loggers.d("remote message data from native: $data")
        val source = data["source"]
        val type = data["type"]
        val message = data["message"]

        if (isSilentPush(source, type, message)) {
            handleEvents(data["events"])
            return true
        }

        // The QG check runs on the nested "message" string, and only when the outer map has no
        // "source" or "type".
        if (message != null && isQgJsonPush(source, type, message)) {
            showNormalNotification(message)
            return true
        }
        return false
    }

    /**
     * Uses the same checks as handleNativeMessage but takes no action, so callers can test a
     * payload before handing it over.
     */
    fun canHandle(data: Map<String, String>): Boolean {
        val source = data["source"]
        val type = data["type"]
        val message = data["message"]
        return isSilentPush(source, type, message) || isQgJsonPush(source, type, message)
    }

    /**
     * Only classifies the payload and returns true for any of the three recognised shapes, without
     * scheduling events or showing anything.
     */
    fun handleRawMessage(data: String): Boolean {
        val jsonObject = parseJson(data) ?: return false

        // optString gives "" for a missing key, which the isNullOrEmpty checks treat the same as
        // absent.
        val source = jsonObject.optString("source")
        val type = jsonObject.optString("type")
        val message = jsonObject.optString("message")

        if (isSilentPush(source, type, message)) {
            return true
        }

        if (isQgMessage(data)) {
            return true
        }

        return isQgJsonPush(source, type, message)
    }

    /**
     * Example: {"source":"minevel","type":"silent","events":"[…]"} goes to the scheduler, while
     * {"message":"{\"source\":\"QG\",\"type\":\"basic\"}"} is shown as a notification.
     */
    fun handleHybridData(data: String): Boolean {
        val jsonObject = parseJson(data) ?: return false

        val source = jsonObject.optString("source")
        val type = jsonObject.optString("type")
        val events = jsonObject.optString("events")
        val message = jsonObject.optString("message")

        if (isSilentPush(source, type, message)) {
            handleEvents(events)
            return true
        }
        // When the whole payload is a QG message, the full data string is passed on rather than
        // its "message" field.
        if (isQgMessage(data)) {
            showNormalNotification(data)
            return true
        }

        if (isQgJsonPush(source, type, message)) {
            showNormalNotification(message)
            return true
        }
        return false
    }

    /**
     * Requires the inner message to be a QG message and the outer source and type to be empty or
     * missing.
     */
    private fun isQgJsonPush(source: String?, type: String?, message: String?): Boolean {
        return isQgMessage(message) && (source.isNullOrEmpty()) && (type.isNullOrEmpty())
    }

    /**
     * The payload reaches the service as the "message" extra on an intent whose action is "QG".
     */
    private fun showNormalNotification(message: String) {
        MinevelLogger.Loggers.d("Handle normal push data: $message")
        val bundle = Bundle().apply { putString("message", message) }
        Intent(context, NotificationJobIntentService::class.java).apply {
            action = "QG"
            putExtras(bundle)
            NotificationJobIntentService.enqueueWork(context, this)
        }
    }

    /**
     * True only when source is "minevel", type is "silent" and there is no message; e.g. a payload
     * with a "message" field is never silent.
     */
    private fun isSilentPush(source: String?, type: String?, message: String?): Boolean {
        return !(!message.isNullOrEmpty() ||
                source.isNullOrEmpty() ||
                type.isNullOrEmpty() ||
                source != "minevel" ||
                type != "silent")
    }
}
