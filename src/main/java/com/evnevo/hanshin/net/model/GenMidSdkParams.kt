/*
 * Carries three nullable string values that Gson maps to midProfile, reqSeq and sessionKey.
 */
package com.evnevo.hanshin.net.model

import com.google.gson.annotations.SerializedName

data class GenMidSdkParams(

	@SerializedName("midProfile")
	val midProfile: String? = null,

	@SerializedName("reqSeq")
	val reqSeq: String? = null,

	@SerializedName("sessionKey")
	val sessionKey: String? = null
)
