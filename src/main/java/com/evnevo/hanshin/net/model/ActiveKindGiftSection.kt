/*
 * Gson fills these three nullable fields from the matching JSON keys, and an absent key leaves
 * null.
 */
package com.evnevo.hanshin.net.model

import com.google.gson.annotations.SerializedName

data class ActiveKindGiftSection(
    @SerializedName("activeId")
    val activeId: String? = null,
    @SerializedName("activeKind")
    val activeKind: String? = null,
    @SerializedName("giftSection")
    val giftSection: GiftSection? = null
)
