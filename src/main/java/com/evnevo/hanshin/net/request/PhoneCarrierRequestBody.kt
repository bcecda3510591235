package com.evnevo.hanshin.net.request

import r0.FieldKey

/**
 * payload is a single opaque string, null unless the caller sets it.
 */
data class PhoneCarrierRequestBody(
    @FieldKey("payload")
    var payload: String? = null
)
