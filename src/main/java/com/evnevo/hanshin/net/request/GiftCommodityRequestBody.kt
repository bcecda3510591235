/*
 * Holds activity, present, store and exchange identifiers plus hs_token that Gson writes as a gift
 * commodity request body.
 */
package com.evnevo.hanshin.net.request

import com.google.gson.annotations.SerializedName

/**
 * Each field defaults to null, so callers set only what they need, by name.
 */
data class GiftCommodityRequestBody(
    @SerializedName("activeId") val activeId: String? = null,
    @SerializedName("presentId") val presentId: String? = null,
    @SerializedName("storeType") val storeType: String? = null,
    @SerializedName("cardlinkKey") val cardlinkKey: String? = null,
    @SerializedName("starExchangeId") val starExchangeId: String? = null,
    @SerializedName("hs_token") val hs_token: String? = null
)
