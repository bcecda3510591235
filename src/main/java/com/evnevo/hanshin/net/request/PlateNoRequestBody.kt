package com.evnevo.hanshin.net.request

import com.google.gson.annotations.SerializedName as FieldKey

/**
 * Both fields are optional and mutable, so one body can carry either value.
 */
data class PlateNoRequestBody(
    @FieldKey("plateNo")
    var plateNo: String? = null,
    @FieldKey("parkingLogId") var parkingLogId: String? = null
)
