package com.evnevo.hanshin.net.model

import com.google.gson.annotations.SerializedName as c_2

/**
 * Both the next value and the event info list may be null.
 */
data class BankGiftActiveQueryResults(
    @c_2("next")
    val next: Int?,
    @c_2("purchase_gift_event_info")
    val purchaseGiftEventInfo: List<PurchaseGiftEventInfo>?
)
