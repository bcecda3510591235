package com.evnevo.hanshin.net.request

import com.google.gson.annotations.SerializedName as FieldKey

/**
 * Two separate refresh tokens travel together, and either may stay null.
 */
data class RefreshTokenRequestBody(
    @FieldKey("refreshToken")
    var refreshToken: String? = null,
    @FieldKey("hsRefreshToken")
    var hsRefreshToken: String? = null
)
