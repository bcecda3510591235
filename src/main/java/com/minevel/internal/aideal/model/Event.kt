/*
 * Decodes an event message: the string overload parses JSON, and on any failure logs a warning and
 * returns null. The object overload reads the id, the event name and a data payload that parseData
 * turns into a JSON object, a JSON array or a plain string.
 */
package com.minevel.internal.aideal.model

import com.minevel.common.MinevelLogger
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

internal data class Event private constructor(val id: String?, val event: String, val data: Any?) {
    companion object {
        // null on error
        fun parse(argString: String): Event? {
            return try {
                parse(JSONObject(argString))
            } catch (e: Exception) {
                MinevelLogger.Loggers.w("AiDeal", e.message)
                null
            }
        }

        fun parse(jsonObject: JSONObject): Event {
            val eventId = jsonObject.optString(Keys.ID, null)
            // getString throws when the event key is missing, and only the string overload catches
            // this.
            val eventName = jsonObject.getString(Keys.EVENT)
            val eventData = parseData(jsonObject.optString(Keys.DATA))

            return Event(eventId, eventName, eventData)
        }

        // a JSON object, else a JSON array, else the raw string; null when empty
        private fun parseData(json: String?): Any? {
            // return has type Nothing, so this line exits only when the string is null or empty,
            // e.g. when data is missing and optString gave an empty string.
            json.isNullOrEmpty() && return null

            val jsonObject = try {
                JSONObject(json)
            } catch (e: JSONException) {
                try {
                    return JSONArray(json)
                } catch (e: JSONException) {
                    return json
                }
            }
            return jsonObject
        }

        object Keys {
            const val ID = "id"
            const val EVENT = "event"
            const val DATA = "data"
        }
    }
}
