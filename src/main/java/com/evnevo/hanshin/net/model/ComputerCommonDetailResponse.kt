/*
 * Holds one JSON detail response mapped by Gson, with every field nullable and defaulting to null,
 * and lets it travel between Android components as a Parcelable. writeToParcel and the private
 * Parcel constructor must stay in lockstep: both handle the fields in constructor order, nullable
 * numbers and booleans as a presence flag plus value, and the store list as a flag, a count and
 * its elements. CREATOR is how the framework rebuilds an instance, and it hands off to that
 * constructor. timeFormat is not parceled, and with both redeem times null it reads "null-null".
 */
package com.evnevo.hanshin.net.model

import kotlinx.parcelize.parcelableCreator

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class ComputerCommonDetailResponse(
    @SerializedName("activeId") val activeId: String? = null,
    @SerializedName("activeKind") val activeKind: String? = null,
    @SerializedName("activeKindName") val activeKindName: String? = null,
    @SerializedName("activeName") val activeName: String? = null,
    @SerializedName("consumeNumberPercentage") val consumeNumberPercentage: Int? = null,
    @SerializedName("content") val content: String? = null,
    @SerializedName("exchangeStatus") val exchangeStatus: Boolean? = null,
    @SerializedName("exchangeText") val exchangeText: String? = null,
    @SerializedName("featureImage") val featureImage: String? = null,
    @SerializedName("activeKindImage") val activeKindImage: String? = null,
    @SerializedName("invoiceAmountSum") val invoiceAmountSum: Int? = null,
    @SerializedName("invoiceTotal") val invoiceTotal: Int? = null,
    @SerializedName("redeemEndDateTime") val redeemEndDateTime: String? = null,
    @SerializedName("redeemStartDateTime") val redeemStartDateTime: String? = null,
    @SerializedName("salesId") val salesId: String? = null,
    @SerializedName("salesName") val salesName: String? = null,
    @SerializedName("sharedContent") val sharedContent: String? = null,
    @SerializedName("siteId") val siteId: String? = null,
    @SerializedName("siteName") val siteName: String? = null,
    @SerializedName("storeInfoVoList") val storeInfoVoList: List<StoreInfoVo>? = null,
    @SerializedName("storeLimitWay") val storeLimitWay: String? = null,
    @SerializedName("storeLimitDesc") val storeLimitDesc: String? = null,
    @SerializedName("summary") val summary: String? = null,
    @SerializedName("type") val type: Int? = null,
    @SerializedName("vchAmount") val vchAmount: Int? = null,
    @SerializedName("title") val title: String? = null,
    @SerializedName("todayRedeemAmount") val todayRedeemAmount: String? = null,
    @SerializedName("minTitle") val minTitle: String? = null,
    @SerializedName("giftPointTotal") val giftPointTotal: Int? = null,

    ): Parcelable {
    // Always derived from the redeem period; the stored value is never read back.
    var timeFormat: String? = null
        get() = "$redeemStartDateTime-$redeemEndDateTime"
        set(value) {
            field = value
        }

    // Reads must mirror writeToParcel exactly, since a Parcel has no field names and one missed or
    // extra read shifts every later value. In each nullable Int, the flag is read in the condition
    // before the value, so 75 comes back from 1,75 and null from a lone 0 without a second read.
    private constructor(parcel: Parcel) : this(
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
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else ArrayList<StoreInfoVo>().apply {
            // The count follows the presence flag, so an empty list written as 1,0 comes back as
            // an empty ArrayList rather than null. Each element is decoded through StoreInfoVo's
            // own creator, which must consume exactly what its writeToParcel wrote.
            repeat(parcel.readInt()) {
                add(
                    parcelableCreator<StoreInfoVo>().createFromParcel(
                        parcel
                    )
                )
            }
        },
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt()
    ) {
    }

    // Field order here fixes the byte layout that the private constructor reads back, so adding or
    // reordering a field means changing both places identically.
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(activeId)
        parcel.writeString(activeKind)
        parcel.writeString(activeKindName)
        parcel.writeString(activeName)
        // A leading 1 or 0 marks presence, and the value is written only when present, e.g. 42
        // becomes 1,42 and null becomes 0.
        parcel.writeInt(if (consumeNumberPercentage != null) 1 else 0)
        consumeNumberPercentage?.let { parcel.writeInt(it) }
        parcel.writeString(content)
        parcel.writeInt(if (exchangeStatus != null) 1 else 0)
        // The Boolean is encoded as an Int after its flag, so false becomes 1,0, true 1,1 and null
        // just 0, matching the readInt() != 0 decode.
        exchangeStatus?.let { parcel.writeInt(if (it) 1 else 0) }
        parcel.writeString(exchangeText)
        parcel.writeString(featureImage)
        parcel.writeString(activeKindImage)
        parcel.writeInt(if (invoiceAmountSum != null) 1 else 0)
        invoiceAmountSum?.let { parcel.writeInt(it) }
        parcel.writeInt(if (invoiceTotal != null) 1 else 0)
        invoiceTotal?.let { parcel.writeInt(it) }
        parcel.writeString(redeemEndDateTime)
        parcel.writeString(redeemStartDateTime)
        parcel.writeString(salesId)
        parcel.writeString(salesName)
        parcel.writeString(sharedContent)
        parcel.writeString(siteId)
        parcel.writeString(siteName)
        // The list gets the same presence flag, then its size, then each element, which is the
        // layout the repeat loop in the constructor expects.
        parcel.writeInt(if (storeInfoVoList != null) 1 else 0)
        if (storeInfoVoList != null) {
            parcel.writeInt(storeInfoVoList.size)
            // Elements are written with their own writeToParcel and the caller's flags, so
            // StoreInfoVo's layout is nested inline with no length prefix beyond the element
            // count.
            storeInfoVoList.forEach { it.writeToParcel(parcel, flags) }
        }
        parcel.writeString(storeLimitWay)
        parcel.writeString(storeLimitDesc)
        parcel.writeString(summary)
        parcel.writeInt(if (type != null) 1 else 0)
        type?.let { parcel.writeInt(it) }
        parcel.writeInt(if (vchAmount != null) 1 else 0)
        vchAmount?.let { parcel.writeInt(it) }
        parcel.writeString(title)
        parcel.writeString(todayRedeemAmount)
        parcel.writeString(minTitle)
        parcel.writeInt(if (giftPointTotal != null) 1 else 0)
        giftPointTotal?.let { parcel.writeInt(it) }
    }

    // Returns 0 because no flagged contents such as file descriptors are written into the parcel.
    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ComputerCommonDetailResponse> =
            object : Parcelable.Creator<ComputerCommonDetailResponse> {
                override fun createFromParcel(parcel: Parcel): ComputerCommonDetailResponse {
                    return ComputerCommonDetailResponse(parcel)
                }

                // Returns an array of nulls of the requested size for the framework to fill, so
                // callers must treat entries as nullable.
                override fun newArray(size: Int): Array<ComputerCommonDetailResponse?> {
                    return arrayOfNulls(size)
                }
            }
    }
}
