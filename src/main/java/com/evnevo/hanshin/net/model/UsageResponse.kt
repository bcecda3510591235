/*
 * Carries how-to texts for parking, points and usage, plus id and timestamp strings, all of them
 * nullable.
 */
package com.evnevo.hanshin.net.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Parcelize generates the Parcelable code from the constructor properties.
 */
@Parcelize
data class UsageResponse(
    val parkingHowToGet: String ?= null,
    val parkingHowToUse: String ?= null,
    val pointHowToGet: String ?= null,
    val usageHowToGet: String ?= null,
    val usageHowToUse: String ?= null,
    val createdAt: String ?= null,
    val id: String ?= null,
    val updatedAt: String ?= null
): Parcelable
