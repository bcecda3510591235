/*
 * Top-level query reply: a numeric code, a message, the rcrm object and the results, each possibly
 * null.
 */
package com.evnevo.hanshin.net.model

import com.google.gson.annotations.SerializedName

data class BankGiftActiveQueryResponse(
    @SerializedName("resuCode")
    val resuCode: Int?,
    @SerializedName("msg")
    val msg: String?,
    @SerializedName("rcrm")
    val rcrm: BankGiftActiveQueryRcRm?,
    @SerializedName("results")
    val results: BankGiftActiveQueryResults?
)
