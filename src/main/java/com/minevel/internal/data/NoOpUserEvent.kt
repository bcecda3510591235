/*
 * Stands in for the event API: each logEvent overload and both attribution-window setters drop
 * their arguments and call MinevelCore.reportNotInitialized, so nothing is logged and no window
 * changes.
 */
package com.minevel.internal.data

import com.minevel.internal.MinevelCore
import com.minevel.sdk.data.UserEvent
import org.json.JSONObject

/**
 * No-op implementation of the [UserEvent] interface. All methods only report the call as unsupported.
 */
internal class NoOpUserEvent : UserEvent {

    /**
     * Shared by every override, so how ignored calls are reported changes here alone.
     */
    private fun reportUnsupported() {
        MinevelCore.reportNotInitialized()
    }

    override fun logEvent(eventName: String) {
        reportUnsupported()
    }

    override fun logEvent(eventName: String, eventInfo: JSONObject?) {
        reportUnsupported()
    }

    override fun logEvent(eventName: String, valueToSum: Double) {
        reportUnsupported()
    }

    override fun logEvent(eventName: String, valueToSum: Double, valueToSumCurrency: String?) {
        reportUnsupported()
    }

    override fun logEvent(eventName: String, eventInfo: JSONObject?, valueToSum: Double?) {
        reportUnsupported()
    }

    override fun logEvent(eventName: String, eventInfo: JSONObject?, valueToSum: Double?, valueToSumCurrency: String?) {
        reportUnsupported()
    }

    override fun setAttributionWindow(seconds: Long) {
        reportUnsupported()
    }

    override fun setClickAttributionWindow(seconds: Long) {
        reportUnsupported()
    }

}
