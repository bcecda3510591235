package com.evnevo.hanshin.net.request

import com.google.gson.annotations.SerializedName as FieldKey

/**
 * payload is a single opaque string, null unless the caller sets it.
 */
data class PhoneCarrierRequestBody(
    @FieldKey("payload")
    var payload: String? = null
)
