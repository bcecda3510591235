/*
 * Tests one InAppCondition against an event's parameter JSON. EXISTS checks only that the key
 * holds a non-null value. Other operators compare the condition value with the parameter after
 * widening numbers to Double. Two numbers use the numeric operators and two strings use
 * case-insensitive text operators; any other pairing yields false.
 */
package com.minevel.aiqua.sdk.inapp

import com.minevel.common.MinevelLogger
import org.json.JSONObject

class ConditionEvaluator {

    fun matches(condition: InAppCondition, parameter: JSONObject): Boolean {
        val param = condition.paramName
        // A condition whose operator failed to parse never matches.
        val op = condition.operator ?: return false
        if (op == InAppOperator.EXISTS) {
            return !parameter.isNull(param)
        }
        var expected = condition.value
        expected = normalize(expected)
        var actual = parameter.opt(param)
        // Widening lets integer and floating values compare: 5 and 5.0 both become 5.0, so "="
        // holds.
        actual = normalize(actual)
        if (expected is Double && actual is Double) {
            return compareNumbers(op, expected, actual)
        } else if (expected is String && actual is String) {
            return compareStrings(op, expected, actual)
        }
        // Reached for a missing key, JSON null or mixed types, such as expected "5" against actual
        // 5.
        MinevelLogger.d("Value types are mismatched or value is null: expected=%s, actual=%s", expected, actual)
        return false
    }

    private fun normalize(value: Any?): Any? {
        return if (value is Number) value.toDouble() else value
    }

    private fun compareStrings(op: InAppOperator, expected: String, actual: String): Boolean {
        // Both checks ignore case: expected "Shoe" against actual "red SHOES" gives equals false
        // and contains true.
        val contains = actual.contains(expected, true)
        val equals = expected.equals(actual, true)
        when (op) {
            InAppOperator.EQUALS -> {
                return equals
            }
            InAppOperator.CONTAINS -> {
                return contains
            }
            else -> {}
        }
        MinevelLogger.d("Unsupported operator for String")
        return false
    }

    /**
     * Operators read as actual-op-expected: with expected 5 and actual 7, GREATER_THAN is true.
     */
    private fun compareNumbers(op: InAppOperator, expected: Double, actual: Double): Boolean {
        when (op) {
            InAppOperator.GREATER_THAN -> {
                return actual > expected
            }
            InAppOperator.GREATER_THAN_OR_EQUALS -> {
                return actual >= expected
            }
            InAppOperator.LESSER_THAN -> {
                return actual < expected
            }
            InAppOperator.LESSER_THAN_OR_EQUALS -> {
                return actual <= expected
            }
            InAppOperator.EQUAL_SIGN -> {
                return actual == expected
            }
            InAppOperator.NOT_EQUAL -> {
                return actual != expected
            }
            else -> {}
        }
        MinevelLogger.d("Unsupported operator for Double")
        return false
    }

}
