package com.minevel.aiqua.sdk.model

import org.json.JSONException
import org.json.JSONObject

/** An event kept in the logged-event store, read back when campaign preconditions are checked. */
class LoggedEvent(val name: String, val timestamp: Long, val parameters: JSONObject?) {

    /** Rebuilds an event from its stored form, where the parameters are JSON text. */
    constructor(name: String, timestamp: Long, parameters: String?) : this(name, timestamp, parse(parameters))

    /**
     * Same value as name.
     */
    val eventName: String
        get() = name

    private companion object {
        fun parse(text: String?): JSONObject? {
            // Empty text, the literal "null" and text that is not a JSON object all give null
            // parameters instead of an error.
            if (text.isNullOrEmpty() || text == "null") {
                return null
            }
            return try {
                JSONObject(text)
            } catch (e: JSONException) {
                null
            }
        }
    }
}
