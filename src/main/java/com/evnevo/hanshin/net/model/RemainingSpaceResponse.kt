/*
 * Holds one parking site's free-space count and VIP flag, parsed from JSON. The flag stays a
 * String.
 */
package com.evnevo.hanshin.net.model

import com.google.gson.annotations.SerializedName

data class RemainingSpaceResponse(

    @SerializedName("available")
    var available: Int? = null,

    @SerializedName("parkingSite")
    var parkingSite: String? = null,

    @SerializedName("isVIP")
    var isVip: String? = null
)
