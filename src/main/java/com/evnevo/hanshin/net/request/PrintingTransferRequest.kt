package com.evnevo.hanshin.net.request

import com.google.gson.annotations.SerializedName as FieldKey

/**
 * Only transferNum is non-null with no default, so every field must be passed explicitly.
 */
data class PrintingTransferRequest(
    /* 會員序號 */
    @FieldKey("activeId")
    val activeId: String?,
    @FieldKey("storeType")
    val storeType: String?,
    /* 電話號碼 */
    @FieldKey("mobilePhone")
    val mobilePhone: String?,
    /* 寄送數量 */
    @FieldKey("transferNum")
    val transferNum: Int
)
