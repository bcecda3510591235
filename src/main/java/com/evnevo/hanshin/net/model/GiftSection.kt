/*
 * Holds one gift section decoded by Gson from the annotated JSON keys, and passes it between
 * Android components as a Parcelable. writeToParcel and the Parcel constructor must handle the
 * nine fields in the same order. CREATOR rebuilds instances through that constructor.
 */
package com.evnevo.hanshin.net.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class GiftSection(
    @SerializedName("limit")
    val limit: Int? = null,
    @SerializedName("overCount")
    val overCount: Int? = null,
    @SerializedName("presentId")
    val presentId: String? = null,
    @SerializedName("presentName")
    val presentName: String? = null,
    @SerializedName("presentPrice")
    val presentPrice: String? = null,
    @SerializedName("presentQty")
    val presentQty: Int? = null,
    @SerializedName("redeemButtonEnable")
    val redeemButtonEnable: Boolean? = null,
    @SerializedName("redeemProGressBarEnable")
    val redeemProGressBarEnable: Boolean? = true,
    @SerializedName("sectionTitle")
    val sectionTitle: String? = null
): Parcelable {
    /**
     * For each flagged field, the first readInt is the flag, and the value is read only when the
     * flag is nonzero. Reading out of writeToParcel's order would shift every later field.
     */
    constructor(parcel: Parcel) : this(
        if(parcel.readInt() == 0) null else parcel.readInt(),
        if(parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        if(parcel.readInt() == 0) null else parcel.readInt(),
        if(parcel.readInt() == 0) null else parcel.readInt() != 0,
        if(parcel.readInt() == 0) null else parcel.readInt() != 0,
        parcel.readString()
    )

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Flag 0 alone means null; otherwise flag 1 is followed by the value. For example, limit 5
        // writes 1 then 5, and a null limit writes only 0.
        if(limit == null) dest.writeInt(0) else {dest.writeInt(1); dest.writeInt(limit)}
        if(overCount == null) dest.writeInt(0) else {dest.writeInt(1); dest.writeInt(overCount)}
        dest.writeString(presentId)
        dest.writeString(presentName)
        dest.writeString(presentPrice)
        if(presentQty == null) dest.writeInt(0) else {dest.writeInt(1); dest.writeInt(presentQty)}
        if(redeemButtonEnable == null) dest.writeInt(0) else {dest.writeInt(1); dest.writeInt(if(redeemButtonEnable) 1 else 0)}
        // The boolean follows as 1 or 0, so a null here stays null after unparcelling instead of
        // taking the true default.
        if(redeemProGressBarEnable == null) dest.writeInt(0) else {dest.writeInt(1); dest.writeInt(if(redeemProGressBarEnable) 1 else 0)}
        dest.writeString(sectionTitle)

    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        /**
         * JvmField makes CREATOR a static field, which is where the Android Parcelable system
         * looks for it.
         */
        @JvmField
        val CREATOR = object : Parcelable.Creator<GiftSection> {
            override fun createFromParcel(parcel: Parcel): GiftSection {
                return GiftSection(parcel)
            }

            override fun newArray(size: Int): Array<GiftSection?> {
                return arrayOfNulls(size)
            }
        }
    }
}
