package com.evnevo.hanshin.net.response

import com.google.gson.annotations.SerializedName as c_2

/**
 * Both fields are non-null with no defaults, so each must be supplied.
 */
data class TradeRecordTypeResponse(
    @c_2("propKey") val propKey: String,
    @c_2("propertyValue") val propertyValue: String,
)
