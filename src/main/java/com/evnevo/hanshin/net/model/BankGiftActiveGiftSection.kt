package com.evnevo.hanshin.net.model

import com.google.gson.annotations.SerializedName as c_2

/**
 * Only redeemProgressbarEnable has a default, true; the other eight fields must be given
 * explicitly when built in code.
 */
data class BankGiftActiveGiftSection(
    @c_2("section_title")
    val sectionTitle: Int?,
    @c_2("present_id")
    val presentId: String?,
    @c_2("present_name")
    val presentName: String?,
    @c_2("present_qty")
    val presentQty: Int?,
    @c_2("present_price")
    val presentPrice: String?,
    @c_2("redeem_progressbar_enable")
    val redeemProgressbarEnable: Boolean? = true,
    @c_2("redeem_button_enable")
    val redeemButtonEnable: Boolean?,
    @c_2("over_count")
    val overCount: Int?,
    @c_2("over_countyn")
    val overCountyn: String?
)
