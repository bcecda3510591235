package com.evnevo.hanshin.net.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.google.gson.annotations.SerializedName as c_2

/**
 * Parcelable lets a gift be passed inside an Intent or Bundle. Every field defaults to null, so an
 * empty payload still builds a valid instance.
 */
@Parcelize
data class GiftInfoVo(
    @c_2("content")
    val content: String? = null,
    @c_2("featureImage")
    val featureImage: String? = null,
    @c_2("note")
    val note: String? = null,
    @c_2("presentId")
    val presentId: String? = null,
    @c_2("presentName")
    val presentName: String? = null,
    @c_2("sectionTitle")
    val sectionTitle: String? = null,
    @c_2("subtitle")
    val subtitle: String? = null,
    @c_2("summary")
    val summary: String? = null
) : Parcelable
