/*
 * Gson request body for a paged brand list query filtered by category, store and text.
 */
package com.evnevo.hanshin.net.request

import com.google.gson.annotations.SerializedName

/**
 * No defaults here, so callers must pass every argument, though any may be null.
 */
data class BrandListRequestBody(
    @SerializedName("categoryid")
    val categoryid: String?,

    @SerializedName("pageNum")
    val pageNum: Int?,

    @SerializedName("pageSize")
    val pageSize: Int?,

    @SerializedName("storeid")
    val storeid: String?,

    @SerializedName("text")
    val text: String?
)
