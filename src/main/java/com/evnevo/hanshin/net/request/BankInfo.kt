package com.evnevo.hanshin.net.request

import com.google.gson.annotations.SerializedName as JsonName

/**
 * Request body holding one bank id, serialized under the key "bank_id".
 */
data class BankInfo(
        @JsonName("bank_id")
        val bankId: String? = null
)
