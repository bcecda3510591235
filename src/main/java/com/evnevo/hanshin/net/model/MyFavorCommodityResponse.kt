/*
 * Holds one commodity record that Gson builds from JSON, with each constructor property bound to
 * the key in its SerializedName annotation. The record carries pricing, gain and redeem time
 * windows as strings, share text, picture lists and a list of nested recommended commodities. Two
 * body members sit outside the constructor: a derived price string and a mutable like flag.
 */
package com.evnevo.hanshin.net.model

import com.google.gson.annotations.SerializedName

data class MyFavorCommodityResponse(
    @SerializedName("cardlinkKey")
    val cardlinkKey: String,
    @SerializedName("commodityUuid")
    val commodityUuid: String,
    @SerializedName("activityId")
    val activityId: String,
    @SerializedName("content")
    val content: String,
    @SerializedName("cost")
    val cost: Int,
    @SerializedName("desc")//敘述
    val desc: String,
    @SerializedName("gainAddress")//領取地址
    val gainAddress: String,
    @SerializedName("gainEndTime")//領取結束時間
    val gainEndTime: String,
    @SerializedName("gainStartTime")//領取開始時間
    val gainStartTime: String,
    @SerializedName("isFavor")//喜好
    val isFavor: Boolean,
    @SerializedName("isVip")
    val isVip: Boolean,
    @SerializedName("name")
    val name: String,
    @SerializedName("paymemtTypeEnum")
    val paymemtTypeEnum: String,
    @SerializedName("pic")
    val pic: String,
    @SerializedName("pics")
    val pics: List<String>,
    @SerializedName("price")
    val price: Int,
    @SerializedName("recommends")
    val recommends: List<RecommendResponse>,
    @SerializedName("redeem_end_datetime")
    val redeemEndDatetime: String,
    @SerializedName("redeem_start_datetime")
    val redeemStartDatetime: String,
    @SerializedName("shareContent")
    val shareContent: String,
    @SerializedName("shareconten")
    val shareconten: String,
    @SerializedName("summary")
    val summary: String,
    @SerializedName("transactionId")
    val transactionId: String
) {
    /**
     * Recomputed from price on each read, so 150 gives "150"; having no backing field, Gson does
     * not serialize it.
     */
    val priceStr get() = "${price}"

    /**
     * Nullable and mutable, so null can mean the flag is unset; being declared in the body, it is
     * left out of equals, hashCode, toString and copy.
     */
    var like: Boolean? = null

    /**
     * One entry of the recommends list, repeating a subset of the parent's fields for each
     * recommended commodity.
     */
    data class RecommendResponse(
        //所有產品 商品UUid
        @SerializedName("commodityUuid")
        val commodityUuid: String,
        @SerializedName("gainAddress")//領取地址
        val gainAddress: String,
        //是否為喜好
        @SerializedName("isFavor")
        val isFavor: Boolean,
        @SerializedName("name")
        val name: String,
        @SerializedName("pic")
        val pic: String,
        @SerializedName("price")
        val price: Int
    )
}
