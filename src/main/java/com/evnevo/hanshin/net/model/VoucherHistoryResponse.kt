package com.evnevo.hanshin.net.model

import com.google.gson.annotations.SerializedName as c_2

/**
 * All three members are non-null and have no defaults, unlike the nullable lists inside results.
 */
data class VoucherHistoryResponse(
    @field:c_2("rcrm")
    val rcrm: RcrmObj,
    @field:c_2("results")
    val results: VoucherHistoryResults,
    @field:c_2("msg")
    val msg: String
)
