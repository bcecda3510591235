/*
 * Gson request body of four optional strings; with Gson's default settings, fields left at null
 * are omitted from the JSON.
 */
package com.evnevo.hanshin.net.request

import com.google.gson.annotations.SerializedName

data class TwIDMidSdkBody(
    @SerializedName("birthday") val birthday: String? = null,
    @SerializedName("memberNo") val memberNo: String? = null,
    @SerializedName("mobileNo") val mobileNo: String? = null,
    @SerializedName("passMidTx") val passMidTx: String? = null
)
