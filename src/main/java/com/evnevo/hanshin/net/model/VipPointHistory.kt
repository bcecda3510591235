/*
 * Records one point-history entry; every field is nullable, and point and date are kept as
 * strings.
 */
package com.evnevo.hanshin.net.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class VipPointHistory(
    val benefit: Benefit? = null,
    val category: Int? = null,
    val marketName: String? = null,
    val point: String? = null,
    val transactionDate: String? = null,
    val type: Type? = null
): Parcelable
