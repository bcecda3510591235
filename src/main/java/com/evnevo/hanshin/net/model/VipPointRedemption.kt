/*
 * Groups redemption items under a market name, with nullable defaults and generated Parcelable
 * support.
 */
package com.evnevo.hanshin.net.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class VipPointRedemption(

	val items: List<Item?>? = null,

	val marketName: String? = null): Parcelable
