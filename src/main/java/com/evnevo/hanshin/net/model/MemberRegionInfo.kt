/*
 * Holds a member's city, region and address fields parsed by Gson, and packs them into an Android
 * Parcel to pass between components. writeToParcel writes the six strings in constructor order,
 * and the Creator reads them back by position, so the two orders must stay the same.
 */
package com.evnevo.hanshin.net.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class MemberRegionInfo(
    @SerializedName("cityName")
    val cityName: String? = null,
    @SerializedName("cityId")
    val cityId: String? = null,
    @SerializedName("regionCode")
    val regionCode: String? = null,
    @SerializedName("regionId")
    val regionId: String? = null,
    @SerializedName("address")
    val address: String? = null,
    @SerializedName("regionName")
    val regionName: String? = null

) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    /**
     * A field that is added or moved here must also change in the same place in createFromParcel,
     * because the Parcel stores no field names.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(cityName)
        dest.writeString(cityId)
        dest.writeString(regionCode)
        dest.writeString(regionId)
        dest.writeString(address)
        dest.writeString(regionName)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<MemberRegionInfo> = Creator()
    }

    class Creator : Parcelable.Creator<MemberRegionInfo> {

        override fun createFromParcel(parcel: Parcel): MemberRegionInfo {
            return MemberRegionInfo(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<MemberRegionInfo?> {
            return arrayOfNulls(size)
        }
    }

}
