/*
 * Describes one event requirement: how many logged events with a given name, whose parameters
 * satisfy conditions combined by a logical operator, must occur, compared through a count
 * operator. parse validates every field strictly and toJson writes them back under the same keys.
 */
package com.minevel.aiqua.sdk.inapp.precondition

import com.minevel.aiqua.sdk.inapp.InAppCondition
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

/**
 * Precondition event
 */
data class PreconditionEvent(
    val conditions: List<InAppCondition>,
    val count: Int,
    val countOperator: CountOperator,
    val eventName: String,
    val operator: LogicalOperator,
) {

    fun toJson(): JSONObject {
        return JSONObject().apply {
            put("conditions", JSONArray(conditions.map { it.toJson() }))
            put("count", count)
            put("countOperator", countOperator.value)
            put("eventName", eventName)
            put("operator", operator.value)
        }
    }

    companion object {
        fun parse(jsonObject: JSONObject): PreconditionEvent {
            try {
                // Compulsory fields
                val operator = LogicalOperator.parse(jsonObject.getString("operator"))
                val eventName = jsonObject.getString("eventName")
                // Rejects an empty name and the literal text "null".
                if (eventName.isNullOrEmpty() || eventName == "null") {
                    throw PreconditionException("Illegal event name")
                }
                val count = jsonObject.getInt("count")
                // Count must be positive, so zero occurrences cannot be written as count 0;
                // LESS_THAN with count 1 expresses it instead.
                if (count <= 0) {
                    throw PreconditionException("Illegal count: $count")
                }
                val countOperator = CountOperator.parse(jsonObject.getString("countOperator"))
                val conditionsJsonArray = jsonObject.getJSONArray("conditions")
                val conditions = mutableListOf<InAppCondition>()
                for (i in 0 until conditionsJsonArray.length()) {
                    // Each element must be a JSON object; any other element throws and is wrapped
                    // below.
                    val inAppCondition = InAppCondition(conditionsJsonArray.getJSONObject(i))
                    conditions.add(inAppCondition)
                }
                return PreconditionEvent(conditions, count, countOperator, eventName, operator)
            } catch (e: JSONException) {
                throw PreconditionException(e)
            }
        }
    }
}
