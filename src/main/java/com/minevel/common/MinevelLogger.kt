/*
 * Logging goes through Loggers, which keeps the installed sinks in a copy-on-write list. That lets
 * log calls iterate the list while setLogger swaps it. Each call formats the message once, then
 * hands the same text, the tag Minevel and any throwable to every sink. The outer object's methods
 * only forward to Loggers. ShareLogger writes to logcat and can be subclassed; getDefaultLogger
 * returns a FileLogger when file output is asked for.
 */
package com.minevel.common

import android.content.Context
import android.util.Log
import java.util.Locale
import java.util.concurrent.CopyOnWriteArrayList

/**
 * The SDK's log front: lines go to every installed [ShareLogger] (logcat, and the file logger when
 * local debug is on). With no logger installed nothing is written.
 */
object MinevelLogger {

    private const val TAG = "Minevel"

    /** A log sink; the base class writes to logcat. */
    open class ShareLogger {

        open fun log(priority: Int, tag: String?, message: String, t: Throwable?) {
            if (t == null) {
                // A null tag falls back to Minevel.
                Log.println(priority, tag ?: TAG, message)
            } else {
                // The stack trace is appended after a newline, so it stays in the same log entry.
                Log.println(priority, tag ?: TAG, message + '\n' + Log.getStackTraceString(t))
            }
        }

        open fun wtf(message: String?, vararg args: Any?) {
            // Writes at ASSERT priority straight to this one sink, not to the other installed
            // loggers.
            log(Log.ASSERT, TAG, format(message, args), null)
        }

        open fun wtf(t: Throwable?, message: String?, vararg args: Any?) {
            log(Log.ASSERT, TAG, format(message, args), t)
        }

        open fun wtf(t: Throwable?) {
            log(Log.ASSERT, TAG, "", t)
        }

        /**
         * setLogger calls this on each sink it replaces; the logcat sink has nothing to release.
         */
        open fun destroy() {
        }
    }

    object Loggers {

        private val loggers = CopyOnWriteArrayList<ShareLogger>()

        @JvmStatic
        fun loggerCount(): Int = loggers.size

        /** Replaces the installed loggers with [logger]. */
        @JvmStatic
        fun setLogger(logger: ShareLogger) {
            // Copies the old list before clearing it, so the replaced sinks are destroyed only
            // after the new one is installed. A sink passed in again is kept, not destroyed, so
            // calling setLogger(a) twice leaves a alive.
            val old = ArrayList(loggers)
            loggers.clear()
            loggers.add(logger)
            old.filter { it !== logger }.forEach { it.destroy() }
        }

        /** Logcat, plus a log file when [toFile] is set. */
        @JvmStatic
        fun getDefaultLogger(context: Context, toFile: Boolean): ShareLogger {
            return if (toFile) FileLogger(context.applicationContext) else ShareLogger()
        }

        @JvmStatic
        fun d(message: String?, vararg args: Any?) = log(Log.DEBUG, null, message, args)

        @JvmStatic
        fun d(t: Throwable?, message: String?, vararg args: Any?) = log(Log.DEBUG, t, message, args)

        @JvmStatic
        fun i(message: String?, vararg args: Any?) = log(Log.INFO, null, message, args)

        @JvmStatic
        fun i(t: Throwable?, message: String?, vararg args: Any?) = log(Log.INFO, t, message, args)

        @JvmStatic
        fun w(message: String?, vararg args: Any?) = log(Log.WARN, null, message, args)

        @JvmStatic
        fun w(t: Throwable?, message: String?, vararg args: Any?) = log(Log.WARN, t, message, args)

        @JvmStatic
        fun e(message: String?, vararg args: Any?) = log(Log.ERROR, null, message, args)

        @JvmStatic
        fun e(t: Throwable?, message: String?, vararg args: Any?) = log(Log.ERROR, t, message, args)

        @JvmStatic
        fun e(t: Throwable?) = log(Log.ERROR, t, "", emptyArray())

        private fun log(priority: Int, t: Throwable?, message: String?, args: Array<out Any?>) {
            // Returns before formatting anything, so with no sink installed the format work is
            // skipped entirely.
            if (loggers.isEmpty()) {
                return
            }
            val text = format(message, args)
            for (logger in loggers) {
                logger.log(priority, TAG, text, t)
            }
        }
    }

    private fun format(message: String?, args: Array<out Any?>): String {
        // A null message is logged as an empty string.
        if (message == null) {
            return ""
        }
        // With no args the message is used as it is, so a literal % is never parsed. A format that
        // does not fit its args, such as "%d" given "x", makes String.format throw; the raw
        // message is then logged instead.
        return if (args.isEmpty()) message else try {
            String.format(Locale.US, message, *args)
        } catch (e: Exception) {
            message
        }
    }

    @JvmStatic
    fun setLogger(logger: ShareLogger) = Loggers.setLogger(logger)

    @JvmStatic
    fun getDefaultLogger(context: Context, toFile: Boolean): ShareLogger = Loggers.getDefaultLogger(context, toFile)

    @JvmStatic
    fun d(message: String?, vararg args: Any?) = Loggers.d(message, *args)

    @JvmStatic
    fun d(t: Throwable?, message: String?, vararg args: Any?) = Loggers.d(t, message, *args)

    @JvmStatic
    fun i(message: String?, vararg args: Any?) = Loggers.i(message, *args)

    @JvmStatic
    fun w(message: String?, vararg args: Any?) = Loggers.w(message, *args)

    @JvmStatic
    fun w(t: Throwable?, message: String?, vararg args: Any?) = Loggers.w(t, message, *args)

    @JvmStatic
    fun e(message: String?, vararg args: Any?) = Loggers.e(message, *args)

    @JvmStatic
    fun e(t: Throwable?, message: String?, vararg args: Any?) = Loggers.e(t, message, *args)

    @JvmStatic
    fun e(t: Throwable?) = Loggers.e(t)
}
