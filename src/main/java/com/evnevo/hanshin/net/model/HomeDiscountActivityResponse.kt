package com.evnevo.hanshin.net.model

import com.google.gson.annotations.SerializedName as c_2

//推薦好康活動
data class HomeDiscountActivityResponse(
    @c_2("id")
    var id: String? = null,
    @c_2("url")
    var url: String? = null,
    @c_2("title")
    var title: String? = null,
    @c_2("time")
    var time: String? = null,
    @c_2("isLike")
    var isLike: Boolean? = false
)
