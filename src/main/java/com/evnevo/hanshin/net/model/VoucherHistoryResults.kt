/*
 * Holds a history reply's two voucher lists plus next, all nullable, so callers must treat absent
 * keys as null.
 */
package com.evnevo.hanshin.net.model

import com.google.gson.annotations.SerializedName

data class VoucherHistoryResults(
    @field:SerializedName("vch_sub_history")
    val vchSubHistory: List<VoucherHistory>?,
    @field:SerializedName("vch_sub_rec_history")
    val vchSubRecHistory: List<VoucherHistory>?,
    @field:SerializedName("next")
    val next: Int?
)
