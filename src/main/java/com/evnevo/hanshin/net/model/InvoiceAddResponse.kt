package com.evnevo.hanshin.net.model

import com.google.gson.annotations.SerializedName as c_2

//電子發票 新增電子發票結果
data class InvoiceAddResponse(
    @c_2("msg")
    val msg: String,
    @c_2("title")
    val title: String
)
