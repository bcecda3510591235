/*
 * Carries a payment result that Gson maps from JSON keys. Every field is nullable with a null
 * default, so missing keys stay null. Only invoiceInfo is var, reusing the request-body type, so
 * it can be reassigned after parsing.
 */
package com.evnevo.hanshin.net.model

import com.evnevo.hanshin.net.request.InvoiceRequestBody
import com.google.gson.annotations.SerializedName

data class PaymentResponse(
    @SerializedName("code") val code: String? = null,
    @SerializedName("couponInfo") val couponInfo: List<CouponItemResponse>? = null,
    @SerializedName("itemCouponDiscount") val itemCouponDiscount: Int? = null,
    @SerializedName("memberId") val memberId: String? = null,
    @SerializedName("payload") val payload: String? = null,
    @SerializedName("pointDiscount") val pointDiscount: String? = null,
    @SerializedName("point") val point: String? = null,
    @SerializedName("invoiceInfo") var invoiceInfo: InvoiceRequestBody? = null
)
