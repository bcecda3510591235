/*
 * Gson request body naming an activity, a present, a story type and a count, with every field
 * nullable and null by default.
 */
package com.evnevo.hanshin.net.request

import com.google.gson.annotations.SerializedName

data class BonusExchangeRequestBody(
        @SerializedName("activeId")
        val activeId: String? = null,

        @SerializedName("presentId")
        val presentId: String? = null,

        @SerializedName("storyType")
        val storyType: Int? = null,

        @SerializedName("count")
        val count: Int? = null
)
