/*
 * Maps JSON comparison symbols to operators that PreconditionChecker applies to counts of matching
 * logged events.
 */
package com.minevel.aiqua.sdk.inapp.precondition

/**
 * Operator for number of occurrences
 */
enum class CountOperator(val value: String) {
    EQUAL("="),
    NOT_EQUAL("!="),
    GREATER_THAN(">"),
    GREATER_THAN_OR_EQUAL(">="),
    LESS_THAN("<"),
    LESS_THAN_OR_EQUAL("<="),
    ;

    companion object {
        fun parse(raw: String): CountOperator {
            // Matching is exact; any other text throws.
            return values().firstOrNull { it.value == raw } ?: throw PreconditionException("Illegal count operator: $raw")
        }
    }
}
