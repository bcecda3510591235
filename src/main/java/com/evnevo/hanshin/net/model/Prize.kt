package com.evnevo.hanshin.net.model

import com.google.gson.annotations.SerializedName as c_2

/**
 * All fields are nullable with null defaults, so Prize() can be built with no arguments and
 * callers must null-check each field.
 */
data class Prize(
    @c_2("activeId")
    val activeId: String? = null,
    @c_2("createTime")
    val createTime: String? = null,
    @c_2("deleted")
    val deleted: Int? = null,
    @c_2("id")
    val id: String? = null,
    @c_2("modifyTime")
    val modifyTime: String? = null,
    @c_2("name")
    val name: String? = null,
    @c_2("type")
    val type: Int? = null
)
