package com.minevel.aiqua.sdk

import android.content.Context
import android.util.Log
import com.minevel.common.MinevelLogger

/**
 * Captures all uncaught exceptions and reports the ones coming from the SDK
 */
internal class MinevelExceptionHandler(private val context: Context) : Thread.UncaughtExceptionHandler {
    /**
     * Captured when this handler is built, so it must be built before it is installed as the
     * default.
     */
    private var defaultHandler =
        Thread.getDefaultUncaughtExceptionHandler() // get default exception handler

    /**
     * Matches on package names anywhere in the stack trace text, including causes.
     */
    private fun isMinevelException(e: Throwable): Boolean {
        val trace = Log.getStackTraceString(e)
        for (packageName in rootPackageName) {
            if (trace.contains(packageName)) {
                return true
            }
        }
        return false
    }

    /**
     * Every exception is logged; only SDK exceptions are reported as errors and to the session
     * tracker.
     */
    override fun uncaughtException(t: Thread, e: Throwable) {
        try {
            // report all minevel FATAL exceptions (identified by stack) and don't report exceptions
            // coming from other code
            when {

                isMinevelException(e) -> {

                    MinevelLogger.Loggers.e(e, "uncaught exception from Minevel")

                    // error reporting
                    ErrorReporter.reportFatalError(context, e)

                    //session reporting
                    SessionTracker.onFatalError(context, e)
                }
                else -> {
                    MinevelLogger.Loggers.e(e, "uncaught exception")
                }
            }
        } catch (throwable: Throwable) {
            MinevelLogger.Loggers.d(throwable, "report exception failed")
        } finally {
            // Always passes the exception to the previous handler so the app's normal crash
            // handling still runs.
            defaultHandler?.uncaughtException(t, e) //leave old exception handler
        }
    }

    companion object {
        private val rootPackageName = arrayOf(
            "com.syleza.sdk",
            "com.minevel",
            "androidx.core.app.AiquaJobIntentService",
            "androidx.core.app.AiquaJobServiceEngineImpl"
        )
    }
}
