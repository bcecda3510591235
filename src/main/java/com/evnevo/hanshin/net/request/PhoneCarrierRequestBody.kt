/*
 * Request body that wraps a single optional string sent as "payload".
 */
package com.evnevo.hanshin.net.request

import com.google.gson.annotations.SerializedName

data class PhoneCarrierRequestBody(
    @SerializedName("payload")
    var payload: String? = null
)
