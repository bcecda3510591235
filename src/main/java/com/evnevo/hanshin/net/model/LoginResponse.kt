/*
 * Holds the login reply that Gson maps from JSON: token strings, a phone number and a first-login
 * value, all nullable and null by default. viewType is the only mutable field, so it can change
 * after parsing.
 */
package com.evnevo.hanshin.net.model

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

@Keep
data class LoginResponse(

	@field:SerializedName("faceid_token")
	val faceidToken: String? = null,

	@field:SerializedName("first_login")
	val firstLogin: String? = null,

	@field:SerializedName("mobile_phone")
	val mobilePhone: String? = null,

	@field:SerializedName("token")
	val token: String? = null,

	@field:SerializedName("token2")
	val token2: String? = null,

	@field:SerializedName("hsAccessToken")
	val hsAccessToken: String? = null,

	@field:SerializedName("hsRefreshToken")
	val hsRefreshToken: String? = null,

	@field:SerializedName("viewType")
	var viewType:Int? = null
)
