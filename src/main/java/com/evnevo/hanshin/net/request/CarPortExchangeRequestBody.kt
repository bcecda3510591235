/*
 * Gson request body for a paged parking lot search by keyword and store type.
 */
package com.evnevo.hanshin.net.request

import com.google.gson.annotations.SerializedName

/**
 * Properties are mutable with null defaults, so a caller can create an empty body and fill fields
 * before sending.
 */
data class CarPortExchangeRequestBody(
        // keyWord 停車場 關鍵字
        @SerializedName("keyWord")
        var keyWord: String? = null,

        //pageNum 須顯示的頁號
        @SerializedName("pageNum")
        var pageNum: Int? = null,

        //pageSize 每頁幾筆資料
        @SerializedName("pageSize")
        var pageSize: Int? = null,

        //storeTypeEnum 搜尋類型
        @SerializedName("storeTypeEnum")
        var storeTypeEnum: String? = null
)
