package com.evnevo.hanshin.net.model

import com.google.gson.annotations.SerializedName as JsonField

/**
 * Every field is nullable and defaults to null, so a key missing from the JSON leaves that
 * property null. The annotation supplies the JSON key for each property. redeemEndDate and summary
 * are typed Any?, so callers must check the runtime type before use.
 */
data class ComputerCommonItemResponse(
    @JsonField("activeId")
    val activeId: String? = null,
    @JsonField("activeKind")
    val activeKind: String? = null,
    @JsonField("activeName")
    val activeName: String? = null,
    @JsonField("content")
    val content: String? = null,
    @JsonField("featureImage")
    val featureImage: ComputerCommonImage? = null,
    @JsonField("redeemEndDateTime")
    val redeemEndDateTime: String? = null,
    @JsonField("redeemStartDateTime")
    val redeemStartDateTime: String? = null,
    @JsonField("invoiceAmountSum")
    val invoiceAmountSum: Int? = null,
    @JsonField("invoiceCount")
    val invoiceCount: Int? = null,
    @JsonField("presentId")
    val presentId: String? = null,
    @JsonField("presentName")
    val presentName: String? = null,
    @JsonField("redeemEndDate")
    val redeemEndDate: Any? = null,
    @JsonField("redeemStartDate")
    val redeemStartDate: String? = null,
    @JsonField("sectionTitle")
    val sectionTitle: Int? = null,
    @JsonField("siteId")
    val siteId: String? = null,
    @JsonField("siteName")
    val siteName: String? = null,
    @JsonField("activeLittleTitle")
    val activeLittleTitle: String? = null,
    @JsonField("consumeNumberPercentage")
    val consumeNumberPercentage: Int? = null,
    @JsonField("activeKindName")
    val activeKindName: String? = null,
    @JsonField("summary")
    val summary: Any? = null
)
