package com.evnevo.hanshin.net.model

import com.google.gson.annotations.SerializedName as c_2

/**
 * Every constructor field is non-null, including both lists.
 */
data class MyFavorCommodityResponse(
    @c_2("cardlinkKey")
    val cardlinkKey: String,
    @c_2("commodityUuid")
    val commodityUuid: String,
    @c_2("activityId")
    val activityId: String,
    @c_2("content")
    val content: String,
    @c_2("cost")
    val cost: Int,
    @c_2("desc")//敘述
    val desc: String,
    @c_2("gainAddress")//領取地址
    val gainAddress: String,
    @c_2("gainEndTime")//領取結束時間
    val gainEndTime: String,
    @c_2("gainStartTime")//領取開始時間
    val gainStartTime: String,
    @c_2("isFavor")//喜好
    val isFavor: Boolean,
    @c_2("isVip")
    val isVip: Boolean,
    @c_2("name")
    val name: String,
    @c_2("paymemtTypeEnum")
    val paymemtTypeEnum: String,
    @c_2("pic")
    val pic: String,
    @c_2("pics")
    val pics: List<String>,
    @c_2("price")
    val price: Int,
    @c_2("recommends")
    val recommends: List<RecommendResponse>,
    @c_2("redeem_end_datetime")
    val redeemEndDatetime: String,
    @c_2("redeem_start_datetime")
    val redeemStartDatetime: String,
    @c_2("shareContent")
    val shareContent: String,
    @c_2("shareconten")
    val shareconten: String,
    @c_2("summary")
    val summary: String,
    @c_2("transactionId")
    val transactionId: String
) {
    /**
     * Recomputed on each read with no formatting: a price of 1200 gives "1200", with no separator
     * or currency.
     */
    val priceStr get() = "${price}"

    /**
     * Declared outside the constructor, so equals, hashCode, copy and toString ignore it, and
     * copy() resets it to null. Null means never set, which is separate from isFavor.
     */
    var like: Boolean? = null

    /**
     * A recommendation keeps only the fields needed to list and favour another commodity.
     */
    data class RecommendResponse(
        //所有產品 商品UUid
        @c_2("commodityUuid")
        val commodityUuid: String,
        @c_2("gainAddress")//領取地址
        val gainAddress: String,
        //是否為喜好
        @c_2("isFavor")
        val isFavor: Boolean,
        @c_2("name")
        val name: String,
        @c_2("pic")
        val pic: String,
        @c_2("price")
        val price: Int
    )
}
