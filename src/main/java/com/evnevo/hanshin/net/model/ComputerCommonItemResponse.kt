/*
 * Describes one item of a JSON response that Gson fills by matching each @SerializedName key;
 * every property is nullable and defaults to null, so a key missing from the JSON leaves its
 * property null instead of failing.
 */
package com.evnevo.hanshin.net.model

import com.google.gson.annotations.SerializedName

/**
 * With every parameter defaulted, Kotlin also emits a no-argument constructor for Gson to use.
 * redeemEndDate and summary are Any?, so they receive whatever JSON type arrives (a string, a
 * Double for numbers, a map or a list) and must be type-checked before use.
 */
data class ComputerCommonItemResponse(
    @SerializedName("activeId")
    val activeId: String? = null,
    @SerializedName("activeKind")
    val activeKind: String? = null,
    @SerializedName("activeName")
    val activeName: String? = null,
    @SerializedName("content")
    val content: String? = null,
    @SerializedName("featureImage")
    val featureImage: ComputerCommonImage? = null,
    @SerializedName("redeemEndDateTime")
    val redeemEndDateTime: String? = null,
    @SerializedName("redeemStartDateTime")
    val redeemStartDateTime: String? = null,
    @SerializedName("invoiceAmountSum")
    val invoiceAmountSum: Int? = null,
    @SerializedName("invoiceCount")
    val invoiceCount: Int? = null,
    @SerializedName("presentId")
    val presentId: String? = null,
    @SerializedName("presentName")
    val presentName: String? = null,
    @SerializedName("redeemEndDate")
    val redeemEndDate: Any? = null,
    @SerializedName("redeemStartDate")
    val redeemStartDate: String? = null,
    @SerializedName("sectionTitle")
    val sectionTitle: Int? = null,
    @SerializedName("siteId")
    val siteId: String? = null,
    @SerializedName("siteName")
    val siteName: String? = null,
    @SerializedName("activeLittleTitle")
    val activeLittleTitle: String? = null,
    @SerializedName("consumeNumberPercentage")
    val consumeNumberPercentage: Int? = null,
    @SerializedName("activeKindName")
    val activeKindName: String? = null,
    @SerializedName("summary")
    val summary: Any? = null
)
