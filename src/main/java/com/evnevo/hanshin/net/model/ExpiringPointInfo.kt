/*
 * Holds an expiry date with an optional point count and flattens both into an Android Parcel, with
 * Creator rebuilding them in the same field order.
 */
package com.evnevo.hanshin.net.model

import android.os.Parcel
import android.os.Parcelable

data class ExpiringPointInfo(
        val expireDate: String? = null,
        val expiringPoint: Int? = null
) : Parcelable {

    class Creator: Parcelable.Creator<ExpiringPointInfo> {
        override fun createFromParcel(parcel: Parcel): ExpiringPointInfo {
            return ExpiringPointInfo(
                    parcel.readString(),
                    if (parcel.readInt() == 0) null else parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<ExpiringPointInfo?> {
            return arrayOfNulls(size)
        }
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(expireDate)
        // A 1 marks a point value that follows and 0 marks null, so createFromParcel reads the
        // second int only after a nonzero flag.
        dest.writeInt(expiringPoint?.let { 1 } ?: 0)
        expiringPoint?.let { dest.writeInt(it) }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ExpiringPointInfo> = Creator()
    }
}
