/*
 * Runs REST calls one at a time on a single background thread. get and post enqueue a
 * PendingRequest, and the worker takes each in arrival order and sends it. Results and errors go
 * back through dispatch, either onto the optional callback executor or inline on the worker. A
 * PendingRequest builds its HttpRequest, applies timeouts and headers, and sorts the outcome by
 * status code, with one SSL retry on older Android releases.
 */
package com.minevel.common.rest

import android.os.Build
import android.util.Log
import com.minevel.aiqua.sdk.internal.HttpRequest
import com.minevel.common.ssl.SslCompat
import java.io.IOException
import java.net.MalformedURLException
import java.security.cert.CertPathValidatorException
import java.util.concurrent.Executor
import java.util.concurrent.LinkedBlockingQueue
import org.json.JSONException
import org.json.JSONObject

class RequestQueue(private val callbackExecutor: Executor? = null): RestClient {
    companion object {
        private val TAG = RestClient::class.simpleName

        private fun processRequests(queue: RequestQueue) {

            // take() blocks until a request is queued, so the worker idles without spinning and
            // handles requests strictly first in, first out.
            var session = queue.pendingRequests.take()
            while (session != null) {
                val pending = session
                try {
                    Log.d(TAG, "Making request: ${pending.method} ${pending.url}")
                    // Anything send throws, even an Error, is caught here and handed to the
                    // request's error callback, so the worker thread survives to take the next
                    // request.
                    pending.send()
                } catch (e: Throwable) {
                    Log.e(TAG, "Failed to request: ${pending.method} ${pending.url}", e)
                    queue.dispatch {
                        pending.onError(e)
                    }
                }
                Log.d(TAG, "Taking next session...")
                session = queue.pendingRequests.take()
            }
        }
    }

    /**
     * Declared before worker so the queue already exists when the thread starts during
     * construction.
     */
    private val pendingRequests = LinkedBlockingQueue<PendingRequest>()
    private val worker = Thread {
        processRequests(this)
    }.apply {
        name = TAG
        start()
    }

    override fun get(
        url: String,
        headers: Map<String, String>?,
        response: (json: JSONObject?, headers: Map<String, List<String>>?) -> Unit,
        error: (error: Throwable) -> Unit,
        connectTimeoutSec: Int?,
        readTimeoutSec: Int?) {
        pendingRequests.offer(PendingRequest("GET", url, headers, null, response, error, connectTimeoutSec, readTimeoutSec))
    }

    override fun post(
        url: String,
        headers: Map<String, String>?,
        request: JSONObject?,
        response: (json: JSONObject?, headers: Map<String, List<String>>?)->Unit,
        error: (error: Throwable) -> Unit,
        connectTimeoutSec: Int?,
        readTimeoutSec: Int?
    ) {
        pendingRequests.offer(PendingRequest("POST", url, headers, request, response, error, connectTimeoutSec, readTimeoutSec))
    }

    /**
     * Runs cb on callbackExecutor when one was given, otherwise directly on the calling thread; a
     * throw from execute or from an inline callback is logged and swallowed.
     */
    private fun dispatch(cb: () -> Unit) {
        try {
            callbackExecutor?.execute {
                cb()
            } ?: run {
                cb()
            }
        } catch (e: Throwable) {
            Log.e(TAG, "Failed to dispatch result.", e)
        }
    }

    private inner class PendingRequest(
        val method: String,
        val url: String,
        private val headers: Map<String, String>?,
        private val request: JSONObject?,
        val response: (json: JSONObject?, headers: Map<String, List<String>>?) -> Unit,
        val onError: (error: Throwable) -> Unit,
        private val connectTimeoutSec: Int?,
        private val readTimeoutSec: Int?
    ) {
        /**
         * Set on the first SSL retry so that a second CertPathValidatorException is reported
         * instead of retried again.
         */
        private var retried = false
        fun send(retryReq: HttpRequest? = null) {
            // A retry reuses the earlier request; otherwise a null body means GET and a JSON body
            // means POST with a JSON content type.
            val req = retryReq ?: if (request == null) {
                HttpRequest.get(url)
            } else {
                HttpRequest.post(url, request).addHeader("Content-Type", "application/json")
            }
            connectTimeoutSec?.let {
                req.setConnectTimeout(it)
            }
            readTimeoutSec?.let {
                req.setReadTimeout(it)
            }
            headers?.keys?.forEach {
                req.addHeader(it, headers[it])
            }
            val res = req.execute()
            // A status of -1 carries a failure's exception class name in the body, which
            // exceptionFromName turns back into a throwable; 200 yields JSON or null; any other
            // status, such as 204 or 404, becomes HttpStatusException.
            when (res.statusCode) {
                -1 -> {
                    exceptionFromName(res.body)?.let { e ->
                        var retryNeeded = false
                        // Perform the final retry that uses the SslCompat.sslSocketFactory.
                        if (Build.VERSION.SDK_INT <= 25 && e is CertPathValidatorException) {
                            // Only on API level 25 and below, and only once, is a certificate-path
                            // failure retried with the SslCompat socket factory.
                            if (!retried) {
                                retried = true
                                req.setSslSocketFactory(SslCompat.sslSocketFactory())
                                retryNeeded = true
                            }
                        }
                        if (retryNeeded) {
                            send(req)
                        } else {
                            dispatch { onError(e) }
                        }
                    } ?: run {
                        Log.e(TAG, "Unknown error: ${res.body}")
                        dispatch { onError(RestClient.UnknownErrorException(res.body)) }
                    }
                }
                200 -> {
                    // An empty or whitespace body succeeds with null JSON but still passes on the
                    // response headers.
                    if (res.body.isNullOrBlank()) {
                        dispatch { response(null, res.headers) }
                    } else {
                        // Even on 200, a body that is exactly a known exception name is reported
                        // as that error.
                        exceptionFromName(res.body)?.let { e ->
                            dispatch { onError(e) }
                        } ?: run {
                            val j = try {
                                JSONObject(res.body)
                            } catch (e: JSONException) {
                                Log.e(TAG, "Invalid JSON response: ${res.body}")
                                dispatch { onError(e) }
                                // Returns so that a body which is not a JSON object reaches only
                                // the error callback.
                                return
                            }
                            dispatch { response(j, res.headers) }
                        }
                    }
                }
                else -> {
                    Log.e(TAG, "Unexpected HTTP status: ${res.statusCode} ${res.body}")
                    dispatch { onError(RestClient.HttpStatusException(res.statusCode, res.body)) }
                }
            }
        }

        /**
         * Matches the whole text exactly against four class names and returns a new instance with
         * no message; anything else, including null, gives null.
         */
        private fun exceptionFromName(responseText: String?): Throwable? {
            return when (responseText) {
                "IOException" -> IOException()
                "MalformedURLException" -> MalformedURLException()
                "CertPathValidatorException" -> CertPathValidatorException()
                "OutOfMemoryError" -> OutOfMemoryError()
                else -> null
            }
        }
    }
}
