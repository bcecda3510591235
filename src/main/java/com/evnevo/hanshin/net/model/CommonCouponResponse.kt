package com.evnevo.hanshin.net.model

import com.google.gson.annotations.SerializedName as c_2

/**
 * 优惠券信息
 */


data class CommonCouponResponse(
    @c_2("redeemBarcode") val  redeemBarcode: String? = null,
    @c_2("redeemCode") val  redeemCode: String? = null,
    @c_2("note") val  note: String? = null,
    @c_2("useExpire") val  useExpire: String? = null,
    @c_2("name") val  name: String? = null,
    @c_2("updateTime") val  updateTime: String? = null,
    @c_2("pic") val  pic: String? = null,
    @c_2("couponId") val  couponId: String? = null,
    @c_2("gainAddress") val  gainAddress: String? = null,
    @c_2("useTime") val  useTime: String? = null,
    @c_2("startTime") val  startTime: String? = null,
    @c_2("status") val  status: Int? = null,
) {
    /**
     * Maps status to a fixed display label; null and any value other than 0, 1 or 2 fall through
     * to the last label rather than failing.
     */
    val couponStatusTip:String
get() =when (status) {
    // The labels are Unicode-escaped literals, so edit them as escapes to keep the exact
    // characters.
    0->"\u7acb\u5373\u4f7f\u7528"
    1->"\u672a\u751f\u6548"
    2->"\u5df2\u4f7f\u7528"
    else-> "\u5df2\u904e\u671f"
}
}
