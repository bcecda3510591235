/*
 * Holds a coupon record that Gson fills from the named JSON keys. Every field is a nullable string
 * except the integer status. couponStatusTip turns that status into one of four fixed display
 * strings.
 */
package com.evnevo.hanshin.net.model

import com.google.gson.annotations.SerializedName

/**
 * 优惠券信息
 */


data class CommonCouponResponse(
    @SerializedName("redeemBarcode") val  redeemBarcode: String? = null,
    @SerializedName("redeemCode") val  redeemCode: String? = null,
    @SerializedName("note") val  note: String? = null,
    @SerializedName("useExpire") val  useExpire: String? = null,
    @SerializedName("name") val  name: String? = null,
    @SerializedName("updateTime") val  updateTime: String? = null,
    @SerializedName("pic") val  pic: String? = null,
    @SerializedName("couponId") val  couponId: String? = null,
    @SerializedName("gainAddress") val  gainAddress: String? = null,
    @SerializedName("useTime") val  useTime: String? = null,
    @SerializedName("startTime") val  startTime: String? = null,
    @SerializedName("status") val  status: Int? = null,
) {
    /**
     * The value is recomputed on each read. Status 0, 1 and 2 each get their own text, while null
     * or any other value, such as 3 or -1, falls to the else branch.
     */
    val couponStatusTip:String
get() =when (status) {
    0->"\u7acb\u5373\u4f7f\u7528"
    1->"\u672a\u751f\u6548"
    2->"\u5df2\u4f7f\u7528"
    else-> "\u5df2\u904e\u671f"
}
}
