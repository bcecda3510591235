/*
 * Query results: a next value and a list of purchase gift event entries, both nullable.
 */
package com.evnevo.hanshin.net.model

import com.google.gson.annotations.SerializedName

data class BankGiftActiveQueryResults(
    @SerializedName("next")
    val next: Int?,
    @SerializedName("purchase_gift_event_info")
    val purchaseGiftEventInfo: List<PurchaseGiftEventInfo>?
)
