package com.evnevo.hanshin.net.model

import com.evnevo.hanshin.utils.StringUtil
import com.google.gson.annotations.SerializedName as c_2

data class PointCenterMerchandiseDetailResponse(
    @field:c_2("summary") val summary: String? = null,
    @field:c_2("redeemPoint") val redeemPoint: String? = null,
    @field:c_2("note") val note: String? = null,
    @field:c_2("overCount") val overCount: Int? = null,
    @field:c_2("cost") val cost: Int? = null,
    @field:c_2("redeemButtonEnable") val redeemButtonEnable: Boolean? = null,
    @field:c_2("activeId") val activeId: String? = null,
    @field:c_2("title") val title: String? = null,
    @field:c_2("content") val content: String? = null,
    @field:c_2("unmatchDiscription") val unmatchDiscription: String? = null,
    @field:c_2("excStartDate") val excStartDate: String? = null,
    @field:c_2("price") val price: Int? = null,
    @field:c_2("redeemPlace") val redeemPlace: String? = null,
    @field:c_2("presentId") val presentId: String? = null,
    @field:c_2("pics") val pics: List<String>? = null,
    @field:c_2("excEndDate") val excEndDate: String? = null
) {
    /**
     * A missing redeemPoint displays as 0 points. The value is a String and is shown as received,
     * with no comma grouping.
     */
    val priceStr get() = "點數 ${redeemPoint ?: "0"} 點"
    val costStr
        get() : String {
            val cost = cost?.toString() ?: "0"
            // The null cost falls back to "0" before addComma, so a missing cost renders as "$ 0 "
            // with a trailing space.
            return "$ ${StringUtil.addComma(cost)} "
        }

    val durationStr
        get() : String {
            // The range is shown only when both dates exist. If either is null the result is an
            // empty string, never a half-open range.
            return if (excStartDate != null && excEndDate != null) {
                "$excStartDate-$excEndDate"
            } else {
                ""
            }
        }
}
