package com.evnevo.hanshin.net.model

import com.google.gson.annotations.SerializedName as c_2

/**
 * All three fields are nullable with no defaults, so callers must null-check them.
 */
data class BankGiftActiveQueryRcRm(
    @c_2("rc")
    val rc: String?,
    @c_2("rm")
    val rm: String?,
    @c_2("isSuccess")
    val isSuccess: Boolean?
)
