package com.minevel.sdk.data

import org.json.JSONObject

/**
 * Every overload funnels the same four parameters; anything left out stays null.
 */
interface UserEvent {
    /**
     * After provide parameters, single function to log data.
     *
     * @param eventName name of the custom event.
     * @param eventInfo information that is  going to be disclosed to developer. Optional.
     * @param valueToSum for total amount of revenue.
     * @param valueToSumCurrency for tagging currency type to the value to sum.
     */
    fun logEvent(
            eventName: String,
            eventInfo: JSONObject? = null,
            valueToSum: Double? = null,
            valueToSumCurrency: String? = null
    )

    /**
     * Set attribution window.
     *
     * @param seconds  seconds for attribution window.
     */
    fun setAttributionWindow(seconds: Long)

    /**
     * Set click attribution window.
     *
     * @param seconds  seconds for click attribution window.
     */
    fun setClickAttributionWindow(seconds: Long)

    /**
     * A wrapper of logEvent, event name provided.
     *
     * @param eventName name of the custom event.
     */
    fun logEvent(eventName: String)

    /**
     * A wrapper of logEvent, event name and event information provided.
     *
     * @param eventName name of the custom event.
     * @param eventInfo information that is going to be disclosed to developer. Optional.
     */
    fun logEvent(eventName: String, eventInfo: JSONObject?)

    /**
     * A wrapper of logEvent, event name and event value provided.
     *
     * @param eventName name of the custom event.
     * @param valueToSum value added up towards valueToSum.
     */
    fun logEvent(eventName: String, valueToSum: Double)

    /**
     * A wrapper of logEvent, event name, event information and event value provided.
     *
     * @param eventName name of the custom event.
     * @param eventInfo information that is going to be disclosed to developer. Optional.
     * @param valueToSum for total amount of revenue.
     */
    fun logEvent(eventName: String, eventInfo: JSONObject?, valueToSum: Double?)

    /**
     * A wrapper of logEvent, event name, event value and currency type provided.
     *
     * @param eventName name of the custom event.
     * @param valueToSum for total amount of revenue.
     * @param valueToSumCurrency for tagging currency type to the value to sum.
     */
    fun logEvent(eventName: String, valueToSum: Double, valueToSumCurrency: String?)
}
