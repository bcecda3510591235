package com.evnevo.hanshin.net.model

import com.google.gson.annotations.SerializedName as c_2

/**
 * Both lists and next are nullable, so callers must handle null separately from an empty list.
 */
data class VoucherHistoryResults(
    @field:c_2("vch_sub_history")
    val vchSubHistory: List<VoucherHistory>?,
    @field:c_2("vch_sub_rec_history")
    val vchSubRecHistory: List<VoucherHistory>?,
    @field:c_2("next")
    val next: Int?
)
