package com.evnevo.hanshin.net.model

import com.evnevo.hanshin.net.request.InvoiceRequestBody
import com.evnevo.hanshin.utils.StringUtil

import com.google.gson.annotations.SerializedName as c_2

data class CreatePaymentResponse(
    @c_2("hanshinPointMoney")
    var hanshinPointMoney: String? = null,
    @c_2("payLoad")
    val payLoad: String? = null,
    @c_2("paymentAmount")
    val paymentAmount: String? = null,
    @c_2("point")
    val point: String? = null,
    @c_2("paymentTool")
    val paymentTool: String? = null,
    @c_2("transationId")
    val transationId: String? = null,
    @c_2("parkingLogId")
    val parkingLogId: String? = null,
    @c_2("paymentDateTime")
    val paymentDateTime: String? = null,
    var isChooseReduce: Boolean = false,
    @c_2("invoiceInfo")
    var invoiceInfo: InvoiceRequestBody? = null,
) {

    /**
     * Recomputed on every read from point and hanshinPointMoney; the backing field and any
     * assigned value are never used.
     */
    var pointDiscountDisplay: String? = null
        get() {
            return "${StringUtil.addComma(point)} 點" + " = " + "$" + StringUtil.addComma(
                hanshinPointMoney
            )
        }

    var totalAmountStr: String? = null
        get() {
            // paymentAmount.toString() turns a null amount into the text "null" before formatting.
            return "$ ${StringUtil.addComma(paymentAmount.toString())}"
        }

}
