/*
 * Carries userName, token, the enable flag and hsRefreshToken through a Parcel, in the same order
 * on both sides.
 */
package com.evnevo.hanshin.net.model

import android.os.Parcel
import android.os.Parcelable

data class BioLoginInfo(
    var userName: String,
    var token: String,
    var enable: Boolean = false,
    var hsRefreshToken: String
) : Parcelable {
    override fun writeToParcel(dest: Parcel, flags: Int) {
        with(dest) {
            writeString(userName)
            writeString(token)
            // The flag travels as an int, 1 or 0, and the reader takes any non-zero value as true.
            writeInt(if (enable) 1 else 0)
            writeString(hsRefreshToken)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<BioLoginInfo> {
        override fun createFromParcel(parcel: Parcel) = BioLoginInfo(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt() != 0,
                parcel.readString()!!
        )

        override fun newArray(size: Int) = arrayOfNulls<BioLoginInfo?>(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<BioLoginInfo> = Creator()
    }
}
