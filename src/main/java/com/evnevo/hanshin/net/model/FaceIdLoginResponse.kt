package com.evnevo.hanshin.net.model

import com.google.gson.annotations.SerializedName

/**
 * 刷臉登入 API Response
 */
data class FaceIdLoginResponse(
        @SerializedName("accessToken")
        val accessToken :String ?= null,

        @SerializedName("hsAccessToken")
        val hsAccessToken: String ?= null,

        @SerializedName("hsRefreshToken")
        val hsRefreshToken: String ?= null
)
