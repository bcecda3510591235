package com.evnevo.hanshin.net.response

import com.evnevo.hanshin.net.model.CouponItemResponse
import com.evnevo.hanshin.net.request.InvoiceRequestBody
import com.google.gson.annotations.SerializedName

/**
 * The purchase page of a member-discount commodity: the member's usable coupons and the invoice
 * setting last saved for commodities.
 */
data class MerchandisePurchasePageResponse(
    @SerializedName("couponInfo") val couponInfo: List<CouponItemResponse?>? = null,
    @SerializedName("invoiceInfo") var invoiceInfo: InvoiceRequestBody? = null
)
