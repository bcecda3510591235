/*
 * Holds a car's parking record as Gson maps it from JSON: where the car is parked, when it checked
 * in, and a picture link. Every property is nullable with a null default, so absent keys stay
 * null.
 */
package com.evnevo.hanshin.net.model

import com.google.gson.annotations.SerializedName

/**
 * Dates, times, durations and the coordinate all stay raw strings and are not parsed here.
 */
data class CarPortInfoResponse(
    @SerializedName("accumulatedTime")
    val accumulatedTime: String? = null,

    @SerializedName("checkInDate")
    val checkInDate: String? = null,

    @SerializedName("checkInTime")
    val checkInTime: String? = null,

    @SerializedName("floor")
    val floor: String? = null,

    @SerializedName("licensePlate")
    val licensePlate: String? = null,

    @SerializedName("parkingNumber")
    val parkingNumber: String? = null,

    @SerializedName("parkingNumberCoordinate")
    val parkingNumberCoordinate: String? = null,

    @SerializedName("parkingType")
    val parkingType: String? = null,

    @SerializedName("pictureLink")
    val pictureLink: String? = null,

    @SerializedName("parkingCode")
    val parkingCode: String? = null,

    @SerializedName("parkingName")
    val parkingName: String? = null,


    )
