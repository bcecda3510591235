/*
 * Describes one region parsed from JSON and gives a picker view its label through IPickerViewData.
 */
package com.evnevo.hanshin.net.model

import com.google.gson.annotations.SerializedName

import com.contrarywind.interfaces.IPickerViewData

data class RegionsData(

	@SerializedName("id")
	val id: String? = null,

	@SerializedName("name")
	val name: String? = null,

	@SerializedName("regionCode")
	val regionCode: Int? = null,

	@SerializedName("regions")
	val regions: Any? = null
):IPickerViewData {
	override fun getPickerViewText(): String {
		// A null name shows as the text "null", not as blank.
		return name.toString()
	}
}
