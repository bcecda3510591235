package com.evnevo.hanshin.net.model

import com.google.gson.annotations.SerializedName as c_2

/**
 * Each list has a matching total field; the totals arrive separately and are not computed from the
 * lists here.
 */
data class TaichungIntercontinentalObject(
	@c_2("carArea")
	var carArea: List<RemainingSpaceResponse>? = null,
	// 立體停車
	@c_2("threeDimensional")
	var threeDimensional: List<RemainingSpaceResponse>? = null,
	@c_2("indoor")
	var indoor: List<RemainingSpaceResponse>? = null,
	@c_2("carAreaTotal")
	var carAreaTotal: Int? = null,
	@c_2("threeDimensionalTotal")
	var threeDimensionalTotal: Int? = null,
	@c_2("indoorTotal")
	var indoorTotal: Int? = null,
)
