/*
 * Holds one present-exchange record that Gson decodes from JSON using the SerializedName keys.
 * Every property is nullable and defaults to null, and the redeem start and end times stay
 * unparsed strings.
 */
package com.evnevo.hanshin.net.model

import com.google.gson.annotations.SerializedName

/**
 * Every constructor parameter has a default, so Kotlin also emits a no-argument constructor, and
 * keys absent from the JSON leave null.
 */
data class ConsumerExchangeResponse(
    @SerializedName("batchId")
    val batchId: String? = null,
    @SerializedName("content")
    val content: String? = null,
    @SerializedName("featureImage")
    val featureImage: ComputerCommonImage? = null,
    @SerializedName("note")
    val note: String? = null,
    @SerializedName("presentId")
    val presentId: String? = null,
    @SerializedName("presentName")
    val presentName: String? = null,
    @SerializedName("redeemEndDateTime")
    val redeemEndDateTime: String? = null,
    @SerializedName("redeemStartDateTime")
    val redeemStartDateTime: String? = null,
    @SerializedName("siteId")
    val siteId: String? = null,
    @SerializedName("subTitle")
    val subTitle: String? = null,
    @SerializedName("summary")
    val summary: String? = null,
    @SerializedName("couponId")
    val couponId: String? = null,
    @SerializedName("ticketType")
    val ticketType: Int? = null
)
