/*
 * Gson-parsed response model of a coupon record; every field is nullable, so a missing JSON key
 * leaves that property null.
 */
package com.evnevo.hanshin.net.response

import com.google.gson.annotations.SerializedName

data class BonusExchangeResponse(
    @SerializedName("timeLimit") val timeLimit: String? = null,
    @SerializedName("note") val note: String? = null,
    @SerializedName("qrCode") val qrCode: String? = null,
    @SerializedName("redeemPlace") val redeemPlace: String? = null,
    @SerializedName("batchId") val batchId: String? = null,
    @SerializedName("title") val title: String? = null,
    @SerializedName("couponType") val couponType: Int? = null,
    @SerializedName("couponId") val couponId: String? = null
)
