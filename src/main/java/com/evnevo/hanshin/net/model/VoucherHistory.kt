package com.evnevo.hanshin.net.model

import com.google.gson.annotations.SerializedName as c_2

/**
 * All properties are non-null with no defaults. Each annotation carries a snake_case string that
 * differs from the Kotlin property name.
 */
data class VoucherHistory(
    @field:c_2("invoice_no")
    val invoiceNo: String,

    @field:c_2("sale_amt")
    val saleAmt: Int,

    @field:c_2("sales_date")
    val salesDate: String,

    @field:c_2("site_name")
    val siteName: String,

    @field:c_2("store_name")
    val storeName: String,

    @field:c_2("trans_code")
    val transCode: String,

    @field:c_2("vch_no")
    val vchNo: String
)
