package com.evnevo.hanshin.net.request

import com.google.gson.annotations.SerializedName as JsonName

/**
 * No defaults here, so every caller must pass all five values explicitly, even when null.
 */
data class BrandListRequestBody(
    @JsonName("categoryid")
    val categoryid: String?,

    @JsonName("pageNum")
    val pageNum: Int?,

    @JsonName("pageSize")
    val pageSize: Int?,

    @JsonName("storeid")
    val storeid: String?,

    @JsonName("text")
    val text: String?
)
