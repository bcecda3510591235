/*
 * Pairs a filter type with its list of discount filter options, as parsed by Gson.
 */
package com.evnevo.hanshin.net.model

import com.google.gson.annotations.SerializedName

data class MerchandiseFilterResponse(
    @SerializedName("type") var type: String? = null,
    @SerializedName("appKeyValueVo") var appKeyValueVo: List<HomeDiscountsFilterResponse>? = null
)
