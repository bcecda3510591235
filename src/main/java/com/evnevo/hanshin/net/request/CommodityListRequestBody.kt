/*
 * Holds the keyword, type, filter, sort and paging fields that Gson writes as the JSON body of a
 * commodity list request.
 */
package com.evnevo.hanshin.net.request

import com.google.gson.annotations.SerializedName

/**
 * Every field defaults to null, so callers set only the criteria they need, by name.
 */
data class CommodityListRequestBody(
    @SerializedName("keyWord") val keyWord: String? = null,
    @SerializedName("commodityType") val commodityType: String? = null,
    @SerializedName("filterType") val filterType: String? = null,
    @SerializedName("sortType") val sortType: String? = null,
    @SerializedName("pageNum") val pageNum: Int? = null,
    @SerializedName("pageSize") val pageSize: Int? = null,
    @SerializedName("totalPage") val totalPage: Int? = null,
    @SerializedName("totalRecord") val totalRecord: Int? = null,
    @SerializedName("storeType") val storeType: String? = null
)
