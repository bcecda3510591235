/*
 * Holds an event name, an operator string and a list of InAppCondition values, read from JSON by
 * parse and written back by toJson under the same three keys.
 */
package com.minevel.aiqua.sdk.inapp.model

import com.minevel.aiqua.sdk.inapp.InAppCondition
import com.minevel.common.json.getJsonObjects
import org.json.JSONArray
import org.json.JSONObject

data class WhenCondition private constructor(val eventName: String, val operator: String, val conditions: List<InAppCondition>) {

    fun toJson(): JSONObject {
        return JSONObject().apply {
            put("eventName", eventName)
            put("operator", operator)
            put("conditions", JSONArray(conditions.map { it.toJson() }))
        }
    }

    companion object {

        @JvmStatic
        fun parse(jsonObject: JSONObject): WhenCondition {
            // A missing eventName or operator becomes the empty string instead of failing, unlike
            // the stricter precondition parsers.
            val eventName = jsonObject.optString("eventName", "")
            val operator = jsonObject.optString("operator", "")
            val conditions = jsonObject.getJsonObjects("conditions").map { InAppCondition(it) }
            return WhenCondition(eventName, operator, conditions)
        }
    }
}
