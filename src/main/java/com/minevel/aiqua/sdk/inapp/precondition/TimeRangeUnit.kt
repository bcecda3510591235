/*
 * Maps a raw string to MINUTE or HOUR by exact, case-sensitive label match; any other string
 * throws PreconditionException.
 */
package com.minevel.aiqua.sdk.inapp.precondition

enum class TimeRangeUnit(val label: String) {
    MINUTE("minute"),
    HOUR("hour");

    companion object {
        fun parse(raw: String): TimeRangeUnit {
            for (value in values()) {
                if (value.label == raw) return value
            }
            throw PreconditionException("Illegal time range unit: $raw")
        }
    }
}
