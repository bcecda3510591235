/*
 * Describes a membership card for a multi-type list adapter, which picks its layout from the card
 * type; Parcelize lets the card be passed between screens.
 */
package com.evnevo.hanshin.net.model

import android.os.Parcelable

import com.chad.library.adapter.base.entity.MultiItemEntity
import kotlinx.parcelize.Parcelize

/**
 * appointmentList is a var that starts as an empty mutable list, while points and description
 * default to null.
 */
@Parcelize
data class VipCard(
    val cardType: CardType,
    val cardName: String,
    val cardNumber: String,
    val imageUrl: String,
    val validPeriod: String,
    var appointmentList: List<Appointment>? = mutableListOf<Appointment>(),
    val points: Int? = null,
    val description: String? = null
): MultiItemEntity, Parcelable {

    // General cards use layout type 1, every other card type uses 2
    override val itemType: Int
        get() = if ( cardType == CardType.GENERAL) 1 else 2
}
