/*
 * A Gson-mapped, parcelable record of a point-gift activity, with every field nullable. Read-only
 * properties turn the store type into a mall name and pass the exchange counts through
 * StringUtil.addComma for display. These derived properties are computed on each read. Being
 * outside the constructor, they are part of neither the JSON mapping nor the parcel.
 */
package com.evnevo.hanshin.net.model

import android.os.Parcelable
import com.evnevo.hanshin.utils.StringUtil
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * A point-gift activity (printingActivityList, getGiftActivityDetail): its periods, how it is paid
 * (exchangeType 1 with flowers, else stars), the member's balances and how many were exchanged.
 */
@Parcelize
data class PrintingActivityListResponse(
    @SerializedName("activeId") val activeId: String? = null,
    @SerializedName("activeName") val activeName: String? = null,
    @SerializedName("storeType") val storeType: String? = null,
    @SerializedName("summary") val summary: String? = null,
    @SerializedName("content") val content: String? = null,
    @SerializedName("pics") val pics: List<String>? = null,
    @SerializedName("activityStartTime") val activityStartTime: String? = null,
    @SerializedName("activityEndTime") val activityEndTime: String? = null,
    @SerializedName("exchangeStartTime") val exchangeStartTime: String? = null,
    @SerializedName("exchangeEndTime") val exchangeEndTime: String? = null,
    @SerializedName("expireActivyDay") val expireActivyDay: Int? = null,
    @SerializedName("expireExchangeDay") val expireExchangeDay: Int? = null,
    @SerializedName("exchangeType") val exchangeType: Int? = null,
    @SerializedName("exchangeCount") val exchangeCount: Int? = null,
    @SerializedName("exchangeTotalCount") val exchangeTotalCount: Int? = null,
    @SerializedName("totalFlowerNum") val totalFlowerNum: Int? = null,
    @SerializedName("totalStarNum") val totalStarNum: Int? = null,
    @SerializedName("shareContent") val shareContent: String? = null,
    @SerializedName("shareLink") val shareLink: String? = null
) : Parcelable {

    // The mall the activity belongs to, by store type.
    val storeTypeStr: String
        get() = when (storeType) {
            "1" -> "示例商場甲"
            "2" -> "示例商場乙"
            "4" -> "示例商場丙"
            else -> ""
        }

    /**
     * A null exchangeCount counts as 0. The number is turned into its digit string and then
     * formatted by StringUtil.addComma.
     */
    val exchangeCountStr: String
        get() = StringUtil.addComma((exchangeCount ?: 0).toString())

    /**
     * Works like exchangeCountStr but for the total count, with null also treated as 0.
     */
    val exchangeTotalCountStr: String
        get() = StringUtil.addComma((exchangeTotalCount ?: 0).toString())
}
