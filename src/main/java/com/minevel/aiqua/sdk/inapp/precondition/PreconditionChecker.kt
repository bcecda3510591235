package com.minevel.aiqua.sdk.inapp.precondition

import com.minevel.aiqua.sdk.inapp.ConditionEvaluator
import com.minevel.aiqua.sdk.inapp.InAppCondition
import com.minevel.aiqua.sdk.model.LoggedEvent
import org.json.JSONObject

/**
 * Decides whether logged events satisfy a Precondition. matches rejects when the excludes group
 * holds, then defers to the includes group; matchesGroup combines a group's events with its
 * logical operator, matchesEvent counts matching logged events and compares that count, and
 * matchesConditions checks one event's parameters through the injected ConditionEvaluator. The
 * checker reads only the two groups of the precondition and keeps no state between calls.
 */
internal class PreconditionChecker(
    private val precondition: Precondition,
    private val conditionMatcher: ConditionEvaluator
) {

    fun matches(loggedEvents: Array<LoggedEvent>): Boolean {
        // Example: excludes OR [purchase count >= 1], includes AND [view count >= 3]; a log with
        // three views and no purchases passes the exclude check and returns true from includes.
        if (precondition.excludes.events.isNotEmpty() && matchesGroup(precondition.excludes, loggedEvents)) {
            return false
        }
        // An empty group is skipped instead of evaluated, because matchesGroup on no events gives
        // false for OR and true for AND.
        if (precondition.includes.events.isNotEmpty()) {
            return matchesGroup(precondition.includes, loggedEvents)
        }
        return true
    }

    /**
     * OR stops at the first matching event and AND at the first failing one, so later events may
     * go unevaluated.
     */
    private fun matchesGroup(conditions: AdditionalCondition, loggedEvents: Array<LoggedEvent>): Boolean = when (conditions.operator) {
        LogicalOperator.OR -> {
            var result = false
            for (conditionEvent in conditions.events) {
                if (matchesEvent(conditionEvent, loggedEvents)) {
                    result = true
                    break
                }
            }
            result
        }

        LogicalOperator.AND -> {
            var result = true
            for (conditionEvent in conditions.events) {
                if (!matchesEvent(conditionEvent, loggedEvents)) {
                    result = false
                    break
                }
            }
            result
        }
    }

    private fun matchesEvent(event: PreconditionEvent, loggedEvents: Array<LoggedEvent>): Boolean {
        // Count the logged events that match precondition event conditions
        var count = 0
        // Only logged events with exactly the same name count; the event's operator, which parse
        // forces to equal its group's operator, also decides how its parameter conditions combine.
        for (loggedEvent in loggedEvents) {
            if (loggedEvent.eventName == event.eventName &&
                matchesConditions(loggedEvent.parameters, event.conditions, event.operator)
            ) {
                count++
            }
        }
        // Check if the count of logged events match the count of precondition events
        return when (event.countOperator) {
            CountOperator.EQUAL -> count == event.count
            CountOperator.NOT_EQUAL -> count != event.count
            CountOperator.GREATER_THAN -> count > event.count
            CountOperator.LESS_THAN -> count < event.count
            CountOperator.GREATER_THAN_OR_EQUAL -> count >= event.count
            CountOperator.LESS_THAN_OR_EQUAL -> count <= event.count
        }
    }

    /**
     * Check if the logged event parameters match the precondition event conditions
     */
    private fun matchesConditions(
        parameter: JSONObject?,
        conditions: List<InAppCondition>,
        operator: LogicalOperator,
    ): Boolean {
        // No conditions means a name match is enough, even with null parameters, while null
        // parameters fail any non-empty condition list.
        if (conditions.isEmpty()) {
            return true
        } else if (parameter == null) {
            return false
        }
        return when (operator) {
            LogicalOperator.OR -> {
                var result = false
                for (condition in conditions) {
                    if (conditionMatcher.matches(condition, parameter)) {
                        result = true
                        break
                    }
                }
                result
            }

            LogicalOperator.AND -> {
                var result = true
                for (condition in conditions) {
                    if (!conditionMatcher.matches(condition, parameter)) {
                        result = false
                        break
                    }
                }
                result
            }
        }
    }
}
