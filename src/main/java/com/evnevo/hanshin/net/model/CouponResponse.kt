/*
 * Gson model for a coupon, with mutable fields and a status label derived from couponStatus.
 */
package com.evnevo.hanshin.net.model

import com.google.gson.annotations.SerializedName

data class CouponResponse(
    @SerializedName("couponTitle")
    var couponTitle: String? = null,

    @SerializedName("couponChangePlace")
    var couponChangePlace: String? = null,

    @SerializedName("category")
    var category: String? = null,

    @SerializedName("remainingDays")
    var remainingDays: Int? = null,

    var isSelected: Boolean = false,

    // 优惠券状态
    @SerializedName("couponStatus")
    var couponStatus: Int? = 0,

    var cardNumber: String? = ""
) {
    /**
     * Recomputed on every read with no backing field, so Gson ignores it. couponStatus 1 yields
     * 已中獎, while 0, null or any other value yields 尚未公布.
     */
    val couponStatusTip: String
        get() {
            return if (couponStatus == 1) "已中獎" else "尚未公布"
        }
}
