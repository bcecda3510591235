package com.evnevo.hanshin.net.model

import com.google.gson.annotations.SerializedName as JsonName

/**
 * All three values default to null, so an empty response builds an instance with nothing set.
 */
data class GenMidSdkParams(

	@JsonName("midProfile")
	val midProfile: String? = null,

	@JsonName("reqSeq")
	val reqSeq: String? = null,

	@JsonName("sessionKey")
	val sessionKey: String? = null
)
