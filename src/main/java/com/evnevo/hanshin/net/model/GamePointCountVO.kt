package com.evnevo.hanshin.net.model

import com.google.gson.annotations.SerializedName as JsonField

/**
 * Both point counts arrive as strings, not numbers.
 */
data class GamePointCountVO(
    @JsonField("gamePointCount")
    val gamePointCount: String? = null,
    @JsonField("todayGamePoint")
    val todayGamePoint: String? = null,
    @JsonField("yearValidList")
    val yearValidList: List<YearValid>? = null
)
