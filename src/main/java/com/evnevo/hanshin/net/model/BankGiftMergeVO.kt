/*
 * Holds one bank's gift and activity record as decoded from JSON by Gson, where each
 * SerializedName key binds a JSON field to a nullable property. Every property defaults to null,
 * so a response that omits a key yields null instead of failing to parse. Sums and amounts arrive
 * as strings and must be parsed before any arithmetic, and the snake-case key today_redeem_amount
 * maps onto todayRedeemAmount.
 */
package com.evnevo.hanshin.net.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Parcelize generates the Parcelable code from the constructor properties, so
 * ActiveKindGiftSectionVO and BankGiftVO must also be Parcelable for the two list fields to be
 * written into a parcel.
 */
@Parcelize
data class BankGiftMergeVO(
    @SerializedName("activeKindGiftSectionVOList")
    val activeKindGiftSectionVOList: List<ActiveKindGiftSectionVO>? = null,
    @SerializedName("bankGiftVOList")
    val bankGiftVOList: List<BankGiftVO>? = null,
    @SerializedName("bankId")
    val bankId: String? = null,
    @SerializedName("bankLogo")
    val bankLogo: String? = null,
    @SerializedName("bankName")
    val bankName: String? = null,
    @SerializedName("canExchangeSum")
    val canExchangeSum: String? = null,
    @SerializedName("creditCard")
    val creditCard: String? = null,
    @SerializedName("exchangeStatus")
    val exchangeStatus: Boolean? = null,
    @SerializedName("exchangeText")
    val exchangeText: String? = null,
    @SerializedName("invoiceAmountSum")
    val invoiceAmountSum: String? = null,
    @SerializedName("moreThanOne")
    val moreThanOne: Boolean? = null,
    @SerializedName("type")
    val type: String? = null,
    @SerializedName("activeName")
    val activeName: String? = null,
    @SerializedName("content")
    val content: String? = null,
    @SerializedName("activeTime")
    val activeTime: String? = null,
    @SerializedName("invoiceCount")
    val invoiceCount: Int? = null,
    @SerializedName("shareContent")
    val shareContent: String? = null,
    @SerializedName("activeId")
    val activeId: String? = null,
    @SerializedName("siteId")
    val siteId: String? = null,
    @SerializedName("canExchanged")
    val canExchanged: Boolean? = null,
    @SerializedName("summary")
    val summary: String? = null,
    @SerializedName("today_redeem_amount")
    val todayRedeemAmount: String? = null,
    @SerializedName("bankTodayRedeemAmountTotal")
    val bankTodayRedeemAmountTotal: String? = null,
):Parcelable
