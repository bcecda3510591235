/*
 * Lists the condition operators with their JSON symbols. parse finds one by exact, case-sensitive
 * symbol match, and logs and returns null for anything else.
 */
package com.minevel.aiqua.sdk.inapp

import com.minevel.common.MinevelLogger

enum class InAppOperator(val symbol: String) {

    /**
     * ConditionEvaluator applies EQUALS and CONTAINS to strings, and EQUAL_SIGN to numbers.
     */
    EQUALS("equals"),

    EQUAL_SIGN("="),

    NOT_EQUAL("!="),

    CONTAINS("contains"),

    GREATER_THAN(">"),

    GREATER_THAN_OR_EQUALS(">="),

    LESSER_THAN("<"),

    LESSER_THAN_OR_EQUALS("<="),

    EXISTS("exists");

    companion object InAppOperatorParser {

        fun parse(symbol: String): InAppOperator? {
            val op = InAppOperator.values().find { it.symbol == symbol }
            if (op == null) {
                MinevelLogger.d("Unsupported operator (null)")
            }
            return op
        }

    }

}
