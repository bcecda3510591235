/*
 * Maps one gift entry from snake_case JSON keys onto nullable camelCase properties; the section
 * title is an Int and the price stays a String.
 */
package com.evnevo.hanshin.net.model

import com.google.gson.annotations.SerializedName

/**
 * redeemProgressbarEnable falls back to true when it is left out of a Kotlin constructor call.
 */
data class BankGiftActiveGiftSection(
    @SerializedName("section_title")
    val sectionTitle: Int?,
    @SerializedName("present_id")
    val presentId: String?,
    @SerializedName("present_name")
    val presentName: String?,
    @SerializedName("present_qty")
    val presentQty: Int?,
    @SerializedName("present_price")
    val presentPrice: String?,
    @SerializedName("redeem_progressbar_enable")
    val redeemProgressbarEnable: Boolean? = true,
    @SerializedName("redeem_button_enable")
    val redeemButtonEnable: Boolean?,
    @SerializedName("over_count")
    val overCount: Int?,
    @SerializedName("over_countyn")
    val overCountyn: String?
)
