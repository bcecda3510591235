/*
 * Posts collected data as JSON to an endpoint built from the stored dback endpoint and app id, and
 * counts failed attempts in a stored error counter. send checks that the URL parses, attaches
 * headers that include a signed app id, and treats a response as delivered only when its success
 * field is true. Every failure path increments the counter before calling onError, and a success
 * leaves it unchanged.
 */
package com.minevel.aiqua.sdk.datacollection

import android.content.Context
import com.minevel.aiqua.sdk.SdkUtils
import com.minevel.aiqua.sdk.repo.PreferenceStore
import com.minevel.common.MinevelLogger
import com.minevel.common.rest.RestClient
import org.json.JSONException
import org.json.JSONObject
import java.net.MalformedURLException
import java.net.URL

class DataSender(private val context: Context, private val restClient: RestClient) {

    private val preferenceRepository = PreferenceStore(context)

    private fun getAppId(): String {
        return preferenceRepository.appId
    }

    fun getFailureCount(): Long {
        return preferenceRepository.errors
    }

    fun getEndpointUrl(): String {
        // Returns an empty string when either the endpoint or the app id is missing, which URL
        // rejects, so send logs Empty URL.
        val dbackEndpoint = preferenceRepository.dbackEndpoint ?: return ""
        if (getAppId() == "") return ""
        return "$dbackEndpoint/${getAppId()}/data/"
    }

    fun setFailureCount(value: Long) {
        preferenceRepository.errors = value
    }

    fun send(json: JSONObject, onResponse: (Boolean) -> Unit, onError: (Throwable) -> Unit) {
        try {
            URL(getEndpointUrl()) // test if valid
        } catch (e: MalformedURLException) {
            val errorMsg = if (getEndpointUrl().isEmpty()) "Empty URL" else "Invalid URL"
            MinevelLogger.Loggers.e(errorMsg)
            setFailureCount(getFailureCount() + 1L)
            onError(SendException.InvalidUrlException)
            return
        }
        val headers: Map<String, String> = mapOf(
                Pair("Content-Type", "application/json"),
                Pair("appSecret", SdkUtils.signWithSecret(getAppId()) ?: ""),
                Pair("algorithm", "SHA256"),
                Pair("Package-Name", context.packageName)
        )
        // The endpoint is read from preferences again here rather than reusing the value that was
        // validated.
        restClient.post(getEndpointUrl(), headers, json, { response ,map: Map<String, List<String>>? ->
            if (response == null) {
                MinevelLogger.Loggers.e("Null response")
                setFailureCount(getFailureCount() + 1L)
                onError(SendException.ServerException)
            } else {
                // A missing or non-boolean success field counts as a failure instead of throwing
                // out of the callback.
                val success = try { response.getBoolean("success") } catch (e: JSONException) { false }
                if (success) {
                    onResponse(true)
                } else {
                    MinevelLogger.Loggers.e("Invalid response")
                    setFailureCount(getFailureCount() + 1L)
                    onError(SendException.ServerException)
                }
            }
        }, { error ->
            MinevelLogger.Loggers.w(error, "Failed to send data to server")
            setFailureCount(getFailureCount() + 1L)
            onError(error)
        }, connectTimeoutSec = 30, readTimeoutSec = 30)
    }

    sealed class SendException : Exception() {
        object ServerException : SendException() // response error from server
        object InvalidUrlException : SendException() // Invalid URL
    }
}
