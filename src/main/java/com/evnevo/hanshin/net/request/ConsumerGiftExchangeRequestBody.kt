/*
 * Holds the identifiers that Gson writes as the JSON body of a consumer gift exchange request.
 */
package com.evnevo.hanshin.net.request

import com.google.gson.annotations.SerializedName

/**
 * All fields are optional and cannot change once the body is built.
 */
data class ConsumerGiftExchangeRequestBody(
    @SerializedName("activeId") val activeId: String? = null,
    @SerializedName("cardlinkKey") val cardlinkKey: String? = null,
    @SerializedName("presentId") val presentId: String? = null,
    @SerializedName("storeType") val storeType: String? = null,
    @SerializedName("hs_token") val hs_token: String? = null
)
