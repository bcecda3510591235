/*
 * Describes a brand as Gson reads it from JSON and lets it travel between Android components as a
 * Parcelable. writeToParcel and Creator.createFromParcel move the eight strings by position, in
 * constructor order, so both must change together. CREATOR is how Android finds the Creator when
 * it rebuilds the object.
 */
package com.evnevo.hanshin.net.model

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class BrandResponse(
    @SerializedName("brandTitle") var brandTitle: String? = null,
    @SerializedName("brandImage") var brandImage: String? = null,
    @SerializedName("brandDesc") var brandDesc: String? = null,
    @SerializedName("brandDiscounts") var brandDiscounts: String? = null,

    @SerializedName("brandLocation") var brandLocation: String? = null,
    @SerializedName("phone") var phone: String? = null,
    @SerializedName("floorLocationDetail") var floorLocationDetail: String? = null,
    @SerializedName("businessTime") var businessTime: String = "",
) : Parcelable {
    /**
     * Write order must match the constructor order that createFromParcel reads back, since parcels
     * carry no field names.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(brandTitle)
        dest.writeString(brandImage)
        dest.writeString(brandDesc)
        dest.writeString(brandDiscounts)

        dest.writeString(brandLocation)
        dest.writeString(phone)
        dest.writeString(floorLocationDetail)
        dest.writeString(businessTime)
    }

    /**
     * Zero means the parcel carries no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<BrandResponse> {
        override fun createFromParcel(parcel: Parcel): BrandResponse {
            // The reads map to the constructor parameters by position; the last is asserted
            // non-null to fit the non-null businessTime.
            return BrandResponse(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<BrandResponse?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<BrandResponse> = Creator()
    }
}
