package com.evnevo.hanshin.net.response

import com.google.gson.annotations.SerializedName

/**
 * Description: 交易记录response
 */

data class TradeRecordListResponse(
    @SerializedName("awardPoints") val awardPoints: Int? = 0,
    @SerializedName("batchId") val batchId: String? = "",
    @SerializedName("consumptionType") val consumptionType: String? = "",
    @SerializedName("giftPointUse") val giftPointUse: Int? = 0,
    @SerializedName("redeemPoints") val redeemPoints: Int? = 0,
    @SerializedName("siteId") val siteId: String? = "",
    @SerializedName("siteName") val siteName: String? = "",
    @SerializedName("storeId") val storeId: String? = "",
    @SerializedName("storeName") val storeName: String? = "",
    @SerializedName("totalAmount") val totalAmount: String? = "",
    @SerializedName("listName") val listName: String? = "",
    @SerializedName("storeType") val storeType: String? = "",
    @SerializedName("pointCountDescribe") val pointCountDescribe: String? = "",
    @SerializedName("transactionTime") val transactionTime: String? = "",
    )
