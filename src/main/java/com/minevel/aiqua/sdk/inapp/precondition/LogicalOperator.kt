/*
 * Maps the JSON strings AND and OR to the operator that combines precondition events or their
 * parameter conditions.
 */
package com.minevel.aiqua.sdk.inapp.precondition

/**
 * Logical operator between precondition events
 */
enum class LogicalOperator(val value: String) {
    AND("AND"),
    OR("OR"),
    ;

    companion object {
        fun parse(raw: String): LogicalOperator {
            // Case-sensitive, so lowercase "and" throws.
            return values().firstOrNull { it.value == raw } ?: throw PreconditionException("Illegal operator: $raw")
        }
    }
}
