package com.evnevo.hanshin.net.request

import com.google.gson.annotations.SerializedName as JsonName

/**
 * Fields are var with null defaults, so a body can be built empty and filled in before sending.
 */
data class CarPortExchangeRequestBody(
        // keyWord 停車場 關鍵字
        @JsonName("keyWord")
        var keyWord: String? = null,

        //pageNum 須顯示的頁號
        @JsonName("pageNum")
        var pageNum: Int? = null,

        //pageSize 每頁幾筆資料
        @JsonName("pageSize")
        var pageSize: Int? = null,

        //storeTypeEnum 搜尋類型
        @JsonName("storeTypeEnum")
        var storeTypeEnum: String? = null
)
