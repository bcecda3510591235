/*
 * Holds a point gift exchange result from JSON; all four fields are non-null strings without
 * defaults.
 */
package com.evnevo.hanshin.net.model

import com.google.gson.annotations.SerializedName

data class PoinGiftExchangeResponse(
    @SerializedName("orderNum") val orderNum: String,
    @SerializedName("payLoadCode") val payLoadCode: String,
    @SerializedName("couponId") val couponId: String,
    @SerializedName("transactionId") val transactionId: String
)
