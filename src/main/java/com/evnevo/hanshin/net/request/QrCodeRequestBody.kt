/*
 * QR code request body whose JSON keys are snake_case, unlike the Kotlin property names; the
 * defaults are empty strings, false and 0 rather than null.
 */
package com.evnevo.hanshin.net.request

import com.google.gson.annotations.SerializedName

/**
 * Because the defaults are non-null, Gson writes every field even when the caller leaves it unset.
 */
data class QrCodeRequestBody(
    /* payload code*/
    @SerializedName("pay_load_code")
    val payLoadCode: String? = "",
    /*使用者選擇的票券*/
    @SerializedName("ticket_number")
    val ticketNumber: String? = "",
    /* 是否使用點數*/
    @SerializedName("use_points")
    val usePoints: Boolean? = false,
    /* 是否使用票券*/
    @SerializedName("use_product_ticket")
    val useProductTicket: Boolean? = false,
    @SerializedName("uuid")
    val uuid: String? = "",
    /* total points*/
    @SerializedName("use_points_total")
    val usePointsTotal: Int? = 0
)
