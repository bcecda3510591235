/*
 * Gson-mapped status result; each field stays null when its JSON key is absent.
 */
package com.evnevo.hanshin.net.model

import com.google.gson.annotations.SerializedName

data class CheckMidStatusResponse(
    @SerializedName("errorCount")
    val errorCount:Int? = null,
    @SerializedName("successStatus")
    val successStatus:Int? = null
)
