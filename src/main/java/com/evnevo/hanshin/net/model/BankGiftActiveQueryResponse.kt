package com.evnevo.hanshin.net.model

import com.google.gson.annotations.SerializedName as c_2

/**
 * Wraps a status code, message, rc/rm block and results, each possibly null.
 */
data class BankGiftActiveQueryResponse(
    @c_2("resuCode")
    val resuCode: Int?,
    @c_2("msg")
    val msg: String?,
    @c_2("rcrm")
    val rcrm: BankGiftActiveQueryRcRm?,
    @c_2("results")
    val results: BankGiftActiveQueryResults?
)
