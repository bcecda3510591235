/*
 * Request body for a transfer to a phone number; it has no defaults, so every field must be passed
 * when it is built.
 */
package com.evnevo.hanshin.net.request

import com.google.gson.annotations.SerializedName

data class PrintingTransferRequest(
    /* 會員序號 */
    @SerializedName("activeId")
    val activeId: String?,
    @SerializedName("storeType")
    val storeType: String?,
    /* 電話號碼 */
    @SerializedName("mobilePhone")
    val mobilePhone: String?,
    /* 寄送數量 */
    @SerializedName("transferNum")
    val transferNum: Int
)
