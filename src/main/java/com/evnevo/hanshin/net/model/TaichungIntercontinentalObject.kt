/*
 * Holds remaining-space lists for three parking areas (car area, three-dimensional and indoor) as
 * Gson reads them.
 */
package com.evnevo.hanshin.net.model

import com.google.gson.annotations.SerializedName

/**
 * Each total is its own JSON field, not derived from the size of its list.
 */
data class TaichungIntercontinentalObject(
	@SerializedName("carArea")
	var carArea: List<RemainingSpaceResponse>? = null,
	// 立體停車
	@SerializedName("threeDimensional")
	var threeDimensional: List<RemainingSpaceResponse>? = null,
	@SerializedName("indoor")
	var indoor: List<RemainingSpaceResponse>? = null,
	@SerializedName("carAreaTotal")
	var carAreaTotal: Int? = null,
	@SerializedName("threeDimensionalTotal")
	var threeDimensionalTotal: Int? = null,
	@SerializedName("indoorTotal")
	var indoorTotal: Int? = null,
)
