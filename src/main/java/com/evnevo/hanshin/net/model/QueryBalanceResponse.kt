package com.evnevo.hanshin.net.model

import com.google.gson.annotations.SerializedName as c_2

/**
 * All three fields are non-nullable, unlike vchSubInfo inside results.
 */
data class QueryBalanceResponse(
    @c_2("rcrm")
    val rcrm: RcrmObj,
    @c_2("results")
    val results: QueryBalanceResults,
    @c_2("msg")
    val msg: String
)
