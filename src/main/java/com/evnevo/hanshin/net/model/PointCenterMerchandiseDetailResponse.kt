/*
 * Holds a merchandise detail decoded from JSON by Gson under the serialized names, with every
 * field nullable and null by default, and derives display text for points, cost and the exchange
 * period.
 */
package com.evnevo.hanshin.net.model

import com.evnevo.hanshin.utils.StringUtil
import com.google.gson.annotations.SerializedName

data class PointCenterMerchandiseDetailResponse(
    @field:SerializedName("summary") val summary: String? = null,
    @field:SerializedName("redeemPoint") val redeemPoint: String? = null,
    @field:SerializedName("note") val note: String? = null,
    @field:SerializedName("overCount") val overCount: Int? = null,
    @field:SerializedName("cost") val cost: Int? = null,
    @field:SerializedName("redeemButtonEnable") val redeemButtonEnable: Boolean? = null,
    @field:SerializedName("activeId") val activeId: String? = null,
    @field:SerializedName("title") val title: String? = null,
    @field:SerializedName("content") val content: String? = null,
    @field:SerializedName("unmatchDiscription") val unmatchDiscription: String? = null,
    @field:SerializedName("excStartDate") val excStartDate: String? = null,
    @field:SerializedName("price") val price: Int? = null,
    @field:SerializedName("redeemPlace") val redeemPlace: String? = null,
    @field:SerializedName("presentId") val presentId: String? = null,
    @field:SerializedName("pics") val pics: List<String>? = null,
    @field:SerializedName("excEndDate") val excEndDate: String? = null
) {
    /**
     * A null redeemPoint shows as "0"; any other value is inserted unformatted.
     */
    val priceStr get() = "點數 ${redeemPoint ?: "0"} 點"
    val costStr
        get() : String {
            // A null cost becomes "0", so the text passed to StringUtil.addComma is never null;
            // cost 1500 passes "1500".
            val cost = cost?.toString() ?: "0"
            return "$ ${StringUtil.addComma(cost)} "
        }

    val durationStr
        get() : String {
            // Both dates are required; if either is null the result is empty. Otherwise the raw
            // strings are joined by a hyphen.
            return if (excStartDate != null && excEndDate != null) {
                "$excStartDate-$excEndDate"
            } else {
                ""
            }
        }
}
