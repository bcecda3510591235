/*
 * Gson model for a response holding a list of exchange entries plus titles, a total and a stock
 * type.
 */
package com.evnevo.hanshin.net.model

import com.google.gson.annotations.SerializedName

/**
 * All defaults mean a no-arg constructor, so missing keys stay null.
 */
data class BankGiftExchangeResponse(
    @field:SerializedName("bankGiftExcuteExchangeVos") val bankGiftExcuteExchangeVos: List<BankGiftExcuteExchangeVo>? = null,
    @field:SerializedName("bankGiftStockType") var bankGiftStockType: String? = null,
    @field:SerializedName("bigTitle") val bigTitle: String? = null,
    @field:SerializedName("minTitle") val minTitle: String? = null,
    @field:SerializedName("totalAmount") val totalAmount: String? = null,
)
