/*
 * Represents a look-back window of 1 to 1440 minutes or 1 to 24 hours, validated by parse and
 * converted to milliseconds by toMillis.
 */
package com.minevel.aiqua.sdk.inapp.precondition

import org.json.JSONException
import org.json.JSONObject

data class TimeRange(val unit: TimeRangeUnit, val value: Int) {

    /**
     * The Int product is computed before widening; at the parse limits both units reach 86,400,000
     * ms, for example 24 hours times 3,600,000.
     */
    fun toMillis(): Long = when (unit) {
        TimeRangeUnit.MINUTE -> (value * 60000).toLong()
        TimeRangeUnit.HOUR -> (value * 3600000).toLong()
    }

    fun toJson(): JSONObject {
        return JSONObject().apply {
            put("unit", unit.label)
            put("value", value)
        }
    }

    companion object {
        fun parse(jsonObject: JSONObject): TimeRange {
            try {
                val unit = TimeRangeUnit.parse(jsonObject.getString("unit"))
                val value = jsonObject.getInt("value")

                if (value <= 0) {
                    throw PreconditionException("Illegal time range value: $value")
                }
                // Both limits equal 24 hours and are inclusive, so 1440 minutes or 24 hours pass.
                if ((unit == TimeRangeUnit.MINUTE && value > 24 * 60) || (unit == TimeRangeUnit.HOUR && value > 24)) {
                    throw PreconditionException("Time range should be less than 24 hours")
                }

                return TimeRange(unit, value)
            } catch (e: JSONException) {
                throw PreconditionException(e)
            }
        }
    }
}
