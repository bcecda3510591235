/*
 * Forwards the app's event calls to the SdkCoordinator of the application given at construction.
 * The application is reached through a weak reference, so this object does not keep it alive. Each
 * call looks the coordinator up afresh. Once the application is gone, the call is reported as not
 * initialized and dropped. The shorter logEvent overloads fill the missing arguments with null and
 * end in the four-argument form, the only one that reaches the coordinator.
 */
package com.minevel.internal.data

import android.app.Application
import com.minevel.aiqua.sdk.SdkCoordinator
import com.minevel.common.MinevelLogger
import com.minevel.internal.MinevelCore
import com.minevel.sdk.data.UserEvent
import org.json.JSONObject
import java.lang.ref.WeakReference

/**
 * The created SDK's [UserEvent]: events go to the coordinator of the application, which is held
 * weakly; the batcher reports back each event it stores and sends.
 */
internal class WeakUserEvent(application: Application) : UserEvent {

    private val applicationRef = WeakReference(application)

    /**
     * Returns null after reporting when the referent has been collected, so each caller's safe
     * call becomes a no-op in that case.
     */
    private fun coordinator(): SdkCoordinator? {
        val application = applicationRef.get()
        if (application == null) {
            MinevelCore.reportNotInitialized()
            return null
        }
        return SdkCoordinator.getInstance(application)
    }

    override fun logEvent(eventName: String, eventInfo: JSONObject?, valueToSum: Double?, valueToSumCurrency: String?) {
        coordinator()?.trackEventWithRevenueCurrency(eventName, eventInfo, valueToSum, valueToSumCurrency)
    }

    override fun setAttributionWindow(seconds: Long) {
        coordinator()?.setAttributionWindow(seconds)
    }

    override fun setClickAttributionWindow(seconds: Long) {
        coordinator()?.setClickAttributionWindow(seconds)
    }

    override fun logEvent(eventName: String) {
        logEvent(eventName, null, null, null)
    }

    override fun logEvent(eventName: String, eventInfo: JSONObject?) {
        logEvent(eventName, eventInfo, null, null)
    }

    /**
     * A non-null valueToSum is boxed into the Double? parameter; e.g. logEvent("buy", 9.5) reaches
     * the coordinator as ("buy", null, 9.5, null).
     */
    override fun logEvent(eventName: String, valueToSum: Double) {
        logEvent(eventName, null, valueToSum, null)
    }

    override fun logEvent(eventName: String, eventInfo: JSONObject?, valueToSum: Double?) {
        logEvent(eventName, eventInfo, valueToSum, null)
    }

    override fun logEvent(eventName: String, valueToSum: Double, valueToSumCurrency: String?) {
        logEvent(eventName, null, valueToSum, valueToSumCurrency)
    }

    /** The batcher stored [event] for sending. */
    fun dispatchAdded(event: JSONObject) {
        MinevelLogger.Loggers.d("event stored: %s", event.optString("eventName"))
    }

    /** The data server took [event]. */
    fun dispatchSent(event: JSONObject) {
        MinevelLogger.Loggers.d("event sent: %s", event.optString("eventName"))
    }
}
