/*
 * Holds game point totals as strings plus a list of YearValid entries, parsed from JSON by Gson.
 */
package com.evnevo.hanshin.net.model

import com.google.gson.annotations.SerializedName

data class GamePointCountVO(
    @SerializedName("gamePointCount")
    val gamePointCount: String? = null,
    @SerializedName("todayGamePoint")
    val todayGamePoint: String? = null,
    @SerializedName("yearValidList")
    val yearValidList: List<YearValid>? = null
)
