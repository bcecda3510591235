/*
 * Parcelable appointment summary whose mutable fields default to empty strings but still accept
 * null.
 */
package com.evnevo.hanshin.net.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class Appointment(
    var storeName: String? = "",
    var appointmentTitle: String? = "",
    var appointmentTime: String? = ""
): Parcelable
