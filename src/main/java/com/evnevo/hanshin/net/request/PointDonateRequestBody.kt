package com.evnevo.hanshin.net.request

import com.google.gson.annotations.SerializedName as FieldKey

/**
 * point is sent as a string, not a number, and both fields default to null.
 */
data class PointDonateRequestBody(
    @FieldKey("mobileNumber")
    val mobileNumber: String? = null,
    @FieldKey("point")
    val point: String? = null
)
