/*
 * Holds the Gson-parsed result of creating a payment, plus a local isChooseReduce flag and
 * optional invoice details, and builds two display strings from the parsed amounts. isChooseReduce
 * has no @SerializedName, so Gson matches it by its own field name.
 */
package com.evnevo.hanshin.net.model

import com.evnevo.hanshin.net.request.InvoiceRequestBody
import com.evnevo.hanshin.utils.StringUtil

import com.google.gson.annotations.SerializedName

data class CreatePaymentResponse(
    @SerializedName("hanshinPointMoney")
    var hanshinPointMoney: String? = null,
    @SerializedName("payLoad")
    val payLoad: String? = null,
    @SerializedName("paymentAmount")
    val paymentAmount: String? = null,
    @SerializedName("point")
    val point: String? = null,
    @SerializedName("paymentTool")
    val paymentTool: String? = null,
    @SerializedName("transationId")
    val transationId: String? = null,
    @SerializedName("parkingLogId")
    val parkingLogId: String? = null,
    @SerializedName("paymentDateTime")
    val paymentDateTime: String? = null,
    var isChooseReduce: Boolean = false,
    @SerializedName("invoiceInfo")
    var invoiceInfo: InvoiceRequestBody? = null,
) {

    var pointDiscountDisplay: String? = null
        get() {
            // Recomputed on every read from point and hanshinPointMoney, each passed through
            // StringUtil.addComma, as points, "點", an equals sign and "$" plus the money amount; a
            // value assigned here is never returned.
            return "${StringUtil.addComma(point)} 點" + " = " + "$" + StringUtil.addComma(
                hanshinPointMoney
            )
        }

    var totalAmountStr: String? = null
        get() {
            // Built on each read as "$ " plus the comma-formatted paymentAmount; like
            // pointDiscountDisplay, the stored field is never read.
            return "$ ${StringUtil.addComma(paymentAmount.toString())}"
        }

}
