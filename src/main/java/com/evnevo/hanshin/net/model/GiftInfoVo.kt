/*
 * Carries one gift's descriptive text and image reference, parsed by Gson using the SerializedName
 * keys.
 */
package com.evnevo.hanshin.net.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.google.gson.annotations.SerializedName

/**
 * Parcelize generates the Parcelable code, so an instance can travel in a Bundle or Intent extra.
 * All fields are nullable with null defaults.
 */
@Parcelize
data class GiftInfoVo(
    @SerializedName("content")
    val content: String? = null,
    @SerializedName("featureImage")
    val featureImage: String? = null,
    @SerializedName("note")
    val note: String? = null,
    @SerializedName("presentId")
    val presentId: String? = null,
    @SerializedName("presentName")
    val presentName: String? = null,
    @SerializedName("sectionTitle")
    val sectionTitle: String? = null,
    @SerializedName("subtitle")
    val subtitle: String? = null,
    @SerializedName("summary")
    val summary: String? = null
) : Parcelable
