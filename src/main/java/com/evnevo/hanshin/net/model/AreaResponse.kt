/*
 * Gson-parsed area node whose nested regions form a tree; picker views display its name, with a
 * null name shown as "null".
 */
package com.evnevo.hanshin.net.model

import com.google.gson.annotations.SerializedName

import com.contrarywind.interfaces.IPickerViewData

data class AreaResponse(
    @SerializedName("id") val id: String? = null,
    @SerializedName("name") val name: String? = null,
    @SerializedName("regionCode") val regionCode: Int? = null,
    @SerializedName("regions") val regions: List<AreaResponse>? = null
) : IPickerViewData {
    override fun getPickerViewText(): String = name.toString()
}
