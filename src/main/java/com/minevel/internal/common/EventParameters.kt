/*
 * Gives page scripts platform and SDK version getters, and holds a global, synchronised registry
 * of processors that rewrite event parameters in turn. Processors are held through weak
 * references, and cleared entries are dropped whenever either registry method walks the list.
 */
package com.minevel.internal.common

import android.webkit.JavascriptInterface
import com.minevel.aiqua.sdk.SdkUtils
import com.minevel.common.MinevelLogger
import org.json.JSONException
import org.json.JSONObject
import java.lang.ref.WeakReference

open class EventParameters {
    /**
     * Annotated so a web view script can call it once this object is added as a JavaScript
     * interface.
     */
    @JavascriptInterface
    fun getPlatform(): String {
        return "android"
    }

    @JavascriptInterface
    fun getVersion(): String {
        return SdkUtils.getSdkVersion()
    }

    interface ParameterProcessor {
        @Throws(JSONException::class)
        fun process(parameters: JSONObject?): JSONObject?
    }

    companion object {
        /**
         * Weak references mean registration does not keep a processor alive; both methods lock the
         * companion, so list changes never interleave.
         */
        private val processors = ArrayList<WeakReference<ParameterProcessor>>()

        @JvmStatic
        @Synchronized
        fun registerProcessor(processor: ParameterProcessor) {
            val it = processors.iterator()
            while (it.hasNext()) {
                val existingProcessor = it.next().get()
                if (existingProcessor == null) {
                    it.remove()
                } else if (existingProcessor == processor) {
                    MinevelLogger.Loggers.d("register event parameters processor (registered): %s", processor)
                    return
                }
            }

            MinevelLogger.Loggers.d("register event parameters processor: %s", processor)
            processors.add(WeakReference(processor))
        }

        @JvmStatic
        @Synchronized
        fun processEventParameters(parameters: JSONObject?): JSONObject? {
            var ret = parameters
            val it = processors.iterator()
            while (it.hasNext()) {
                val processor = it.next().get()
                if (processor == null) {
                    it.remove()
                    continue
                }

                try {
                    // Chained: each processor receives the previous one's output. If one throws,
                    // ret keeps its last value and later processors still run.
                    ret = processor.process(ret)
                } catch (e: Throwable) {
                    MinevelLogger.Loggers.d(e, "process event parameters failed: %s", processor, ret)
                }
            }

            return ret
        }
    }
}
