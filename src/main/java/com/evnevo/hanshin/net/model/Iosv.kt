/*
 * Holds three nullable strings that Gson fills from the JSON keys hard_version, link and
 * soft_version.
 */
package com.evnevo.hanshin.net.model

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

@Keep
data class Iosv(

	@field:SerializedName("hard_version")
	val hardVersion: String? = null,

	@field:SerializedName("link")
	val link: String? = null,

	@field:SerializedName("soft_version")
	val softVersion: String? = null
)
