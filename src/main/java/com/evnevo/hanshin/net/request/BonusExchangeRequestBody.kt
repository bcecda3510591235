package com.evnevo.hanshin.net.request

import com.google.gson.annotations.SerializedName as JsonName

/**
 * Every field defaults to null, so a bare BonusExchangeRequestBody() builds with all four values
 * unset.
 */
data class BonusExchangeRequestBody(
        @JsonName("activeId")
        val activeId: String? = null,

        @JsonName("presentId")
        val presentId: String? = null,

        @JsonName("storyType")
        val storyType: Int? = null,

        @JsonName("count")
        val count: Int? = null
)
