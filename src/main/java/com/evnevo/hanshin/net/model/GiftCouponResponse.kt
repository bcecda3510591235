/*
 * Carries one gift coupon list entry parsed by Gson and turns its status code into a display
 * label.
 */
package com.evnevo.hanshin.net.model

import com.google.gson.annotations.SerializedName

data class GiftCouponResponse(
    @SerializedName("redeemBarcode")
    val redeemBarcode: String? = null,
    @SerializedName("redeemCode")
    val redeemCode: String? = null,
    @SerializedName("note")
    val note: String? = null,
    @SerializedName("useExpire")
    val useExpire: String? = null,
    @SerializedName("name")
    val name: String? = null,
    @SerializedName("updateTime")
    val updateTime: String? = null,
    @SerializedName("pic")
    val pic: String? = null,
    @SerializedName("gainAddress")
    val gainAddress: String? = null,
    @SerializedName("couponId")
    val couponId: String? = null,
    @SerializedName("useTime")
    val useTime: String? = null,
    @SerializedName("status")
    val status: Int? = null
) {

    /**
     * Computed on each read and not stored: status 0 gives the use-now label, 2 gives the used
     * label, and every other value, including null or 1, falls to the expired label.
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
