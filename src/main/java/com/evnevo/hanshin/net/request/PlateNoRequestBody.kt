/*
 * Request body pairing a plate number with a parking log ID; both are mutable and null by default.
 */
package com.evnevo.hanshin.net.request

import com.google.gson.annotations.SerializedName

data class PlateNoRequestBody(
    @SerializedName("plateNo")
    var plateNo: String? = null,
    @SerializedName("parkingLogId") var parkingLogId: String? = null
)
