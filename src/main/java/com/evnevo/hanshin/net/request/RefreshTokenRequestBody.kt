/*
 * Request body carrying two refresh tokens under separate keys, each optional and null until set.
 */
package com.evnevo.hanshin.net.request

import com.google.gson.annotations.SerializedName

data class RefreshTokenRequestBody(
    @SerializedName("refreshToken")
    var refreshToken: String? = null,
    @SerializedName("hsRefreshToken")
    var hsRefreshToken: String? = null
)
