/*
 * Status block of a reply: a success flag plus the rc and rm strings.
 */
package com.evnevo.hanshin.net.model

import com.google.gson.annotations.SerializedName

data class RcrmObj(
    @SerializedName("isSuccess") val isSuccess: Boolean,
    @SerializedName("rc") val rc: String,
    @SerializedName("rm") val rm: String
)
