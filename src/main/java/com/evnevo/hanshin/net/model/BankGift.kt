package com.evnevo.hanshin.net.model

import com.google.gson.annotations.SerializedName as c_2

/**
 * Every field defaults to null, so a payload missing any key still builds; callers must null-check
 * each one.
 */
data class BankGift(
    @c_2("activeId")
    val activeId: String? = null,
    @c_2("activeKind")
    val activeKind: String? = null,
    @c_2("canChange")
    val canChange: Boolean? = null,
    @c_2("giftSection")
    val giftSection: List<GiftSection>? = null,
    @c_2("invoiceAmount")
    val invoiceAmount: Int? = null,
    @c_2("isOver")
    val isOver: Boolean? = null
)
