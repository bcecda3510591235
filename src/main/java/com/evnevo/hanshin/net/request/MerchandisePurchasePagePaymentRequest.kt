package com.evnevo.hanshin.net.request

import com.google.gson.annotations.SerializedName

/**
 * Pays for a member-discount commodity from its purchase page: how many, with which card
 * (paymentCode is the card's link key), a remark, a promotion code and the member's hs token.
 */
data class MerchandisePurchasePagePaymentRequest(
    @SerializedName("quantity") val quantity: Int = 1,
    @SerializedName("paymentCode") val paymentCode: String? = null,
    @SerializedName("paymentRemark") val paymentRemark: String? = null,
    @SerializedName("promoCode") val promoCode: String? = null,
    @SerializedName("memberId") val memberId: String? = null
)
