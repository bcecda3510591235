/*
 * Carries one gift coupon's details as parsed from JSON with Gson. Each SerializedName binds a
 * property to the JSON key of the same name.
 */
package com.evnevo.hanshin.net.model

import com.google.gson.annotations.SerializedName

/**
 * All properties default to null. Status alone is a var, so callers may change it after parsing.
 */
data class GiftCouponDetailResponse(
    @SerializedName("redeemBarcode")
    val redeemBarcode: String? = null,
    @SerializedName("note")
    val note: String? = null,
    @SerializedName("redeemCode")
    val redeemCode: String? = null,
    @SerializedName("useExpire")
    val useExpire: String? = null,
    @SerializedName("useTime")
    val useTime: String? = null,
    @SerializedName("name")
    val name: String? = null,
    @SerializedName("updateTime")
    val updateTime: String? = null,
    @SerializedName("pic")
    val pic: String? = null,
    @SerializedName("gainAddress")
    val gainAddress: String? = null,
    @SerializedName("status")
    var status: Int? = null
)
