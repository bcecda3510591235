package com.evnevo.hanshin.net.model

import com.google.gson.annotations.SerializedName as c_2

/**
 * All fields are nullable, so callers must handle any key missing from the payload.
 */
data class DmOnlineListItem(
    @c_2("activityType")
    val activityType: Int? = null,
    @c_2("endTime")
    val endTime: String? = null,
    @c_2("id")
    val id: String? = null,
    @c_2("pic")
    val pic: String? = null,
    @c_2("startTime")
    val startTime: String? = null,
    @c_2("name")
    val name: String? = null,
    @c_2("title")
    val title: String? = null
)
