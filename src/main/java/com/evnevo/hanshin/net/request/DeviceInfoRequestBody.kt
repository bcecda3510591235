/*
 * Holds device type, device id and push token that Gson writes as a device info JSON body.
 */
package com.evnevo.hanshin.net.request

import com.google.gson.annotations.SerializedName

data class DeviceInfoRequestBody(
    @SerializedName("deviceType") val deviceType: String? = null,
    @SerializedName("deviceId") val deviceId: String? = null,
    @SerializedName("pushToken") val pushToken: String? = null

)
