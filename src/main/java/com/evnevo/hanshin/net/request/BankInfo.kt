/*
 * Gson request model holding one optional bank identifier, sent as bank_id.
 */
package com.evnevo.hanshin.net.request

import com.google.gson.annotations.SerializedName

data class BankInfo(
        @SerializedName("bank_id")
        val bankId: String? = null
)
