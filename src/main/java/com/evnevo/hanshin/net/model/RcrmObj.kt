package com.evnevo.hanshin.net.model

import com.google.gson.annotations.SerializedName as c_2

/**
 * All three fields are non-nullable. rc and rm are kept as plain strings alongside the isSuccess
 * flag.
 */
data class RcrmObj(
    @c_2("isSuccess") val isSuccess: Boolean,
    @c_2("rc") val rc: String,
    @c_2("rm") val rm: String
)
