/*
 * Gson request body with two mutable optional strings that can be set after construction.
 */
package com.evnevo.hanshin.net.request

import com.google.gson.annotations.SerializedName

data class UsageRuleRequestBody(
    @SerializedName("memberSchemeName") var memberSchemeName: String? = null,
    @SerializedName("storeType") var storeType: String? = null
)
