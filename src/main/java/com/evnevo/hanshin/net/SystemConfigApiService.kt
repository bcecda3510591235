/*
 * Declares a Retrofit endpoint fetching serverinfo.json, relative to the base URL, as an
 * Observable of the wrapped system config.
 */
package com.evnevo.hanshin.net

import com.evnevo.hanshin.net.model.SystemConfigResponse
import com.evnevo.hanshin.net.response.DataWrapper

import io.reactivex.Observable

import retrofit2.Response
import retrofit2.http.GET

interface SystemConfigApiService {
    @GET("serverinfo.json")
    fun getSystemConfig(): Observable<Response<DataWrapper<SystemConfigResponse>>>
}
