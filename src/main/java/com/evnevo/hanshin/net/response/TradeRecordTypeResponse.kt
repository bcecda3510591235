/*
 * Gson maps each JSON object's propKey and propertyValue into this pair.
 */
package com.evnevo.hanshin.net.response

import com.google.gson.annotations.SerializedName

data class TradeRecordTypeResponse(
    @SerializedName("propKey") val propKey: String,
    @SerializedName("propertyValue") val propertyValue: String,
)
