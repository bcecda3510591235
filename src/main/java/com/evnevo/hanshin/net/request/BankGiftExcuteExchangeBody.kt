/*
 * Gson request body wrapping a required, reassignable list of BankGiftExcuteExchangeVo, sent under
 * the key bankGiftExcuteExchangeVos.
 */
package com.evnevo.hanshin.net.request

import com.evnevo.hanshin.net.model.BankGiftExcuteExchangeVo
import com.google.gson.annotations.SerializedName

data class BankGiftExcuteExchangeBody(
    @SerializedName("bankGiftExcuteExchangeVos")
    var bankGiftExcuteExchangeVos: List<BankGiftExcuteExchangeVo>
)
