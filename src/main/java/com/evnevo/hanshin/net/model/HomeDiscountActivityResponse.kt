package com.evnevo.hanshin.net.model

import com.google.gson.annotations.SerializedName

//推薦好康活動
data class HomeDiscountActivityResponse(
    @SerializedName("id")
    var id: String? = null,
    @SerializedName("url")
    var url: String? = null,
    @SerializedName("title")
    var title: String? = null,
    @SerializedName("time")
    var time: String? = null,
    @SerializedName("isLike")
    var isLike: Boolean? = false
)
