/*
 * Voucher history query parameters whose property names are used as the keys, with no
 * SerializedName mapping.
 */
package com.evnevo.hanshin.net.model

data class VoucherHistoryRequest(
    val channel: Int,
    val offset: Int,
    val query_end_date: String,
    val query_start_date: String
)
