/*
 * Request body serialized by Gson that carries a birthday, a terms version, a phone number and an
 * ID number; every field defaults to null, so callers set only what they have.
 */
package com.evnevo.hanshin.net.request

import com.google.gson.annotations.SerializedName

data class MidReqParamRequest(
    /* 生日 */
    @SerializedName("birthday")
    val birthday: String? = null,
    /* 條款版本號 */
    @SerializedName("clauserVer")
    val clauserVer: String? = null,
    /* 電話號碼 */
    @SerializedName("msisdn")
    val msisdn: String? = null,
    /* 身分證字號 */
    @SerializedName("rocId")
    val rocId: String? = null
)
