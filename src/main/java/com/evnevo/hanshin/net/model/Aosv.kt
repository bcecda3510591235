/*
 * Gson maps the snake_case keys hard_version and soft_version onto camelCase fields, next to a
 * nullable link.
 */
package com.evnevo.hanshin.net.model

import com.google.gson.annotations.SerializedName

data class Aosv(
    @SerializedName("hard_version")
    val hardVersion: String? = null,
    @SerializedName("link")
    val link: String? = null,
    @SerializedName("soft_version")
    val softVersion: String? = null
)
