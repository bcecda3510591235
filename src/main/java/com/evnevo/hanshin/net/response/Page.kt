package com.evnevo.hanshin.net.response

import com.google.gson.annotations.SerializedName

/**
 * The paging block a list response carries beside its data.
 */
data class Page(
    @SerializedName("pageNum") val pageNum: Int = 0,
    @SerializedName("pageSize") val pageSize: Int = 0,
    @SerializedName("total") val total: Int = 0,
    @SerializedName("totalPage") val totalPage: Int = 0
)
