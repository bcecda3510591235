/*
 * Holds a token refresh reply as Gson parses it from JSON. Every field is nullable with a null
 * default, so any key the reply omits stays null.
 */
package com.evnevo.hanshin.net.model

import com.google.gson.annotations.SerializedName

/**
 * hint and message are typed Any, so Gson fills them with whatever JSON shape arrives.
 */
data class RefreshTokenResponse(

	@SerializedName("access_token")
	val accessToken: String? = null,

	@SerializedName("expires_in")
	val expiresIn: Int? = null,

	@SerializedName("hint")
	val hint: Any? = null,

	@SerializedName("message")
	val message: Any? = null,

	@SerializedName("refresh_token")
	val refreshToken: String? = null,

	@SerializedName("token_type")
	val tokenType: String? = null,

	@SerializedName("hsAccessToken")
	val hsAccessToken: String? = null,

	@SerializedName("hsRefreshToken")
	val hsRefreshToken: String? = null
)
