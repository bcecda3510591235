/*
 * Holds the server's system configuration as parsed by Gson: per-platform API URIs and version
 * info, a maintenance value with its description, and a mutable force-update flag.
 */
package com.evnevo.hanshin.net.model

import com.google.gson.annotations.SerializedName

data class SystemConfigResponse(

	@SerializedName("aos_api_uri")
	val aosApiUri: Any? = null,

	@SerializedName("aosv")
	val aosv: Aosv? = null,

	@SerializedName("ios_api_uri")
	val iosApiUri: Any? = null,

	@SerializedName("iosv")
	val iosv: Iosv? = null,

	@SerializedName("maintance")
	val maintance: Int? = null,

	@SerializedName("maintanceDesc")
	val maintanceDesc: String? = null,

	//是否需強制更新
	var isNeedConstraint: Boolean? = false
)
