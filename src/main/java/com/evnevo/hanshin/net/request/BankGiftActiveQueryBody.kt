/*
 * Gson request body for querying bank gift activities between a start date and an end date.
 */
package com.evnevo.hanshin.net.request

import com.google.gson.annotations.SerializedName

/**
 * endDate and startDate have no defaults, so every caller must pass both; activeKind and bankInfo
 * can be left out.
 */
data class BankGiftActiveQueryBody(
    @SerializedName("active_kind")
    val activeKind: String = "",
    @SerializedName("end_date")
    val endDate: String,
    @SerializedName("start_date")
    val startDate: String,
    @SerializedName("bank_info")
    val bankInfo: List<BankInfo> = emptyList()
)
