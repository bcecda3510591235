/*
 * Checks each response for a wrapped code of 401 and, on one, refreshes the tokens and resends the
 * request with the current access token. The body is buffered and a copy parsed, so the returned
 * response can still be read. Refreshing happens under a lock on this interceptor instance, and a
 * request whose token is already stale is only resent. New tokens go to UserSession, the bio login
 * info and WebServiceModel.token.
 */
package com.evnevo.hanshin.net

import android.util.Log

import com.google.gson.Gson
import com.google.gson.JsonSyntaxException
import com.evnevo.hanshin.HanshinApplication
import com.evnevo.hanshin.net.model.RefreshTokenResponse
import com.evnevo.hanshin.net.request.RefreshTokenRequestBody
import com.evnevo.hanshin.net.response.DataWrapper

import java.nio.charset.Charset
import java.nio.charset.StandardCharsets

import okhttp3.Interceptor
import okhttp3.Response

import app.storage.prefs.UserSession

class TokenInterceptor: Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val oldRequest = chain.request()
        val response = chain.proceed(oldRequest)
        val responseBody = response.body!!
        val source = responseBody.source()
        // Requesting Long.MAX_VALUE makes Okio buffer the whole body, and reading a clone of that
        // buffer leaves the original bytes for whoever consumes the response.
        source.request(Long.MAX_VALUE)
        val buffer = source.buffer
        var charset: Charset? = StandardCharsets.UTF_8
        val mediaType = responseBody.contentType()
        if (mediaType != null) {
            // Uses the charset named in Content-Type, falling back to UTF-8 when it names none.
            charset = mediaType.charset(charset)
        }
        val bodyString = buffer.clone().readString(charset!!)
        // A body that is not a JSON wrapper (empty, a picture, an HTML page) passes through unchanged.
        val jsonObject = try {
            Gson().fromJson(bodyString, DataWrapper::class.java) as DataWrapper<*>?
        } catch (e: JsonSyntaxException) {
            null
        } ?: return response
        synchronized(this) {
            // The value compared is the parsed wrapper's component1(), taken from the body, not
            // the HTTP status code.
            when (jsonObject.component1()) {
                // token過期
                401 -> {
                    // The token this request went out with, set by WebServiceModel's header
                    // interceptor, which runs before this one.
                    val oldToken = oldRequest.header("access_token")
                    if (oldToken != null
                        && oldToken.isNotEmpty()
                        && WebServiceModel.token != null
                        && WebServiceModel.token!!.isNotEmpty()) {
                        // For example, two requests sent with token A both get 401; the first to
                        // take the lock refreshes to B, and the second then sees A != B and just
                        // resends with B.
                        if (oldToken == WebServiceModel.token) { // 只有舊的token == 當前的token（最新的token）時，才需要刷新token，否則直接重新發起請求
                            // The refresh call goes through the same client and so through this
                            // interceptor again; the lock is reentrant, so that nested call does
                            // not block. clone() gives a fresh Call for execute().
                            val refreshTokenResponse = WebServiceModel.service.refreshTokenSync(
                                RefreshTokenRequestBody(
                                    UserSession.refreshToken,
                                    UserSession.hsRefreshToken
                                )
                            ).clone().execute()
                            val tokenState = refreshTokenResponse.body()!!
                            // A null data sets each token below to an empty string.
                            val refreshTokenData = tokenState.data as RefreshTokenResponse?
                            // token更新了，保存token的地方都需要更新
                            UserSession.accessToken = refreshTokenData?.accessToken ?: ""
                            UserSession.refreshToken = refreshTokenData?.refreshToken ?: ""

                            HanshinApplication.viewmodel.getBioLoginInfo()?.let {
                                it.hsRefreshToken = refreshTokenData?.hsRefreshToken ?: ""
                                // update refreshToken
                                UserSession.saveBioLoginInfo(it)
                            }

                            UserSession.hsRefreshToken = refreshTokenData?.hsRefreshToken ?: ""
                            UserSession.hsAccessToken = refreshTokenData?.hsAccessToken ?: ""

                            // This setter also writes UserSession.accessToken, and later request
                            // headers and the comparison above read this value.
                            WebServiceModel.token = refreshTokenData?.accessToken ?: ""
                            // Logs only whether an access token came back, not its value.
                            Log.d("interceptorData", "access token refreshed: ${refreshTokenData?.accessToken != null}")
                        }
                    }

                    // header() replaces the old access_token value rather than adding a second
                    // one; this resend happens whether or not this thread refreshed.
                    return chain.proceed(oldRequest.newBuilder().header("access_token", WebServiceModel.token!!).build())
                }
            }

            // Any other code returns the original response, its body still unread.
            return response
        }
    }
}
