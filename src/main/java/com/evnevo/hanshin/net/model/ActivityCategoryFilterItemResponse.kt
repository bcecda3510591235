/*
 * Holds one category entry for an activity filter list, with id, name, note, status, store and
 * audit fields, plus a selection flag kept on the client.
 */
package com.evnevo.hanshin.net.model

import com.google.gson.annotations.SerializedName

/**
 * All fields are vars so list code can change them in place; isSelected has no SerializedName and
 * starts as false.
 */
data class ActivityCategoryFilterItemResponse(

    @SerializedName("createId")
    var createId: String? = null,

    @SerializedName("createTime")
    var createTime: String? = null,

    @SerializedName("id")
    var id: String? = null,

    @SerializedName("name")
    var name: String? = null,

    @SerializedName("note")
    var note: String? = null,

    @SerializedName("status")
    var status: Int? = null,

    @SerializedName("storeid")
    var storeid: String? = null,

    @SerializedName("updateId")
    var updateId: String? = null,

    @SerializedName("updateTime")
    var updateTime: String? = null,

    var isSelected: Boolean? = false,
)
