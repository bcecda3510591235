/*
 * Describes one home-page discount filter option, mapped from JSON by Gson and able to travel
 * through an Android Parcel. writeToParcel and the Parcel constructor must keep the same field
 * order: two strings, then for each nullable Boolean a presence flag followed, only when present,
 * by its value.
 */
package com.evnevo.hanshin.net.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

//首頁好康過濾器
data class HomeDiscountsFilterResponse(
    @SerializedName("propKey")
    var propKey: String? = null,
    @SerializedName("propertyValue")
    var propertyValue: String? = null,
    @SerializedName("isSelected")
    var isSelected: Boolean? = false,
    @SerializedName("hasBankGift")
    var hasBankGift: Boolean? = false
) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readInt().let { if (it == 0) null else parcel.readInt() != 0 },
        parcel.readInt().let { if (it != 0) parcel.readInt() != 0 else null }
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(propKey)
        parcel.writeString(propertyValue)
        // A null writes only a 0, while true writes 1 then 1, so the reader takes one or two ints
        // per Boolean and a mismatch shifts every later field.
        if (isSelected == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (isSelected == true) 1 else 0)
        }
        if (hasBankGift == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (hasBankGift == true) 1 else 0)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<HomeDiscountsFilterResponse> {
        override fun createFromParcel(parcel: Parcel): HomeDiscountsFilterResponse {
            return HomeDiscountsFilterResponse(parcel)
        }

        override fun newArray(size: Int): Array<HomeDiscountsFilterResponse?> {
            return arrayOfNulls(size)
        }
    }
}
