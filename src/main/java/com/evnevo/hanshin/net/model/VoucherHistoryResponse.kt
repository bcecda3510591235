/*
 * Top-level voucher history reply that Gson parses into the rcrm object, the result lists and a
 * message.
 */
package com.evnevo.hanshin.net.model

import com.google.gson.annotations.SerializedName

data class VoucherHistoryResponse(
    @field:SerializedName("rcrm")
    val rcrm: RcrmObj,
    @field:SerializedName("results")
    val results: VoucherHistoryResults,
    @field:SerializedName("msg")
    val msg: String
)
