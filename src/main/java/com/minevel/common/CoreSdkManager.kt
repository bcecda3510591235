/*
 * Forwards analytics calls to a single ICoreSdk held by a process-wide instance. Until
 * updateCoreSdk supplies an implementation, or after it is set to null, each call logs a warning
 * and does nothing. Any Throwable from the delegate is caught and logged at debug level, so
 * callers never see failures.
 */
package com.minevel.common

import org.json.JSONObject

class CoreSdkManager {

    companion object {
        private val instance = CoreSdkManager()

        @Synchronized
        fun get() = instance
    }

    private var _coreSdk: ICoreSdk? = null

    private fun getCoreSdk() = _coreSdk ?: run {
        MinevelLogger.Loggers.w("core sdk is not ready")
        null
    }

    fun flush() {
        try {
            getCoreSdk()?.flush()
        } catch (e: Throwable) {
            MinevelLogger.Loggers.d(e, "flush failed")
        }
    }

    /**
     * A non-null valueToSum, such as 9.99, selects logEventWithValueToSum; otherwise plain
     * logEvent is used. Parameters are passed as their JSON text.
     */
    fun logEvent(eventName: String, parameters: JSONObject? = null, valueToSum: Double? = null, valueToSumCurrency: String? = null) {
        try {
            when {
                valueToSum == null -> getCoreSdk()?.logEvent(eventName, parameters?.toString())
                else -> getCoreSdk()?.logEventWithValueToSum(eventName, parameters?.toString(), valueToSum, valueToSumCurrency)
            }
        } catch (e: Throwable) {
            MinevelLogger.Loggers.d(e, "log event failed: %s, %s, %s, %s", eventName, parameters, valueToSum, valueToSumCurrency)
        }
    }

    fun updateCoreSdk(coreSdk: ICoreSdk?) {
        MinevelLogger.Loggers.d("core sdk: %s", coreSdk)
        _coreSdk = coreSdk
    }

}
