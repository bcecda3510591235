/*
 * Holds an image URL with its width and height from JSON; each may be null.
 */
package com.evnevo.hanshin.net.model

import com.google.gson.annotations.SerializedName

data class BankGiftActiveFeatureImage(
    @SerializedName("url")
    val url: String?,
    @SerializedName("width")
    val width: Int?,
    @SerializedName("height")
    val height: Int?
)
