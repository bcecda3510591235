/*
 * Maps a detail JSON object into nullable properties through Gson, matched by the serialized
 * names. Two of the fields are lists of nested element types. Nothing here computes or checks
 * values.
 */
package com.evnevo.hanshin.net.model

import com.google.gson.annotations.SerializedName

/**
 * Every parameter defaults to null, so any key missing from the JSON stays null instead of making
 * parsing fail.
 */
data class BankDetailResponse(
    @SerializedName("activeId") val activeId: String? = null,
    @SerializedName("activeKindGiftSectionVOList") val activeKindGiftSectionVOList: List<ActiveKindGiftSection>? = null,
    @SerializedName("activeName") val activeName: String? = null,
    @SerializedName("activeTime") val activeTime: String? = null,
    @SerializedName("bankGiftVOList") val bankGiftVOList: List<BankGift>? = null,
    @SerializedName("bankId") val bankId: String? = null,
    @SerializedName("bankLogo") val bankLogo: String? = null,
    @SerializedName("bankName") val bankName: String? = null,
    @SerializedName("canExchangeSum") val canExchangeSum: Int? = null,
    @SerializedName("canExchanged") val canExchanged: Boolean? = null,
    @SerializedName("content") val content: String? = null,
    @SerializedName("creditCard") val creditCard: String? = null,
    @SerializedName("exchangeText") val exchangeText: Any? = null,
    @SerializedName("invoiceAmountSum") val invoiceAmountSum: Int? = null,
    @SerializedName("invoiceCount") val invoiceCount: Any? = null,
    @SerializedName("joinKind") val joinKind: String? = null,
    @SerializedName("joinMemo") val joinMemo: String? = null,
    @SerializedName("moreThanOne") val moreThanOne: Boolean? = null,
    @SerializedName("shareContent") val shareContent: String? = null,
    @SerializedName("siteId") val siteId: String? = null,
    @SerializedName("sort") val sort: Int? = null,
    @SerializedName("summary") val summary: String? = null,
    @SerializedName("type") val type: Int? = null
)
