/*
 * Holds a clause reply mapped from JSON by Gson, with each key bound through SerializedName to a
 * nullable property whose default is null, so any key missing from the JSON leaves that property
 * null.
 */
package com.evnevo.hanshin.net.model

import com.google.gson.annotations.SerializedName

data class MidClauseData(
    @field:SerializedName(value = "clausever") var clausever: String? = null,
    @field:SerializedName(value = "code") var code: String? = null,
    @field:SerializedName(value = "html") var html: String? = null,
    @field:SerializedName(value = "lang") var lang: String? = null,
    @field:SerializedName(value = "lastUpdate") var lastUpdate: String? = null,
    @field:SerializedName(value = "local") var local: Boolean? = null,
    @field:SerializedName(value = "message") var message: String? = null,
    @field:SerializedName(value = "rspTime") var rspTime: String? = null,
    @field:SerializedName(value = "srvCode") var srvCode: String? = null
)
