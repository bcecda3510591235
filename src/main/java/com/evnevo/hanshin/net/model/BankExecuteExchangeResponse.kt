/*
 * Maps a JSON reply to a nullable message and an integer result type.
 */
package com.evnevo.hanshin.net.model

import com.google.gson.annotations.SerializedName

data class BankExecuteExchangeResponse(
    @SerializedName("msg") val msg: String? = null,
    @SerializedName("resultType") val resultType: Int? = null
)
