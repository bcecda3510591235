/*
 * Holds one merchandise item mapped from JSON by Gson and lets it be passed inside an Android
 * Parcel. writeToParcel and CREATOR.createFromParcel must handle the fields in the same order:
 * four strings, then the nullable like flag. That flag is written as a presence int, followed by a
 * value int only when the flag is non-null.
 */
package com.evnevo.hanshin.net.model

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class MerchandiseResponse(
    @field:SerializedName(value = "imageUrl") var imageUrl: String? = null,
    @field:SerializedName(value = "name") var name: String? = null,
    @field:SerializedName(value = "location") var location: String? = null,
    @field:SerializedName(value = "price") var price: String? = null,
    @field:SerializedName(value = "isLike") var isLike: Boolean? = false

) : Parcelable {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        with(dest) {
            writeString(imageUrl)
            writeString(name)
            writeString(location)
            writeString(price)
            // A null isLike writes a single 0. True writes 1 then 1, and false writes 1 then 0, so
            // the reader must check the first int before reading a second one.
            isLike.let {
                if (it == null) {
                    writeInt(0)
                } else {
                    writeInt(1)
                    writeInt(
                        if (it) {
                            1
                        } else {
                            0
                        }
                    )
                }
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<MerchandiseResponse> {
        override fun createFromParcel(parcel: Parcel): MerchandiseResponse {
            // Arguments are read in the order they were written, and the second readInt runs only
            // when the first was nonzero.
            return MerchandiseResponse(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) {
                    null
                } else {
                    parcel.readInt() != 0
                }

            )
        }

        override fun newArray(size: Int): Array<MerchandiseResponse?> {
            return arrayOfNulls(size)
        }
    }
}
