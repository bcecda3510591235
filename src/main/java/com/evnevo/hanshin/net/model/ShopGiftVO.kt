/*
 * Holds one shop gift record whose JSON keys are mapped by Gson's SerializedName, and lets it
 * travel between Android components as a Parcelable. writeToParcel writes every property in
 * constructor order, and Creator.createFromParcel reads them back in that same order straight into
 * the constructor. A Parcel stores no field names, so the two sequences must match exactly.
 * Adding, removing or reordering a property means editing both places at the same position. The
 * nullable Int and Boolean carry a presence flag, and the strings are written as they are.
 */
package com.evnevo.hanshin.net.model

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class ShopGiftVO(
    @SerializedName("activeId")
    val activeId: String? = null,
    @SerializedName("activeKind")
    val activeKind: String? = null,
    @SerializedName("consumeNumberPercentage")
    val consumeNumberPercentage: Int? = null,
    @SerializedName("content")
    val content: String? = null,
    @SerializedName("exange")
    val exange: Boolean? = null,
    @SerializedName("pic")
    val pic: String? = null,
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
    @SerializedName("siteName")
    val siteName: String? = null,
    @SerializedName("summary")
    val summary: String? = null,
    @SerializedName("activeKindImage")
    val activeKindImage: String? = null,
    @SerializedName("featureImage")
    val featureImage: String? = null,
    @SerializedName("minTitle")
    val minTitle: String? = null,
    @SerializedName("title")
    val title: String? = null
) : Parcelable {
    /**
     * Returns 0 because no property holds a file descriptor or other special object.
     */
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(activeId)
        dest.writeString(activeKind)
        // Nullable values are prefixed with a presence flag
        if (consumeNumberPercentage == null) {
            // A null value writes only the 0 flag, so the reader must check the flag before it
            // reads a value.
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            // For example, 40 writes the pair 1, 40.
            dest.writeInt(consumeNumberPercentage)
        }
        dest.writeString(content)
        if (exange == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            // The Boolean is stored as an int, so false writes the pair 1, 0 and true writes 1, 1.
            dest.writeInt(if (exange) 1 else 0)
        }
        dest.writeString(pic)
        dest.writeString(presentId)
        dest.writeString(presentName)
        dest.writeString(redeemEndDateTime)
        dest.writeString(redeemStartDateTime)
        dest.writeString(siteId)
        dest.writeString(siteName)
        dest.writeString(summary)
        dest.writeString(activeKindImage)
        dest.writeString(featureImage)
        dest.writeString(minTitle)
        dest.writeString(title)
    }

    /**
     * Each read consumes exactly what writeToParcel wrote, in the same order as the constructor
     * parameters.
     */
    class Creator : Parcelable.Creator<ShopGiftVO> {
        override fun createFromParcel(parcel: Parcel): ShopGiftVO {
            return ShopGiftVO(
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) {
                    null
                } else {
                    // After a flag of 1, the next int is the value; after a flag of 0, nothing
                    // more is read for this field.
                    parcel.readInt()
                },
                parcel.readString(),
                if (parcel.readInt() == 0) {
                    null
                } else {
                    // Any non-zero int is read as true.
                    parcel.readInt() != 0
                },
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<ShopGiftVO?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        /**
         * JvmField exposes CREATOR as a static field, which Android looks up by that name when it
         * rebuilds Parcelables.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<ShopGiftVO> = Creator()
    }
}
