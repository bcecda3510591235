/*
 * Holds one parking-hour discount entry and lets it pass between Android components as a Parcel.
 * writeToParcel flattens the six properties in declaration order, and the top-level
 * ParkingHourDiscounts(parcel) function, reached through CREATOR, reads them back in that same
 * order.
 */
package com.evnevo.hanshin.net.model

import android.os.Parcel
import android.os.Parcelable

data class ParkingHourDiscounts(
    val ccCardKind: String? = null,
    val discountHour: Int? = null,
    val id: String? = null,
    val memberSchemeTypeCode: String? = null,
    val memberSchemeTypeId: String? = null,
    val name: String? = null
): Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(ccCardKind)
        // Nullable values are preceded by a presence flag (0 = null, 1 = value follows)
        if (discountHour == null) dest.writeInt(0) else {
            dest.writeInt(1)
            dest.writeInt(discountHour)
        }
        dest.writeString(id)
        dest.writeString(memberSchemeTypeCode)
        dest.writeString(memberSchemeTypeId)
        dest.writeString(name)
    }

    companion object CREATOR : Parcelable.Creator<ParkingHourDiscounts> {
        override fun createFromParcel(parcel: Parcel): ParkingHourDiscounts {
            return ParkingHourDiscounts(parcel)
        }

        override fun newArray(size: Int): Array<ParkingHourDiscounts?> {
            return arrayOfNulls(size)
        }
    }

}

/**
 * Must read exactly what writeToParcel wrote, in order: one string, then the discountHour flag,
 * then four strings. A flag of 1 pulls the following int, so flag 1 then 3 gives 3 and flag 0
 * gives null. Reordering either side shifts every later field.
 */
fun ParkingHourDiscounts(parcel: Parcel): ParkingHourDiscounts =
    ParkingHourDiscounts(
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString()
    )
