package com.evnevo.hanshin.net.model

import com.google.gson.annotations.SerializedName as c_2

/**
 * vchSubInfo is nullable, so callers must handle a result that has no voucher info.
 */
data class QueryBalanceResults(
    @c_2("vch_sub_info")
    val vchSubInfo: VchSubInfo?
)
