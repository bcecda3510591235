/*
 * Describes one voucher transaction as Gson reads it from JSON, mapping each snake_case key onto a
 * camelCase property.
 */
package com.evnevo.hanshin.net.model

import com.google.gson.annotations.SerializedName

/**
 * Every field is non-null in Kotlin, yet Gson can still leave a field null when its key is
 * missing.
 */
data class VoucherHistory(
    @field:SerializedName("invoice_no")
    val invoiceNo: String,

    @field:SerializedName("sale_amt")
    val saleAmt: Int,

    @field:SerializedName("sales_date")
    val salesDate: String,

    @field:SerializedName("site_name")
    val siteName: String,

    @field:SerializedName("store_name")
    val storeName: String,

    @field:SerializedName("trans_code")
    val transCode: String,

    @field:SerializedName("vch_no")
    val vchNo: String
)
