package com.evnevo.hanshin.net.request

import com.google.gson.annotations.SerializedName as FieldKey

/**
 * Every field defaults to null, so a caller may fill only the fields one request needs.
 */
data class MidReqParamRequest(
    /* 生日 */
    @FieldKey("birthday")
    val birthday: String? = null,
    /* 條款版本號 */
    @FieldKey("clauserVer")
    val clauserVer: String? = null,
    /* 電話號碼 */
    @FieldKey("msisdn")
    val msisdn: String? = null,
    /* 身分證字號 */
    @FieldKey("rocId")
    val rocId: String? = null
)
