package com.evnevo.hanshin.net.model

import com.google.gson.annotations.SerializedName

//電子發票 新增電子發票結果
data class InvoiceAddResponse(
    @SerializedName("msg")
    val msg: String,
    @SerializedName("title")
    val title: String
)
