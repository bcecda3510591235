package com.evnevo.hanshin.net

import com.evnevo.hanshin.HanshinApplication

import java.util.concurrent.TimeUnit

import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor

import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

import session.UserSession

object WebServiceModel {

    const val TAG: String = "WebServiceModel"

    val service: ApiService

    /**
     * Starts from the stored session token; every assignment is saved back, and null is stored as
     * an empty string.
     */
    var token: String? = UserSession.accessToken
        set(token) {
            field = token
            UserSession.accessToken = (token ?: "")
        }

    var pushToken: String? = UserSession.pushToken
        set(pushToken) {
            field = pushToken
            UserSession.pushToken = (pushToken ?: "")
        }

    private val okHttpClient: OkHttpClient =
        OkHttpClient.Builder()
            .a(Interceptor {
                val request = it.request().newBuilder()
                // An empty header is sent when no token is set, rather than leaving the header
                // out.
                request.a("access_token", token ?: "")
                request.a("push_token", pushToken ?: "")
                it.proceed(request.build())
            })
            .a(TokenInterceptor())
            .a(HttpLoggingInterceptor().apply {
                level = HttpLoggingInterceptor.Level.NONE // NONE, BASIC, HEADERS, BODY
            })

            .c(120L, TimeUnit.SECONDS)
            .J(120L, TimeUnit.SECONDS)
            .K(120L, TimeUnit.SECONDS)
            .build()

    /**
     * Creates the implementation of the [ApiService] by creating a [Retrofit] object
     * for the application's domain URL.
     */
    init {
        // The base URL is read once when the object is first used; later domain changes do not
        // affect service, and a null value throws.
        service = Retrofit.Builder()
            .client(okHttpClient)
            .baseUrl(HanshinApplication.instance().getDomainUrl().value!!)
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .addConverterFactory(GsonConverterFactory.create())
            .build()
            .create(ApiService::class.java)
    }
}
