package com.evnevo.hanshin.net.model

import com.google.gson.annotations.SerializedName as c_2

/**
 * No defaults here, so every argument must be passed when built in code.
 */
data class BankGiftActiveFeatureImage(
    @c_2("url")
    val url: String?,
    @c_2("width")
    val width: Int?,
    @c_2("height")
    val height: Int?
)
