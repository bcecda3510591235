package com.evnevo.hanshin.net.model

import com.google.gson.annotations.SerializedName

/** 點數紀錄源始資料**/
data class PointRecordResponse(

    @SerializedName("dateTime")
    val dateTime: String? = null,

    @SerializedName("name")
    val name: String? = null,

    @SerializedName("point")
    val point: String? = null
)
