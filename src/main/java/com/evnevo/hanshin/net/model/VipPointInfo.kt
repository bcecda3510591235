/*
 * Carries a VIP member's point figures; every field defaults to null, and Parcelize generates the
 * Parcelable code.
 */
package com.evnevo.hanshin.net.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class VipPointInfo(

    val availablePoint: Int? = null,

    val expiringPointInfo: List<ExpiringPointInfo?>? = null,

    val intiPoint: Int? = null
): Parcelable
