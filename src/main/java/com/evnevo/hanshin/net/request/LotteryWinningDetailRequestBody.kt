package com.evnevo.hanshin.net.request

import com.google.gson.annotations.SerializedName

/**
 * Identifies a drawn lottery ticket for getLotteryWinningDetail, with the same fields the ticket
 * detail query takes.
 */
data class LotteryWinningDetailRequestBody(
    @SerializedName("lotteryTicketNumber") val lotteryTicketNumber: String? = null,
    @SerializedName("lotteryId") val lotteryId: String? = null,
    @SerializedName("lotteryTicketCount") val lotteryTicketCount: Int? = null,
    @SerializedName("lotteryTypeName") val lotteryTypeName: String? = null,
    @SerializedName("pointRequired") val pointRequired: String? = null,
    @SerializedName("salesAmountLimit") val salesAmountLimit: String? = null
)
