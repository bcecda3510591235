/*
 * Wraps a balance query reply in three parts: the rcrm status, the results and a message.
 */
package com.evnevo.hanshin.net.model

import com.google.gson.annotations.SerializedName

data class QueryBalanceResponse(
    @SerializedName("rcrm")
    val rcrm: RcrmObj,
    @SerializedName("results")
    val results: QueryBalanceResults,
    @SerializedName("msg")
    val msg: String
)
