/*
 * Holds three optional lists of ComputerCommonItemResponse that Gson fills from JSON; any list
 * whose key is absent stays null.
 */
package com.evnevo.hanshin.net.model

import com.google.gson.annotations.SerializedName

data class CalculatorListResponse(
    @SerializedName("storeGiftVOList") val storeGiftVOList: List<ComputerCommonItemResponse>? = null,
    @SerializedName("fullAmountListVOList") val fullAmountListVOList: List<ComputerCommonItemResponse>? = null,
    @SerializedName("bankGiftListVOList") val bankGiftListVOList: List<ComputerCommonItemResponse>? = null,
)
