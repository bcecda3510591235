package com.evnevo.hanshin.net.model

import com.google.gson.annotations.SerializedName as JsonKey

/**
 * Every field is nullable with a default, so a response missing any key still deserializes; local
 * stays null rather than false when absent.
 */
data class MidClauseData(
    @field:JsonKey(value = "clausever") var clausever: String? = null,
    @field:JsonKey(value = "code") var code: String? = null,
    @field:JsonKey(value = "html") var html: String? = null,
    @field:JsonKey(value = "lang") var lang: String? = null,
    @field:JsonKey(value = "lastUpdate") var lastUpdate: String? = null,
    @field:JsonKey(value = "local") var local: Boolean? = null,
    @field:JsonKey(value = "message") var message: String? = null,
    @field:JsonKey(value = "rspTime") var rspTime: String? = null,
    @field:JsonKey(value = "srvCode") var srvCode: String? = null
)
