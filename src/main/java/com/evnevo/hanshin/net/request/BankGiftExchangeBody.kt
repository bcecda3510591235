/*
 * Gson request body wrapping a required, reassignable list of ActiveKindGiftSectionVO, sent under
 * the key checkBankGiftResuVos.
 */
package com.evnevo.hanshin.net.request

import com.evnevo.hanshin.net.model.ActiveKindGiftSectionVO
import com.google.gson.annotations.SerializedName

data class BankGiftExchangeBody(
    @SerializedName("checkBankGiftResuVos")
    var checkBankGiftResuVos: List<ActiveKindGiftSectionVO>
)
