/*
 * Holds the same gift-section data as ActiveKindGiftSection plus a siteId, and is Parcelable so it
 * can go into a Bundle or Intent.
 */
package com.evnevo.hanshin.net.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class ActiveKindGiftSectionVO(
    @SerializedName("activeId")
    val activeId: String? = null,
    @SerializedName("activeKind")
    val activeKind: String? = null,
    @SerializedName("siteId")
    val siteId: String? = null,
    @SerializedName("giftSection")
    val giftSection: GiftSection? = null
) :Parcelable
