/*
 * Gson request body for a parking fee payment, carrying the plate, parking record, amount, order
 * number, user token, and options for a bonus point discount and an invoice.
 */
package com.evnevo.hanshin.net.request

import com.google.gson.annotations.SerializedName

/**
 * Every property is a mutable var defaulting to null, except hasInvoice, which defaults to false.
 * price is a String, so the amount goes out as JSON text, and discountPoint travels beside the
 * separate hasDiscountPoint flag.
 */
data class CarPortPaymentRequestBody(
        // cardlinkKey 停車繳費Key
        @SerializedName("cardlinkKey")
        var cardlinkKey: String? = null,

        // discountPoint 紅利扣除數量
        @SerializedName("discountPoint")
        var discountPoint: Int? = null,

        // hasDiscountPoint 是否有使用紅利功能
        @SerializedName("hasDiscountPoint")
        var hasDiscountPoint: Boolean? = null,

        // hasInvoice 是否開立發票
        @SerializedName("hasInvoice")
        var hasInvoice: Boolean? = false,

        // hs_token 用戶token
        @SerializedName("hs_token")
        var hs_token: String? = null,

        // parkingLogId 停車紀錄編號
        @SerializedName("parkingLogId")
        var parkingLogId: String? = null,

        //plateNo 車牌號碼
        @SerializedName("plateNo")
        var plateNo: String? = null,

        //price 此次停車繳費金額
        @SerializedName("price")
        var price: String? = null,

        //        storeType 所在分公司
        @SerializedName("storeType")
        var storeType: String? = null,

        //        transactionId 停車繳費訂單編號
        @SerializedName("transactionId")
        var transactionId: String? = null
)
