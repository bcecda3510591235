/*
 * Declares the asynchronous REST contract: get and post take a URL, optional headers and timeouts,
 * and report either a parsed JSON body with response headers or a Throwable through callbacks.
 */
package com.minevel.common.rest

import org.json.JSONObject

interface RestClient {
    /**
     * The message joins code and text, so 500 with text oops reads "500 oops".
     */
    class HttpStatusException(val statusCode: Int, val statusText: String) : Exception("$statusCode $statusText")
    class UnknownErrorException(message: String) : Exception(message)

    /**
     * Send an HTTP GET request.
     */
    fun get(
        url: String,
        headers: Map<String, String>?,
        response: (json: JSONObject?, headers: Map<String, List<String>>?) -> Unit,
        error: (error: Throwable) -> Unit,
        connectTimeoutSec: Int? = null,
        readTimeoutSec: Int? = null)

    /**
     * Send an HTTP POST request.
     */
    fun post(
        url: String,
        headers: Map<String, String>?,
        request: JSONObject?,
        response: (json: JSONObject?, headers: Map<String, List<String>>?) -> Unit,
        error: (error: Throwable) -> Unit,
        connectTimeoutSec: Int? = null,
        readTimeoutSec: Int? = null)
}
