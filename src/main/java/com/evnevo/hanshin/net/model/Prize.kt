/*
 * Holds one prize record as Gson maps it from JSON. Every field is nullable with a null default,
 * so a key missing from the payload stays null.
 */
package com.evnevo.hanshin.net.model

import com.google.gson.annotations.SerializedName

data class Prize(
    @SerializedName("activeId")
    val activeId: String? = null,
    @SerializedName("createTime")
    val createTime: String? = null,
    @SerializedName("deleted")
    val deleted: Int? = null,
    @SerializedName("id")
    val id: String? = null,
    @SerializedName("modifyTime")
    val modifyTime: String? = null,
    @SerializedName("name")
    val name: String? = null,
    @SerializedName("type")
    val type: Int? = null
)
