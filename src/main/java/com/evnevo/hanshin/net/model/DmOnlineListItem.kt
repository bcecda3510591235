/*
 * Carries one entry of an online activity list: a type code, id, picture, name, title and start
 * and end times. Every field is optional and defaults to null.
 */
package com.evnevo.hanshin.net.model

import com.google.gson.annotations.SerializedName

data class DmOnlineListItem(
    @SerializedName("activityType")
    val activityType: Int? = null,
    @SerializedName("endTime")
    val endTime: String? = null,
    @SerializedName("id")
    val id: String? = null,
    @SerializedName("pic")
    val pic: String? = null,
    @SerializedName("startTime")
    val startTime: String? = null,
    @SerializedName("name")
    val name: String? = null,
    @SerializedName("title")
    val title: String? = null
)
