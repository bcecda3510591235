/*
 * Gson-mapped store list entry with id, name and type. Unlike StoreInfoVo, it is not Parcelable.
 */
package com.evnevo.hanshin.net.model

import com.google.gson.annotations.SerializedName

data class StoreListItemResponse(
    @SerializedName("id")
    var id: String? = null,
    @SerializedName("name")
    var name: String? = null,
    @SerializedName("type")
    var type: String? = null,
)
