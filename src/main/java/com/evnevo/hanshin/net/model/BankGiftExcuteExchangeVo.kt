/*
 * Gson model for one exchange list entry: identifiers, an amount and an exchange flag.
 */
package com.evnevo.hanshin.net.model

import com.google.gson.annotations.SerializedName

/**
 * Missing keys leave amount and isExchange null, not 0 or false, so callers must handle null.
 */
data class BankGiftExcuteExchangeVo(
    @field:SerializedName("activeId") val activeId: String? = null,
    @field:SerializedName("activeKind") val activeKind: String? = null,
    @field:SerializedName("amount") val amount: Int? = null,
    @field:SerializedName("creditCard") val creditCard: String? = null,
    @field:SerializedName("isExchange") val isExchange: Boolean? = null,
    @field:SerializedName("presentId") val presentId: String? = null,
    @field:SerializedName("siteId") val siteId: String? = null,
)
