/*
 * Builds the Retrofit service for SystemConfigApiService from the mutable configUrl, with Gson
 * conversion and RxJava2 call adapting; set configUrl before reading apiServices, because each
 * read uses its value at that moment.
 */
package com.evnevo.hanshin.net

import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor

import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

class SystemConfigServiceModel {
    companion object {
        /**
         * Where serverinfo.json is read from: a setting, so a run can point it at another server.
         */
        var configUrl: String = "https://config.example/svr/"

        /**
         * A getter rather than a stored value: each read builds a new OkHttpClient and Retrofit,
         * so a changed configUrl applies on the next read; Retrofit rejects a base URL whose path
         * does not end in a slash.
         */
        val apiServices: SystemConfigApiService
            get() =
                Retrofit.Builder()
                    .client(
                        OkHttpClient.Builder()
                            .addInterceptor(HttpLoggingInterceptor().apply {
                                // Logging is off; a higher level would print request details.
                                level = HttpLoggingInterceptor.Level.NONE
                            })
                            .build()
                    )
                    .baseUrl(configUrl)
                    .addConverterFactory(GsonConverterFactory.create())
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                    .build()
                    .create(SystemConfigApiService::class.java)
    }
}
