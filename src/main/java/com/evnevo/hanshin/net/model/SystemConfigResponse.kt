package com.evnevo.hanshin.net.model

import com.google.gson.annotations.SerializedName as c_2

/**
 * isNeedConstraint has no serialized-name annotation and defaults to false, so it is set locally
 * rather than read from the response.
 */
data class SystemConfigResponse(

	@c_2("aos_api_uri")
	val aosApiUri: Any? = null,

	@c_2("aosv")
	val aosv: Aosv? = null,

	@c_2("ios_api_uri")
	val iosApiUri: Any? = null,

	@c_2("iosv")
	val iosv: Iosv? = null,

	@c_2("maintance")
	val maintance: Int? = null,

	@c_2("maintanceDesc")
	val maintanceDesc: String? = null,

	//是否需強制更新
	var isNeedConstraint: Boolean? = false
)
