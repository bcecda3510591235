/*
 * Fetches the user server's configuration JSON with a GET request whose query flags come from
 * stored preferences, and falls back to a short-lived cached copy when the request fails.
 * fetchUserServer builds the URL through buildUrl, checks that it parses, then hands it to
 * RestClient. A non-null response is cached before it is delivered, while a null response or an
 * error reads the cache instead. On those failure paths onResponse may run with cached data and
 * onError still runs afterwards, so callers can receive both callbacks.
 */
package com.minevel.aiqua.sdk

import android.app.Application
import android.net.Uri
import com.minevel.aiqua.sdk.repo.PreferenceStore
import com.minevel.common.MinevelLogger
import com.minevel.common.CacheStorage
import com.minevel.common.rest.RestClient
import org.json.JSONObject
import java.net.MalformedURLException
import java.net.URL
import java.util.concurrent.TimeUnit

class UserServerFetcher(private val application: Application, private val restClient: RestClient) {
    private val cacheStorage = CacheStorage(application)
    private val preferenceRepository = PreferenceStore(application)
    /**
     * Read once at construction, so this instance never sees a later change to the stored
     * endpoint; a null value makes every fetch fail fast with InvalidUrlException.
     */
    private val userServerUrl = preferenceRepository.userEndpoint

    fun fetchUserServer(
        fetchInApp: Boolean,
        fetchGeofence: Boolean,
        onResponse: (JSONObject) -> Unit,
        onError: (Throwable) -> Unit
        ) {
        if (userServerUrl == null) {
            MinevelLogger.Loggers.e("user server url is null")
            onError(FetchException.InvalidUrlException)
            return
        }
        val appId = preferenceRepository.appId
        val userId = SdkUtils.getUserId(application).toString()
        val pushEnabled = PushBooster.enabled
        // Sent as exitPush=1 when no first exit push has been stored yet.
        val exitPush = preferenceRepository.firstExitPush.isEmpty()
        // True while the user id is under one day old: an id created 2 hours ago gives 7,200,000
        // ms, below 86,400,000, so firstTime=1.
        val firstTime = System.currentTimeMillis() - preferenceRepository.userIdCreateTime < TimeUnit.DAYS.toMillis(1)
        val url = buildUrl(appId, userId, fetchInApp, fetchGeofence, pushEnabled, exitPush, firstTime)
        try {
            URL(url) // test if valid
        } catch (e: MalformedURLException) {
            MinevelLogger.Loggers.e(e, "URL: $url is invalid")
            onError(FetchException.InvalidUrlException)
            return
        }
        restClient.get(url, null,
            response = { response, headers ->
                if (response == null) {
                    val cachedResponse = readCache()
                    if (cachedResponse != null) {
                        onResponse(cachedResponse)
                        MinevelLogger.Loggers.e("User server fetching error, using cache data")
                    }
                    // Runs even after cached data was delivered, so the caller still learns that
                    // the live fetch failed.
                    onError(FetchException.EmptyResponseException)
                } else {
                    // Each successful response replaces the cache entry and its TTL before the
                    // caller sees it.
                    cacheResponse(response)
                    onResponse(response)
                }
            },
            error = { error ->
                val cachedResponse = readCache()
                if (cachedResponse != null) {
                    onResponse(cachedResponse)
                    MinevelLogger.Loggers.e("User server fetching error, using cache data")
                }
                onError(error)
            },
            connectTimeoutSec = 10,
            readTimeoutSec = 10
        )
    }

    private fun buildUrl(
        appId: String,
        userId: String,
        inApp: Boolean,
        geofence: Boolean,
        pushNotifications: Boolean,
        exitPush: Boolean,
        firstTime: Boolean
    ): String {
        // Query parameters are appended after any the stored endpoint already carries, and
        // booleans are encoded as 1 or 0.
        return Uri.parse(userServerUrl)
            .buildUpon()
            .appendQueryParameter("device", "android")
            .appendQueryParameter("appId", appId)
            .appendQueryParameter("userId", userId)
            .appendQueryParameter("inapp", if (inApp) "1" else "0")
            .appendQueryParameter("geofencing", if (geofence) "1" else "0")
            .appendQueryParameter("pushNotifications", if (pushNotifications) "1" else "0")
            .appendQueryParameter("exitPush", if (exitPush) "1" else "0")
            .appendQueryParameter("firstTime", if (firstTime) "1" else "0")
            .toString()
    }

    private fun readCache(): JSONObject? {
        return cacheStorage.getJSONObject(KEY_USER_SERVER_CACHE, null)
    }

    private fun cacheResponse(response: JSONObject) {
        cacheStorage.putJSONObject(KEY_USER_SERVER_CACHE, response, TTL_SECONDS)
    }

    companion object {
        private const val KEY_USER_SERVER_CACHE = "user_server"
        /**
         * 300, the lifetime passed to CacheStorage with each cached response.
         */
        private const val TTL_SECONDS = 5 * 60
    }

    /**
     * Singleton failures passed to onError, so callers can match them by identity.
     */
    sealed class FetchException : Exception() {
        object InvalidUrlException : FetchException()
        object EmptyResponseException : FetchException()
    }
}
