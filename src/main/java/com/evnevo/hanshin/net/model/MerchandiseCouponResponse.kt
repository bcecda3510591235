/*
 * Describes one coupon record and formats its amount and tip line for display.
 */
package com.evnevo.hanshin.net.model

import com.evnevo.hanshin.utils.StringUtil
import com.google.gson.annotations.SerializedName

data class MerchandiseCouponResponse(
    @SerializedName("type") var type: String? = null,
    @SerializedName("title") val title: String? = null,
    @SerializedName("tradingTime") val tradingTime: String? = null,
    @SerializedName("typeName") val typeName: String? = null,
    @SerializedName("tip") val tip: String? = null,
    @SerializedName("money") val money: Int? = 0
){
    /**
     * Puts a dollar sign before the comma-formatted money. A null money returns at that point with
     * no sign. Above zero gets a plus, and zero or below gets a minus.
     */
    fun getCouponAmount():String{
        var modifiedString = "$"+ StringUtil.addComma (this.money.toString())

        money?: return modifiedString

        if (money > 0) {
            modifiedString = "+$modifiedString"
        } else {
            modifiedString = "-$modifiedString"
        }
        return modifiedString
    }

    fun getRecordTip():String{
        // Only "used" and "accumulate" get a labelled tip. Any other type, null included, gives an
        // empty string.
        return if(type == "used") "發票號碼   $tip" else if(type == "accumulate") "使用期限   $tip" else ""
    }
}
