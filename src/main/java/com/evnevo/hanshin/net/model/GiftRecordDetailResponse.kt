/*
 * Holds a gift record detail reply that Gson fills from the JSON keys named in each SerializedName
 * annotation, parsing the order's lines into a nested list.
 */
package com.evnevo.hanshin.net.model

import com.google.gson.annotations.SerializedName

/**
 * Every key matches its property name, so renaming a Kotlin property keeps the JSON it reads; only
 * exchangeType is numeric, while counts and amounts stay strings.
 */
data class GiftRecordDetailResponse(
    @SerializedName("buyerId")
    val buyerId: String,
    @SerializedName("flowerNum")
    val flowerNum: String,
    @SerializedName("invoiceNo")
    val invoiceNo: String,
    @SerializedName("exchangeType")
    val exchangeType: Int,
    @SerializedName("invoiceRandom")
    val invoiceRandom: String,
    @SerializedName("invoiceType")
    val invoiceType: String,
    @SerializedName("orderItem")
    val orderItem: List<OrderItemResponse>,
    @SerializedName("orderNo")
    val orderNo: String,
    @SerializedName("payDesc")
    val payDesc: String,
    @SerializedName("point")
    val point: String,
    @SerializedName("starNum")
    val starNum: String,
    @SerializedName("totalAmount")
    val totalAmount: String,
    @SerializedName("tranTime")
    val tranTime: String,
    @SerializedName("typeName")
    val typeName: String
) {
    /**
     * One orderItem entry, where num parses as Int but totalAmount stays text.
     */
    data class OrderItemResponse(
        @SerializedName("name")
        val name: String,
        @SerializedName("num")
        val num: Int,
        @SerializedName("totalAmount")
        val totalAmount: String
    )
}
