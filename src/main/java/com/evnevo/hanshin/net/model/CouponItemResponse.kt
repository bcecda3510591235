/*
 * Gson model for one coupon entry, with every server field nullable.
 */
package com.evnevo.hanshin.net.model

import com.google.gson.annotations.SerializedName

/**
 * The JSON key stauts is matched literally, so renaming it breaks decoding. isSelected has no
 * annotation, defaults to false and is a var for local selection state.
 */
data class CouponItemResponse(
    @SerializedName("address")
    val address: String? = null,

    @SerializedName("brand")
    val brand: String? =null,

    @SerializedName("discountPoint")
    val discountPoint: Double? = null,

    @SerializedName("name")
    val name: String? = null,

    @SerializedName("remainDay")
    val remainDay: Int? = null,

    @SerializedName("stauts")
    val stauts: String? = null,

    @SerializedName("ticketNumber")
    val ticketNumber: String? = null,

    var isSelected: Boolean = false
)
