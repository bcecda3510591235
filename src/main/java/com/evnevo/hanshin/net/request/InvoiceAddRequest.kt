package com.evnevo.hanshin.net.request

import com.google.gson.annotations.SerializedName

/**
 * An e-invoice to add: the code read from the invoice's QR code (or typed in) and the kind of
 * invoice it was read as.
 */
data class InvoiceAddRequest(
    @SerializedName("barCode") val barCode: String? = null,
    @SerializedName("gvnsNo") val gvnsNo: String? = null
)
