/*
 * Groups precondition events under one logical operator, parsed from and written to JSON with the
 * same "events" and "operator" keys; PreconditionChecker combines the group's event results with
 * that operator.
 */
package com.minevel.aiqua.sdk.inapp.precondition

import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

data class AdditionalCondition(
    val events: List<PreconditionEvent>,
    val operator: LogicalOperator,
) {

    fun toJson(): JSONObject {
        return JSONObject().apply {
            put("events", JSONArray(events.map { it.toJson() }))
            put("operator", operator.value)
        }
    }

    companion object {
        fun parse(jsonObject: JSONObject): AdditionalCondition {
            try {
                val operator = LogicalOperator.parse(jsonObject.getString("operator"))
                val eventsJsonArray = jsonObject.getJSONArray("events")
                val events = mutableListOf<PreconditionEvent>()
                for (i in 0 until eventsJsonArray.length()) {
                    val event = PreconditionEvent.parse(eventsJsonArray.getJSONObject(i))
                    // Each event's own operator must equal the group operator, so a group never
                    // mixes AND and OR events, and one mismatch rejects the whole group.
                    if (event.operator != operator) {
                        throw PreconditionException("Illegal precondition event operator: ${event.operator}")
                    }
                    events.add(event)
                }
                return AdditionalCondition(events, operator)
            } catch (e: JSONException) {
                throw PreconditionException(e)
            }
        }
    }
}
