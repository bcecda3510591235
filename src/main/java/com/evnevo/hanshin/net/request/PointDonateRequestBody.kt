/*
 * Request body for a points donation that sends the mobile number and the points amount, both as
 * strings.
 */
package com.evnevo.hanshin.net.request

import com.google.gson.annotations.SerializedName

data class PointDonateRequestBody(
    @SerializedName("mobileNumber")
    val mobileNumber: String? = null,
    @SerializedName("point")
    val point: String? = null
)
