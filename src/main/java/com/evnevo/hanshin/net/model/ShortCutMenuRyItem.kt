/*
 * Wraps the shortcut menu entries listed under the JSON key data, defaulting to an empty list.
 */
package com.evnevo.hanshin.net.model

import com.google.gson.annotations.SerializedName

data class ShortCutMenuRyItem(
    @SerializedName("data")
    val itemList: List<ShortCutMenuResponse> = mutableListOf()
)
