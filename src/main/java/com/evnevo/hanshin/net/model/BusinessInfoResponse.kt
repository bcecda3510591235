package com.evnevo.hanshin.net.model

import com.google.gson.annotations.SerializedName as ApiField

/**
 * Every field is nullable, so a missing key leaves null; latitude and longitude stay strings and
 * need parsing before use.
 */
data class BusinessInfoResponse(
        @ApiField("address") var address: String? = null,
        @ApiField("addressMap") var addressMap: String? = null,
        @ApiField("businessTime") var businessTime: String? = null,
        @ApiField("customerPhoneno") var customerPhoneno: String? = null,
        @ApiField("id") var id: String? = null,
        @ApiField("phoneNo") var phoneNo: String? = null,
        @ApiField("latitude") var latitude: String? = null,
        @ApiField("longitude") var longitude: String? = null,
        @ApiField("storeid") var storeid: Int? = null,
)
