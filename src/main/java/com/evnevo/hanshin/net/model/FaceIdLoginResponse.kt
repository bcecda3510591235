package com.evnevo.hanshin.net.model

import com.google.gson.annotations.SerializedName as JsonField

/**
 * 刷臉登入 API Response
 */
data class FaceIdLoginResponse(
        @JsonField("accessToken")
        val accessToken :String ?= null,

        @JsonField("hsAccessToken")
        val hsAccessToken: String ?= null,

        @JsonField("hsRefreshToken")
        val hsRefreshToken: String ?= null
)
