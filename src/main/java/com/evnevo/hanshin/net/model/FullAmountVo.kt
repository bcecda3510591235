/*
 * Holds one full-amount activity record: Gson fills it from JSON by the keys in the SerializedName
 * annotations, and Android Parcelable support copies it between components. writeToParcel writes
 * every property in declaration order, and the Parcel constructor reads them back in that same
 * order, so a change to one must be made in the other at the same position. Nullable Int, Boolean
 * and List properties carry a leading presence flag, while Strings rely on Parcel's own null
 * handling. CREATOR passes each incoming parcel to that constructor.
 */
package com.evnevo.hanshin.net.model

import kotlinx.parcelize.parcelableCreator

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

/**
 * Every property defaults to null, so a record can be built with any subset of fields, and absent
 * ones stay null rather than failing.
 */
data class FullAmountVo(
    @SerializedName("activeId")
    val activeId: String? = null,
    @SerializedName("activeKind")
    val activeKind: String? = null,
    @SerializedName("activeKindName")
    val activeKindName: String? = null,
    @SerializedName("activeName")
    val activeName: String? = null,
    @SerializedName("consumeNumberPercentage")
    val consumeNumberPercentage: Int? = null,
    @SerializedName("content")
    val content: String? = null,
    @SerializedName("exchangeStatus")
    val exchangeStatus: Boolean? = null,
    @SerializedName("exchangeText")
    val exchangeText: String? = null,
    @SerializedName("featureImage")
    val featureImage: String? = null,
    @SerializedName("activeKindImage")
    val activeKindImage: String? = null,
    @SerializedName("giftInfoVoList")
    val giftInfoVoList: List<GiftInfoVo>? = null,
    @SerializedName("invoiceAmountSum")
    val invoiceAmountSum: Int? = null,
    @SerializedName("invoiceTotal")
    val invoiceTotal: Int? = null,
    @SerializedName("redeemEndDateTime")
    val redeemEndDateTime: String? = null,
    @SerializedName("redeemStartDateTime")
    val redeemStartDateTime: String? = null,
    @SerializedName("salesId")
    val salesId: String? = null,
    @SerializedName("salesName")
    val salesName: String? = null,
    @SerializedName("sharedContent")
    val sharedContent: String? = null,
    @SerializedName("siteId")
    val siteId: String? = null,
    @SerializedName("siteName")
    val siteName: String? = null,
    @SerializedName("storeInfoVoList")
    val storeInfoVoList: List<StoreInfoVo>? = null,
    @SerializedName("storeLimitWay")
    val storeLimitWay: String? = null,
    @SerializedName("summary")
    val summary: String? = null,
    @SerializedName("vchAmount")
    val vchAmount: Int? = null,
    @SerializedName("fullAmountType")
    val fullAmountType: String? = null,
    @SerializedName("type")
    val type: String? = null,
    @SerializedName("presentId")
    val presentId: String? = null,
    @SerializedName("minTitle")
    val minTitle: String? = null,
    @SerializedName("title")
    val title: String? = null,
) : Parcelable {
    // Nullable values are preceded by a presence flag (0 = null, 1 = value follows)
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt() != 0,
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else List(parcel.readInt()) { parcelableCreator<GiftInfoVo>().createFromParcel(parcel) },
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else List(parcel.readInt()) { parcelableCreator<StoreInfoVo>().createFromParcel(parcel) },
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString()
    )

    // The order of writes here is the parcel layout itself: a missing or extra write shifts every
    // later read in the constructor onto the wrong field.
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(activeId)
        dest.writeString(activeKind)
        dest.writeString(activeKindName)
        dest.writeString(activeName)
        // The flag is written before the value, so the reader knows whether to take one more int;
        // for example, 40 is written as 1 then 40, and null only as 0.
        dest.writeInt(if (consumeNumberPercentage != null) 1 else 0).let {
            consumeNumberPercentage?.let { cnp -> dest.writeInt(cnp) }
        }
        dest.writeString(content)
        // A Boolean becomes two ints: true is written as 1,1, false as 1,0 and null as 0 alone;
        // the constructor turns any nonzero second int into true.
        dest.writeInt(if (exchangeStatus != null) 1 else 0).let {
            exchangeStatus?.let { es -> dest.writeInt(if (es) 1 else 0) }
        }
        dest.writeString(exchangeText)
        dest.writeString(featureImage)
        dest.writeString(activeKindImage)
        // A list is written as flag, then size, then each GiftInfoVo in order; the constructor
        // rebuilds it with List(size) calling parcelableCreator<GiftInfoVo>() per element, so an empty list
        // comes back empty rather than null.
        dest.writeInt(if (giftInfoVoList != null) 1 else 0).let {
            giftInfoVoList?.let { gifList ->
                dest.writeInt(gifList.size)
                // Elements are written back to back with no separator, so the reader depends on
                // the size written just before to know where the list ends.
                gifList.forEach { it.writeToParcel(dest, flags) }
            }
        }
        // Same flag-then-value layout as consumeNumberPercentage, so a zero sum (1,0) stays
        // distinct from a missing one (0).
        dest.writeInt(if (invoiceAmountSum != null) 1 else 0).let {
            invoiceAmountSum?.let { dest.writeInt(it) }
        }
        // Each nullable Int gets its own flag; dropping one would make the next readInt in the
        // constructor consume this value as a flag.
        dest.writeInt(if (invoiceTotal != null) 1 else 0).let {
            invoiceTotal?.let { dest.writeInt(it) }
        }

        // Strings need no flag because Parcel.writeString records null itself and readString
        // returns null for it.
        dest.writeString(redeemEndDateTime)
        dest.writeString(redeemStartDateTime)
        dest.writeString(salesId)
        dest.writeString(salesName)
        dest.writeString(sharedContent)
        dest.writeString(siteId)
        dest.writeString(siteName)
        // StoreInfoVo elements follow the same flag, size, items layout, read back through
        // parcelableCreator<StoreInfoVo>().
        dest.writeInt(if (storeInfoVoList != null) 1 else 0).let {
            storeInfoVoList?.let {
                dest.writeInt(it.size)
                it.forEach { storeInfoVo -> storeInfoVo.writeToParcel(dest, flags) }
            }
        }
        dest.writeString(storeLimitWay)
        dest.writeString(summary)
        // vchAmount is the last flagged field; the five Strings after it are read back by plain
        // readString calls.
        dest.writeInt(if (vchAmount != null) 1 else 0).let {
            vchAmount?.let { dest.writeInt(it) }
        }

        dest.writeString(fullAmountType)
        dest.writeString(type)
        dest.writeString(presentId)
        dest.writeString(minTitle)
        dest.writeString(title)
    }

    // Returns 0 because no file descriptors or other special objects are written into the parcel.
    override fun describeContents(): Int {
        return 0
    }

    // A companion object named CREATOR gives the class the static CREATOR field that the Android
    // framework looks up when rebuilding a Parcelable.
    companion object CREATOR : Parcelable.Creator<FullAmountVo> {
        override fun createFromParcel(parcel: Parcel): FullAmountVo {
            return FullAmountVo(parcel)
        }

        /**
         * Returns an array of nulls of the requested size for the caller to fill.
         */
        override fun newArray(size: Int): Array<FullAmountVo?> {
            return arrayOfNulls(size)
        }
    }
}
