package com.evnevo.hanshin.net.model

//電子發票 - 一張發票
data class InvoiceItemResponse(
    var invoiceType: Int? = 0,
    var code: String? = "",
    var isNeedOpen: Boolean? = false,
    var unify_code: String? = ""
)
