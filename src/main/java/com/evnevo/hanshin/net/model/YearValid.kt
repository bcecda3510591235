/*
 * Gson-mapped model pairing validYear with yearValidCount, both nullable strings that default to
 * null.
 */
package com.evnevo.hanshin.net.model

import com.google.gson.annotations.SerializedName

data class YearValid(
    @SerializedName("validYear")
    val validYear: String? = null,
    @SerializedName("yearValidCount")
    val yearValidCount: String? = null
)
