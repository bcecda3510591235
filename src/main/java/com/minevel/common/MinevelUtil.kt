/*
 * Static helpers: main-thread scheduling through one Handler bound to the main looper, Base64
 * conversions that hand back their input on failure, hex and JavaScript string formatting, and
 * dp/px conversion by the system display density.
 */
package com.minevel.common

import android.content.res.Resources
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Base64
import kotlin.math.roundToInt

class MinevelUtil {

    companion object {

        private val mainHandler = Handler(Looper.getMainLooper())

        private val displayMetricDensity by lazy { Resources.getSystem().displayMetrics.density }

        @JvmStatic
        fun bundleToString(bundle: Bundle?): String? {
            if (bundle == null) return null
            bundle.keySet().forEach { key ->
                "key=${
                    try {
                        bundle.get(key)
                    } catch (t: Throwable) {
                        "INVALID"
                    }
                }"
            }
            // A null bundle gives null; otherwise the result is the bundle's own toString.
            return bundle.toString()
        }

        @JvmStatic
        fun cancelRunOnMainThread(runnable: Runnable?) {
            // !! throws on a null runnable; removeCallbacks drops only pending posts of this same
            // Runnable instance.
            mainHandler.removeCallbacks(runnable!!)
        }

        @JvmStatic
        fun convertHexString(bytes: ByteArray): String {
            val sb = StringBuilder()
            for (aByte in bytes) {
                // %02x formats a Byte as unsigned, so bytes 0x0A and -1 give 0aff.
                sb.append(String.format("%02x", aByte))
            }
            return sb.toString()
        }

        fun decodeFromBase64(str: String): String {
            return try {
                String(Base64.decode(str, Base64.NO_WRAP))
            } catch (t: Throwable) {
                MinevelLogger.Loggers.d(t, "decode base64 failed: %s", str)
                // Undecodable input is logged and returned unchanged, so callers cannot tell a
                // failed decode from a decoded result.
                str
            }
        }

        fun dpToPx(dp: Int): Int {
            // Rounds to nearest: with density 2.625, 10 dp is 26.25 and becomes 26.
            return (dp * displayMetricDensity).roundToInt()
        }

        fun encodeToBase64(str: String): String {
            return try {
                Base64.encodeToString(str.toByteArray(), Base64.NO_WRAP)
            } catch (t: Throwable) {
                MinevelLogger.Loggers.d(t, "encode to base64 failed: %s", str)
                str
            }
        }

        fun escapeForJavascript(str: String): String {
            val sb = StringBuilder()
            for (c in str.toCharArray()) {
                // Only double and single quotes, backslash and newline are escaped; for example
                // it's becomes it\'s, while a carriage return passes through unchanged.
                when (c) {
                    '"' -> sb.append("\\\"")
                    '\'' -> sb.append("\\'")
                    '\\' -> sb.append("\\\\")
                    '\n' -> sb.append("\\n")
                    else -> sb.append(c)
                }
            }
            return sb.toString()
        }

        fun pxToDp(px: Int): Int {
            return (px / displayMetricDensity).roundToInt()
        }

        @JvmStatic
        fun runOnMainThread(runnable: Runnable) {
            // Runs synchronously when already on the main thread and otherwise posts, so the
            // caller cannot rely on the work having run on return.
            if (Looper.getMainLooper() == Looper.myLooper()) {
                runnable.run()
            } else {
                mainHandler.post(runnable)
            }
        }

        @JvmStatic
        fun runOnMainThread(delay: Long, runnable: Runnable?) {
            // Always posts, even from the main thread, and throws on a null runnable.
            mainHandler.postDelayed(runnable!!, delay)
        }
    }
}
