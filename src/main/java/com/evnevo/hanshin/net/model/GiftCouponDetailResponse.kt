package com.evnevo.hanshin.net.model

import com.google.gson.annotations.SerializedName as c_2

/**
 * Every field is nullable with a null default, so a missing JSON key leaves null rather than
 * failing. Only status is var, so it can be changed after parsing.
 */
data class GiftCouponDetailResponse(
    @c_2("redeemBarcode")
    val redeemBarcode: String? = null,
    @c_2("note")
    val note: String? = null,
    @c_2("redeemCode")
    val redeemCode: String? = null,
    @c_2("useExpire")
    val useExpire: String? = null,
    @c_2("useTime")
    val useTime: String? = null,
    @c_2("name")
    val name: String? = null,
    @c_2("updateTime")
    val updateTime: String? = null,
    @c_2("pic")
    val pic: String? = null,
    @c_2("gainAddress")
    val gainAddress: String? = null,
    @c_2("status")
    var status: Int? = null
)
