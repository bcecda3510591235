/*
 * Gson request body of four optional strings, each defaulting to null.
 */
package com.evnevo.hanshin.net.request

import com.google.gson.annotations.SerializedName

data class TicketDonateRequestBody(
    @SerializedName("mobilePhone") val mobilePhone: String? = null,
    @SerializedName("presentKind") val presentKind: String? = null,
    @SerializedName("storeType") val storeType: String? = null,
    @SerializedName("transferAmount") val transferAmount: String? = null
)
