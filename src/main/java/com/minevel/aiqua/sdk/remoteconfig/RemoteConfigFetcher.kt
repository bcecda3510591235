/*
 * Downloads the app's remote config JSON and retries with exponential backoff until a usable
 * config arrives or the attempts run out. fetch checks the URL and resets the timer. fetchAttempt
 * sends the request and validates the result. Every failure goes through retryOrFail, which either
 * schedules the next attempt on the shared timer or hands the last error to errorCallback.
 */
package com.minevel.aiqua.sdk.remoteconfig

import com.minevel.common.MinevelLogger
import com.minevel.common.rest.RestClient
import java.net.MalformedURLException
import java.net.URL
import java.util.Timer
import java.util.TimerTask
import kotlin.math.pow

internal class RemoteConfigFetcher(
    baseUrl: String,
    appId: String,
    private val restClient: RestClient,
    private val exponentialBaseConstant: Double = 3.0
) {
    /**
     * Validation failures use these fixed singleton errors. Request failures reach errorCallback
     * as the rest client's own Throwable.
     */
    sealed class RemoteConfigError : Exception() {
        object MalformedUrlError : RemoteConfigError()
        object InvalidCallbackError : RemoteConfigError()
        object NoDataError : RemoteConfigError()
        object MissingEndpointsError : RemoteConfigError()
        object DecodeError : RemoteConfigError()
    }

    private val configUrl = "$baseUrl/${appId}.json"
    private val maxRetries = 3
    /**
     * Replaced on every fetch, because a cancelled Timer cannot schedule new tasks.
     */
    private var timer = Timer()

    fun fetch(response: (RemoteConfig) -> Unit, errorCallback: (Throwable) -> Unit) {
        try {
            URL(configUrl)
        } catch (e: MalformedURLException) {
            errorCallback(RemoteConfigError.MalformedUrlError)
            return
        }
        // Cancelling drops any retries still queued from an earlier fetch before a new chain of
        // attempts starts.
        timer.cancel()
        timer = Timer()
        fetchAttempt(response, errorCallback, 0)
    }

    private fun fetchAttempt(
        response: (RemoteConfig) -> Unit,
        errorCallback: (Throwable) -> Unit,
        attempt: Int
    ) {
        // Checks run in order: no data, unparseable JSON, missing endpoints, then blank dback. The
        // first failing check picks the error, and only a config that passes all four reaches
        // response.
        restClient.get(configUrl, null, { json, _ ->
            if (json == null) {
                MinevelLogger.Loggers.d("No data for remote config")
                retryOrFail(response, errorCallback, attempt, RemoteConfigError.NoDataError)
                return@get
            }

            val remoteConfig = try {
                RemoteConfig.parse(json.toString())
            } catch (e: Exception) {
                MinevelLogger.Loggers.d(e, "Failed to decode remote config")
                retryOrFail(response, errorCallback, attempt, RemoteConfigError.DecodeError)
                return@get
            }

            val endpoints = remoteConfig.endpoints
            if (endpoints == null) {
                MinevelLogger.Loggers.d("Failed to decode endpoints")
                retryOrFail(response, errorCallback, attempt, RemoteConfigError.MissingEndpointsError)
                return@get
            }

            val dback = endpoints.dback
            if (dback == null || dback.isBlank()) {
                MinevelLogger.Loggers.d("Failed to decode dback")
                retryOrFail(response, errorCallback, attempt, RemoteConfigError.InvalidCallbackError)
                return@get
            }

            response(remoteConfig)
        }, { error ->
            MinevelLogger.Loggers.d(error, "Failed to request remote config")
            retryOrFail(response, errorCallback, attempt, error)
        })
    }

    private fun retryOrFail(
        response: (RemoteConfig) -> Unit,
        errorCallback: (Throwable) -> Unit,
        attempt: Int,
        fetchingError: Throwable
    ) {
        // Attempts count from 0 and retry while below maxRetries, so at most four requests are
        // made. With the default base of 3.0 the waits are 3, 9 and 27 seconds, and the fourth
        // failure goes to errorCallback.
        if (attempt < maxRetries) {
            // Exponential backoff: wait base^(attempt + 1) seconds before the next attempt
            val delay = (exponentialBaseConstant.pow(attempt + 1) * 1000).toLong()
            timer.schedule(object : TimerTask() {
                override fun run() {
                    fetchAttempt(response, errorCallback, attempt + 1)
                }
            }, delay)
        } else {
            // Only the final attempt's error is reported; errors from earlier attempts are only
            // logged.
            errorCallback(fetchingError)
        }
    }
}
