/*
 * Holds a booking's text fields and an optional completed flag, moved through a Parcel. Fields are
 * written in constructor order, and createFromParcel reads them positionally in that same order,
 * so adding or moving a field means changing both sides.
 */
package com.evnevo.hanshin.net.model

import android.os.Parcel
import android.os.Parcelable

data class Booking(
    val endDatetime: String? = null,
    val id: String? = null,
    val isCompleted: Boolean? = null,
    val marketName: String? = null,
    val name: String? = null,
    val redemptionItemName: String? = null,
    val startDatetime: String? = null,
    val statusName: String? = null
) : Parcelable {
    override fun writeToParcel(dest: Parcel, flags: Int) {
        with(dest) {
            writeString(endDatetime)
            writeString(id)
            // Presence flag, then the value
            writeInt(isCompleted.let {
                if (it != null) {
                    writeInt(1)
                    if (it) 1 else 0
                } else {
                    0
                }
            })
            writeString(marketName)
            writeString(name)
            writeString(redemptionItemName)
            writeString(startDatetime)
            writeString(statusName)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<Booking> {
        override fun createFromParcel(parcel: Parcel) = Booking(
            parcel.readString(),
            parcel.readString(),
            parcel.readInt().takeIf { it != 0 }?.let { parcel.readInt() != 0 },
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString()
        )

        override fun newArray(size: Int) = arrayOfNulls<Booking?>(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Booking> = Creator()
    }
}
