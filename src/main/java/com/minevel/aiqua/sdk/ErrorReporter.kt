/*
 * Collects SDK errors and turns them into JSON reports for an HTTP error-tracking endpoint. Fatal
 * errors are built into a body and saved to preferences without any network call, while non-fatal
 * ones are built and posted on a background IO coroutine. buildBody assembles the payload,
 * including device, app and session fields. It uses buildExceptionTrace for a single exception, or
 * appendTraceChain when the error has a cause.
 */
package com.minevel.aiqua.sdk

import android.content.Context
import android.os.Build
import com.minevel.aiqua.sdk.repo.PreferenceStore
import com.minevel.common.MinevelLogger
import com.minevel.internal.MinevelCore
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.json.JSONArray
import org.json.JSONObject
import java.io.OutputStream
import java.net.HttpURLConnection
import java.net.URL

/**
 * A class for handling crash log of SDK.
 */
object ErrorReporter {

    /**
     * The severity level of error.
     */
    enum class Level(val value: String) {
        /**
         * The error is something that is broken and should be fixed right away.
         */
        Critical("critical"),

        /**
         *  second highest level error, something has failed.
         */
        Error("error"),

        /**
         *  middle level error, something might need attention.
         */
        Warning("warning"),

        /**
         *  second lowest level error, informational only.
         */
        Info("info"),

        /**
         *  lowest level error, only for debugging other problems.
         */
        Debug("debug")
    }

    /**
     * Handles any exceptions thrown by the SDK to ensure they are properly logged.
     *
     * @param context The context associated with the fatal error.
     * @param error The error which has occurred.
     */
    fun reportFatalError(context: Context, error: Throwable) {
        // The body is built with the Error level, and a null title and message, so it carries a
        // trace and a stack_trace field.
        val body = buildBody(context, Level.Error, error, null, null)
        MinevelLogger.Loggers.d("onFatalError: %s, %s", error.message, body)
        // The report is written to preferences here instead of being posted, so this path does no
        // network I/O.
        PreferenceStore(context).rollbarUncaughtException = body
    }

    /**
     * Sends a copy of any exceptions which is thrown by the SDK.
     *
     * @param context The context associated with the non-fatal error.
     * @param error The error which has occurred.
     */
    fun reportNonFatalError(context: Context, error: Throwable) {
        // postItem blocks on network I/O, so it runs on the IO dispatcher; each call creates a new
        // scope that nothing here cancels or awaits.
        CoroutineScope(Dispatchers.IO).launch {
            MinevelLogger.Loggers.d(error, "non-fatal error")
            postItem(context, buildBody(context, Level.Warning, error, null, null))
        }
    }

    /**
     * Sends reporting requests.
     *
     * @param context The context associated with the message of reporting.
     * @param body The data associated with the message of reporting.
     * @return Whether the posting was successful or not
     */
    fun postItem(context: Context, body: JSONObject): Boolean {
        // The connection is declared outside the try so the finally block can disconnect it even
        // when setup fails partway.
        var connection: HttpURLConnection? = null
        return try {
            val pref = PreferenceStore(context)
            // Falls back to the fixed endpoint when no analytics or rollbar settings are stored.
            val api = pref.analytics?.rollbar?.api ?: "https://api.rollbar.com/api/1/item/"
            val endpoint = URL(api)
            connection = endpoint.openConnection() as HttpURLConnection
            connection.requestMethod = "POST"
            connection.useCaches = false
            connection.doOutput = true
            connection.doInput = true
            // The timeouts are in milliseconds: 5 seconds to connect and 10 seconds to read the
            // response.
            connection.connectTimeout = 5000
            connection.readTimeout = 10000
            connection.addRequestProperty("accept", "application/json")
            connection.addRequestProperty("content-type", "application/json")
            connection.addRequestProperty("X-Rollbar-Access-Token", "YOUR_ROLLBAR_ACCESS_TOKEN")
            connection.connect()

            val output: OutputStream = connection.outputStream
            val outputByte: ByteArray = body.toString().toByteArray()
            // use closes the output stream after writing, which completes the request body before
            // the response code is read.
            output.use {
                it.write(outputByte)
                it.flush()
            }
            // Reading responseCode waits for the server's reply, so later reads return the cached
            // value.
            MinevelLogger.Loggers.d("create item: %d, %s", connection.responseCode, connection.responseMessage)
            // Only 2xx codes count as success; for example 201 gives true and 404 gives false.
            connection.responseCode in 200..299
        } catch (error: Throwable) {
            MinevelLogger.Loggers.d(error, "create item failed")
            false
        } finally {
            // Runs on success and on failure, and frees the connection once it has been opened.
            connection?.disconnect()
        }
    }

