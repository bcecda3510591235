/*
 * Holds a store's business details as Gson reads them from JSON, keyed by the SerializedName
 * values.
 */
package com.evnevo.hanshin.net.model

import com.google.gson.annotations.SerializedName

/**
 * Every field defaults to null, so absent keys stay null; storeid is numeric while latitude and
 * longitude are strings.
 */
data class BusinessInfoResponse(
        @SerializedName("address") var address: String? = null,
        @SerializedName("addressMap") var addressMap: String? = null,
        @SerializedName("businessTime") var businessTime: String? = null,
        @SerializedName("customerPhoneno") var customerPhoneno: String? = null,
        @SerializedName("id") var id: String? = null,
        @SerializedName("phoneNo") var phoneNo: String? = null,
        @SerializedName("latitude") var latitude: String? = null,
        @SerializedName("longitude") var longitude: String? = null,
        @SerializedName("storeid") var storeid: Int? = null,
)
