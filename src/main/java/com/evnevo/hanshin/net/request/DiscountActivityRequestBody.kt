/*
 * Gson writes these category, store, sort, text and paging fields as a discount activity request
 * body.
 */
package com.evnevo.hanshin.net.request

import com.google.gson.annotations.SerializedName

/**
 * Fields are var, so they can change after construction.
 */
data class DiscountActivityRequestBody(
    @SerializedName("categoryid") var categoryid: String? = null,
    @SerializedName("pageNum") var pageNum: Int? = null,
    @SerializedName("pageSize") var pageSize: Int? = null,
    @SerializedName("storeid") var storeid: String? = null,
    @SerializedName("sort") var sort: Int? = null,
    @SerializedName("text") var text: String? = null
)
