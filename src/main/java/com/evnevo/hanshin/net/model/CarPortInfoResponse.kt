package com.evnevo.hanshin.net.model

import com.google.gson.annotations.SerializedName as c_2

/**
 * All fields default to null, so absent keys leave properties null; dates, times and coordinates
 * stay as raw strings, unparsed here.
 */
data class CarPortInfoResponse(
    @c_2("accumulatedTime")
    val accumulatedTime: String? = null,

    @c_2("checkInDate")
    val checkInDate: String? = null,

    @c_2("checkInTime")
    val checkInTime: String? = null,

    @c_2("floor")
    val floor: String? = null,

    @c_2("licensePlate")
    val licensePlate: String? = null,

    @c_2("parkingNumber")
    val parkingNumber: String? = null,

    @c_2("parkingNumberCoordinate")
    val parkingNumberCoordinate: String? = null,

    @c_2("parkingType")
    val parkingType: String? = null,

    @c_2("pictureLink")
    val pictureLink: String? = null,

    @c_2("parkingCode")
    val parkingCode: String? = null,

    @c_2("parkingName")
    val parkingName: String? = null,


    )
