/*
 * Describes one gift activity read from JSON by Gson; every property is nullable and defaults to
 * null, so a key missing from the payload leaves it null.
 */
package com.evnevo.hanshin.net.model

import com.google.gson.annotations.SerializedName

data class BankGift(
    @SerializedName("activeId")
    val activeId: String? = null,
    @SerializedName("activeKind")
    val activeKind: String? = null,
    @SerializedName("canChange")
    val canChange: Boolean? = null,
    @SerializedName("giftSection")
    val giftSection: List<GiftSection>? = null,
    @SerializedName("invoiceAmount")
    val invoiceAmount: Int? = null,
    @SerializedName("isOver")
    val isOver: Boolean? = null
)
