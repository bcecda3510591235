package com.evnevo.hanshin.net.model

import r0.JsonField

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
