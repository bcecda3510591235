/*
 * Carries one gift entry between Android components by flattening it into a Parcel and rebuilding
 * it from one. writeToParcel and CREATOR.createFromParcel are a matched pair: a Parcel holds no
 * field names, so both must handle the same fields in the same order. Nullable strings go through
 * writeString and readString as they are. Nullable numbers and the boolean are each preceded by a
 * presence int. The nested invoice object is written inline by its own parcel code.
 */
package com.evnevo.hanshin.net.model

import android.os.Parcel
import android.os.Parcelable
import com.evnevo.hanshin.net.request.InvoiceRequestBody
import com.google.gson.annotations.SerializedName

/**
 * Parcelable model for one gift entry; field values arrive through the SerializedName key annotations.
 * invoiceInfo is the only non-null field, so both directions of parcelling assume it is present.
 */
data class ConsumerShopGiftResponse(
    @SerializedName("activeId") val activeId: String? = null,
    @SerializedName("activeKindImage") val activeKindImage: String? = null,
    @SerializedName("activeName") val activeName: String? = null,
    @SerializedName("activeTimeStr") val activeTimeStr: String? = null,
    @SerializedName("activeTitle") val activeTitle: String? = null,
    @SerializedName("commodityTicket") val commodityTicket: Int? = null,
    @SerializedName("consumeNumberPercentage") val consumeNumberPercentage: Int? = null,
    @SerializedName("content") val content: String? = null,
    @SerializedName("featureImage") val featureImage: String? = null,
    @SerializedName("includeStore") val includeStore: String? = null,
    @SerializedName("note") val note: String? = null,
    @SerializedName("payload") val payload: String? = null,
    @SerializedName("pickDateTime") val pickDateTime: String? = null,
    @SerializedName("presentId") val presentId: String? = null,
    @SerializedName("presentName") val presentName: String? = null,
    @SerializedName("presentPrice") val presentPrice: Int? = null,
    @SerializedName("presentRule") val presentRule: String? = null,
    @SerializedName("shareContent") val shareContent: String? = null,
    @SerializedName("siteId") val siteId: String? = null,
    @SerializedName("siteName") val siteName: String? = null,
    @SerializedName("storeInfo") val storeInfo: String? = null,
    @SerializedName("storeLimitWay") val storeLimitWay: String? = null,
    @SerializedName("summary") val summary: String? = null,
    @SerializedName("storeLimitDesc") val storeLimitDesc: String? = null,
    @SerializedName("invoiceInfo") var invoiceInfo: InvoiceRequestBody,
    @SerializedName("title") val title: String? = null,
    @SerializedName("minTitle") val minTitle: String? = null,
    @SerializedName("redeemButtonEnable") val redeemButtonEnable: Boolean? = null
) : Parcelable {
    // Field order here is the wire format, and createFromParcel reads it back by position. Adding,
    // removing or reordering a field means changing both methods together, or every later read
    // picks up the wrong value.
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(activeId)
        dest.writeString(activeKindImage)
        dest.writeString(activeName)
        dest.writeString(activeTimeStr)
        dest.writeString(activeTitle)
        // A null value writes a single 0 and nothing more. A value of 5 writes 1 and then 5, so
        // the reader knows whether a second int follows.
        if (commodityTicket == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(commodityTicket)
        }
        if (consumeNumberPercentage == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(consumeNumberPercentage)
        }
        dest.writeString(content)
        dest.writeString(featureImage)
        dest.writeString(includeStore)
        dest.writeString(note)
        dest.writeString(payload)
        dest.writeString(pickDateTime)
        dest.writeString(presentId)
        dest.writeString(presentName)
        if (presentPrice == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(presentPrice)
        }
        dest.writeString(presentRule)
        dest.writeString(shareContent)
        dest.writeString(siteId)
        dest.writeString(siteName)
        dest.writeString(storeInfo)
        dest.writeString(storeLimitWay)
        dest.writeString(summary)
        dest.writeString(storeLimitDesc)
        // This writes the invoice's fields straight into the same parcel, not through
        // writeParcelable, so no class name or null marker goes with them. The reader must call
        // InvoiceRequestBody.CREATOR.createFromParcel at exactly this position.
        invoiceInfo.writeToParcel(dest, flags)
        dest.writeString(title)
        dest.writeString(minTitle)
        // The nullable Boolean uses the same flag scheme, with the value stored as an int. For
        // example, false writes 1 then 0, true writes 1 then 1, and null writes only 0.
        if (redeemButtonEnable == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(if (redeemButtonEnable) 1 else 0)
        }
    }

    // Returning 0 means the parcel carries no special objects such as file descriptors.
    override fun describeContents(): Int {
        return 0
    }

    // The companion is named CREATOR so the platform finds it as the Parcelable.Creator when it
    // rebuilds this type.
    companion object CREATOR : Parcelable.Creator<ConsumerShopGiftResponse> {
        override fun createFromParcel(parcel: Parcel): ConsumerShopGiftResponse {
            // The constructor arguments are positional, and Kotlin evaluates them left to right,
            // so the reads follow the write order. Each nullable number first reads its flag and
            // reads a value only when the flag is not 0. The last argument turns the stored int
            // back into a Boolean, treating any nonzero value as true.
            return ConsumerShopGiftResponse(
                parcel.readString(),
                parcel.readString(),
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
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                InvoiceRequestBody.CREATOR.createFromParcel(parcel),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt() != 0
            )
        }

        /**
         * Returns an array of nulls of the requested size for the platform to fill.
         */
        override fun newArray(size: Int): Array<ConsumerShopGiftResponse?> {
            return arrayOfNulls(size)
        }
    }
}
