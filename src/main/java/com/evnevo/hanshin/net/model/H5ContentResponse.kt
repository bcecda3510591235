/*
 * Maps one JSON record with code, name, order, leaf and parent fields through Gson, and every
 * field is nullable. isCheck alone is a var defaulting to false, so a selection state can be set
 * on the object after parsing.
 */
package com.evnevo.hanshin.net.model

import com.google.gson.annotations.SerializedName

data class H5ContentResponse (
    @SerializedName("businessCode")
    val businessCode: String? = null,
    @SerializedName("dictCode")
    val dictCode: String? = null,
    @SerializedName("dictDesc")
    val dictDesc: String? = null,
    @SerializedName("dictName")
    val dictName: String? = null,
    @SerializedName("dictType")
    val dictType: String? = null,
    @SerializedName("displayOrder")
    val displayOrder: String? = null,
    @SerializedName("id")
    val id: String? = null,
    @SerializedName("isLeaf")
    val isLeaf: Boolean? = null,
    @SerializedName("isCheck")
    var isCheck: Boolean? = false,
    @SerializedName("parentBusinessCode")
    val parentBusinessCode: String? = null,
    @SerializedName("tab")
    val tab: String? = null
)
