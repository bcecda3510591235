package com.evnevo.hanshin.net.response

import com.google.gson.annotations.SerializedName as c_2

/**
 * Description: 交易记录response
 */

data class TradeRecordListResponse(
    @c_2("awardPoints") val awardPoints: Int? = 0,
    @c_2("batchId") val batchId: String? = "",
    @c_2("consumptionType") val consumptionType: String? = "",
    @c_2("giftPointUse") val giftPointUse: Int? = 0,
    @c_2("redeemPoints") val redeemPoints: Int? = 0,
    @c_2("siteId") val siteId: String? = "",
    @c_2("siteName") val siteName: String? = "",
    @c_2("storeId") val storeId: String? = "",
    @c_2("storeName") val storeName: String? = "",
    @c_2("totalAmount") val totalAmount: String? = "",
    @c_2("listName") val listName: String? = "",
    @c_2("storeType") val storeType: String? = "",
    @c_2("pointCountDescribe") val pointCountDescribe: String? = "",
    @c_2("transactionTime") val transactionTime: String? = "",
    )
