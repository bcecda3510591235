package com.evnevo.hanshin.net.model

//搜尋熱門
data class HotSearchResponse(
    var name: String? = null
)
