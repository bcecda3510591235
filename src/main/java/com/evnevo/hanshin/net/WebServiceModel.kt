package com.evnevo.hanshin.net

import com.evnevo.hanshin.HanshinApplication

import java.util.concurrent.TimeUnit

import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor

import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

import app.storage.prefs.UserSession

object WebServiceModel {

    const val TAG: String = "WebServiceModel"

    @get:JvmName("service")
    val service: ApiService

    /**
     * Starts from the stored session token; every assignment is saved back, and null is stored as
     * an empty string.
     */
    @get:JvmName("token")
    @set:JvmName("token")
    var token: String? = UserSession.accessToken
        set(token) {
            field = token
            UserSession.accessToken = (token ?: "")
        }

    @get:JvmName("pushToken")
    @set:JvmName("pushToken")
    var pushToken: String? = UserSession.pushToken
        set(pushToken) {
            field = pushToken
            UserSession.pushToken = (pushToken ?: "")
        }

    private val okHttpClient: OkHttpClient =
        OkHttpClient.Builder()
            .addInterceptor(Interceptor {
                val request = it.request().newBuilder()
                // An empty header is sent when no token is set, rather than leaving the header
                // out.
                request.addHeader("access_token", token ?: "")
                request.addHeader("push_token", pushToken ?: "")
                it.proceed(request.build())
            })
            .addInterceptor(TokenInterceptor())
            .addInterceptor(HttpLoggingInterceptor().apply {
                level = HttpLoggingInterceptor.Level.NONE // NONE, BASIC, HEADERS, BODY
            })

            .connectTimeout(120L, TimeUnit.SECONDS)
            .readTimeout(120L, TimeUnit.SECONDS)
            .writeTimeout(120L, TimeUnit.SECONDS)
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
            .baseUrl(HanshinApplication.viewmodel.domainUrl.value!!)
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .addConverterFactory(GsonConverterFactory.create())
            .build()
            .create(ApiService::class.java)
    }

    // The same members in the function form some callers use.
    fun getService(): ApiService = service

    fun getToken(): String? = token

    fun setToken(value: String?) {
        token = value
    }

    fun setPushToken(value: String?) {
        pushToken = value
    }
}
