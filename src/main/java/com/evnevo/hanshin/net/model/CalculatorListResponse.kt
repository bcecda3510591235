package com.evnevo.hanshin.net.model

import com.google.gson.annotations.SerializedName as ApiField

/**
 * Each list is null when its key is absent, which differs from an empty list.
 */
data class CalculatorListResponse(
    @ApiField("storeGiftVOList") val storeGiftVOList: List<ComputerCommonItemResponse>? = null,
    @ApiField("fullAmountListVOList") val fullAmountListVOList: List<ComputerCommonItemResponse>? = null,
    @ApiField("bankGiftListVOList") val bankGiftListVOList: List<ComputerCommonItemResponse>? = null,
)