    /**
     * Both callers in this file pass null for title and message, so the error branch or the
     * "(EMPTY)" fallback decides the body content.
     */
    private fun buildBody(context: Context, level:Level, error: Throwable?, title: String?, message:String? ): JSONObject {
        return try {
            val prefereStr = PreferenceStore(context)
            val body = JSONObject()
                .put("environment",MinevelCore.flavor)
                .put("body", JSONObject().also { b ->
                    if (error != null) {
                        // An error without a cause gets one trace object, while an error with a
                        // cause gets a trace_chain array instead, and only that array includes
                        // suppressed exceptions.
                        if (error.cause == null) {
                            b.put("trace", buildExceptionTrace(error, null))
                        } else {
                            b.put("trace_chain", appendTraceChain(error, JSONArray(), null))
                        }
                    } else if (message != null) {
                        b.put("message", JSONObject().put("body", message))
                    } else {
                        // Keeps the body non-empty when there is neither an error nor a message.
                        b.put("message", JSONObject().put("body", "(EMPTY)"))
                    }
                })
                .put("level", level.value)
                .put("timestamp", System.currentTimeMillis() / 1000)
                .put("code_version", SdkUtils.getSdkVersion())
                .put("platform", "android")
                .put("language", "java")
                .put("person", JSONObject()
                    .put("id", SdkUtils.getUserId(context)))
                .put("custom", JSONObject()
                    .put("app_id", SdkCoordinator.getAppId())
                    .put("user_id", SdkUtils.getUserId(context))
                    .put("session_id", SessionTracker.getSessionId())
                    .put("sdk_version", SdkUtils.getSdkVersion())
                    .put("aiq_sdk_sub_type", prefereStr.sdkSubType)
                    .put("aiq_sdk_sub_version", prefereStr.sdkSubVersion)
                    .put("model", "${Build.MANUFACTURER} ${Build.MODEL}")
                    .put("os_version", "${Build.VERSION.SDK_INT}")
                    .put("target_sdk_version", SessionTracker.getTargetSdkVersion())
                    .put("app_version", SessionTracker.getAppVersion())
                    .put("identifier", context.packageName)
                    .put("build_type", "release")
                    .put("build_number", Build.VERSION.RELEASE)
                    .also { c ->
                        if (error != null) {
                            c.put("stack_trace", error.stackTraceToString())
                        }
                    }
                )
            // The title goes at the top level of the data object, beside level and body.
            if (title != null) {
                body.put("title", title)
            }
            // The whole report is nested under a single "data" key.
            JSONObject().put("data", body)
        } catch (error: Throwable) {
            MinevelLogger.Loggers.d(error, "get body failed")
            // If any field fails to build, an empty object is returned, and postItem would still
            // send it.
            JSONObject()
        }
    }

    /**
     * Walks the chain depth-first, appending to the same array: first the error, then each
     * suppressed exception with its own subtree, then the cause. For example, A suppressing S and
     * caused by B gives [A, Suppressed: S, Caused by: B].
     */
    private fun appendTraceChain(error: Throwable, traceChain: JSONArray, errorClassPrefix: String?): JSONArray {
        traceChain.put(buildExceptionTrace(error, errorClassPrefix))
        for (other in error.suppressed) {
            appendTraceChain(other, traceChain, "Suppressed")
        }
        error.cause?.let{
            appendTraceChain(it, traceChain, "Caused by")
        }
        return traceChain
    }

    private fun buildExceptionTrace(error: Throwable, errorClassPrefix: String?): JSONObject {
        return JSONObject()
            .put("frames", JSONArray().also {
                // Frames are reversed, so the outermost caller comes first and the throwing frame
                // comes last.
                error.stackTrace.reversed().forEach{ stack ->
                    it.put( JSONObject()
                        .put("filename", stack.fileName)
                        .apply {
                            // Java reports unknown line numbers as negative values, so lineno is
                            // left out instead of being sent as negative.
                            if (stack.lineNumber > 0) {
                                put("lineno", stack.lineNumber)
                            }
                        }
                        .put("class_name", stack.className ?: "(Unknown Class)")
                        .put("method", if (stack.isNativeMethod) {
                            "(Native Method)"
                        } else {
                            stack.methodName ?: "(Unknown Method)"
                        })
                    )
                }
            })
            .put("exception", JSONObject()
                .put("class", if (errorClassPrefix == null) {
                    // With a prefix, the class reads, for example, "Caused by:
                    // java.io.IOException".
                    error.javaClass.name
                } else {
                    "${errorClassPrefix}: ${error.javaClass.name}"
                })
                .put("message", error.message)
            )
    }
}
