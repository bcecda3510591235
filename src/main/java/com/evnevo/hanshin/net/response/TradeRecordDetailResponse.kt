/*
 * Describes the JSON shape of a trade record detail as Gson reads it: one top-level object holding
 * three sections, a gift or points transaction, an order and a park record. Gson matches each
 * property to the JSON key named in its @SerializedName, building nested classes for nested
 * objects and element types for arrays. The types hold only immutable values and have no behaviour
 * of their own, so data flows one way, from the parsed response into these fields.
 */
package com.evnevo.hanshin.net.response

import com.google.gson.annotations.SerializedName

/**
 * None of these classes gives its parameters defaults, so Gson creates them without running the
 * constructor; a key missing from the JSON leaves the property null even though its Kotlin type is
 * non-null.
 */
data class TradeRecordDetailResponse(
    @SerializedName("consumptionHistoryGiftTransactionVO")
    val consumptionHistoryGiftTransactionVO: ConsumptionHistoryGiftTransactionVOResponse,

    @SerializedName("consumptionHistoryOrderVO")
    val consumptionHistoryOrderVO: ConsumptionHistoryOrderVOResponse,

    @SerializedName("consumptionHistoryParkVO")
    val consumptionHistoryParkVO: ConsumptionHistoryParkVOResponse,
) {
    /**
     * Point counts and totalAmount arrive as Ints while invoiceAmount is a String, so comparing
     * the amounts needs parsing first; goodsInfo carries the line items.
     */
    data class ConsumptionHistoryGiftTransactionVOResponse(
        @SerializedName("awardPoints")
        val awardPoints: Int,

        @SerializedName("badTime")
        val badTime: String,

        @SerializedName("badYn")
        val badYn: String,

        @SerializedName("batchId")
        val batchId: String,

        @SerializedName("buyerId")
        val buyerId: String,

        @SerializedName("consumptionType")
        val consumptionType: String,

        @SerializedName("giftPointUse")
        val giftPointUse: Int,

        @SerializedName("goodsInfo")
        val goodsInfo: List<GoodsInfoResponse>,

        @SerializedName("invoiceAmount")
        val invoiceAmount: String,

        @SerializedName("invoiceId")
        val invoiceId: String,

        @SerializedName("invoiceNo")
        val invoiceNo: String,

        @SerializedName("invoiceType")
        val invoiceType: String,

        @SerializedName("pointCountDescribe")
        val pointCountDescribe: String,

        @SerializedName("pointCountDetailDescribe")
        val pointCountDetailDescribe: String,

        @SerializedName("randomCode")
        val randomCode: String,

        @SerializedName("redeemPoints")
        val redeemPoints: Int,

        @SerializedName("siteId")
        val siteId: String,

        @SerializedName("siteName")
        val siteName: String,

        @SerializedName("storeId")
        val storeId: String,

        @SerializedName("storeName")
        val storeName: String,

        @SerializedName("brandName")
        val brandName: String,

        @SerializedName("paymentWay")
        val paymentWay: String,

        @SerializedName("title")
        val title: String,

        @SerializedName("totalAmount")
        val totalAmount: Int,

        @SerializedName("transactionTime")
        val transactionTime: String
    ){
        // One goodsInfo line item; qty is an Int count, but sellAmt stays a String.
        data class GoodsInfoResponse(
            @SerializedName("goodsId")
            val goodsId: String,

            @SerializedName("goodsName")
            val goodsName: String,

            @SerializedName("qty")
            val qty: Int,

            @SerializedName("sellAmt")
            val sellAmt: String
        )
        // Has the same four keys as the order section's TenderInfoResponse, but it is a separate
        // type, so values of one cannot be passed where the other is expected.
        data class TenderInfoResponse(
            @SerializedName("amount")
            val amount: String,

            @SerializedName("secNo")
            val secNo: String,

            @SerializedName("tender")
            val tender: String,

            @SerializedName("tenderName")
            val tenderName: String
        )
    }

    /**
     * Here invoiceAmount is an Int, unlike the String under the same key in the gift section. The
     * tenderInfo elements are nullable, so a JSON null inside that array is kept as a null entry
     * rather than skipped.
     */
    data class ConsumptionHistoryOrderVOResponse(
        @SerializedName("buyerId")
        val buyerId: String,

        @SerializedName("featureImage")
        val featureImage: FeatureImageResponse,

        @SerializedName("invoiceAmount")
        val invoiceAmount: Int,

        @SerializedName("invoiceType")
        val invoiceType: String,

        @SerializedName("name")
        val name: String,

        @SerializedName("orderNo")
        val orderNo: String,

        @SerializedName("receiveTime")
        val receiveTime: String,

        @SerializedName("redeemCode")
        val redeemCode: String,

        @SerializedName("redeemQrCode")
        val redeemQrCode: String,

        @SerializedName("status")
        val status: String,

        @SerializedName("statusName")
        val statusName: String,

        @SerializedName("takeGoodsAddress")
        val takeGoodsAddress: String,

        @SerializedName("takeGoodsTime")
        val takeGoodsTime: String,

        @SerializedName("tenderInfo")
        val tenderInfo: List<TenderInfoResponse?>,

        @SerializedName("title")
        val title: String,

        @SerializedName("transactionTime")
        val transactionTime: String,

        @SerializedName("transactionWay")
        val transactionWay: String

    ){
        /**
         * Nested featureImage object; width and height are Int pixel sizes next to the image url.
         */
        data class FeatureImageResponse(
            @SerializedName("height")
            val height: Int,

            @SerializedName("url")
            val url: String,

            @SerializedName("width")
            val width: Int
        )

        /**
         * Kotlin resolves the tenderInfo element type above to this nested class, not to the gift
         * section's class of the same name.
         */
        data class TenderInfoResponse(
            @SerializedName("amount")
            val amount: String,

            @SerializedName("secNo")
            val secNo: String,

            @SerializedName("tender")
            val tender: String,

            @SerializedName("tenderName")
            val tenderName: String,
        )
    }

    /**
     * Declares no properties, so Gson skips every key inside consumptionHistoryParkVO; the field
     * records only whether the object was present.
     */
    class ConsumptionHistoryParkVOResponse()
}
