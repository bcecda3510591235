/*
 * Gson-mapped response carrying currentNum, name and waitNum as strings; any field missing from
 * the JSON stays null.
 */
package com.evnevo.hanshin.net.model

import com.google.gson.annotations.SerializedName

data class WaitingInformationResponse(
    @SerializedName("currentNum")
    val currentNum: String? =null,
    @SerializedName("name")
    val name: String? =null,
    @SerializedName("waitNum")
    val waitNum: String? =null
)
