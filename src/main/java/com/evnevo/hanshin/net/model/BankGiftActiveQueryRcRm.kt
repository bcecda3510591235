/*
 * Holds the rc and rm strings plus a nullable success flag from the rcrm JSON object.
 */
package com.evnevo.hanshin.net.model

import com.google.gson.annotations.SerializedName

data class BankGiftActiveQueryRcRm(
    @SerializedName("rc")
    val rc: String?,
    @SerializedName("rm")
    val rm: String?,
    @SerializedName("isSuccess")
    val isSuccess: Boolean?
)
