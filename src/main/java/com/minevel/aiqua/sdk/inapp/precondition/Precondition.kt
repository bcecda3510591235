/*
 * Bundles a time range with an excludes group and an includes group of precondition events, parsed
 * strictly from JSON and written back by toJson under the same keys.
 */
package com.minevel.aiqua.sdk.inapp.precondition

import org.json.JSONException
import org.json.JSONObject

data class Precondition(val timeRange: TimeRange, val excludes: AdditionalCondition, val includes: AdditionalCondition) {

    fun toJson(): JSONObject {
        return JSONObject().apply {
            put("timeRange", timeRange.toJson())
            put("excludes", excludes.toJson())
            put("includes", includes.toJson())
        }
    }

    companion object {

        @JvmStatic
        fun parse(jsonObject: JSONObject): Precondition {
            try {
                val timeRange = TimeRange.parse(jsonObject.getJSONObject("timeRange"))
                val excludes = AdditionalCondition.parse(jsonObject.getJSONObject("excludes"))
                val includes = AdditionalCondition.parse(jsonObject.getJSONObject("includes"))
                // Both groups may be present yet empty in JSON, but at least one must list events;
                // with both empty, PreconditionChecker.matches would return true for any log.
                if (excludes.events.isEmpty() && includes.events.isEmpty()) {
                    throw PreconditionException("Excludes and includes events are empty")
                }
                return Precondition(timeRange, excludes, includes)
            } catch (e: JSONException) {
                throw PreconditionException(e)
            }
        }
    }
}
