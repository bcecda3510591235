package com.evnevo.hanshin.net.model

import com.google.gson.annotations.SerializedName as c_2

data class GiftCouponResponse(
    @c_2("redeemBarcode")
    val redeemBarcode: String? = null,
    @c_2("redeemCode")
    val redeemCode: String? = null,
    @c_2("note")
    val note: String? = null,
    @c_2("useExpire")
    val useExpire: String? = null,
    @c_2("name")
    val name: String? = null,
    @c_2("updateTime")
    val updateTime: String? = null,
    @c_2("pic")
    val pic: String? = null,
    @c_2("gainAddress")
    val gainAddress: String? = null,
    @c_2("couponId")
    val couponId: String? = null,
    @c_2("useTime")
    val useTime: String? = null,
    @c_2("status")
    val status: Int? = null
) {

    /**
     * Only status 0 shows the "use now" label and 2 shows "used". Every other value, including
     * null and codes not listed, falls to the "expired" label, so a new server status appears as
     * expired until it gets its own branch.
     */
    val couponStatusTip: String get() = when (status) {
        0 -> {
            "立即使用"
        }
        2 -> {
            "已使用"
        } else -> {
            "已過期"
        }
    }
}
