/*
 * A parcelable pair of nullable strings, benefitCode then name, written and read back in that
 * order.
 */
package com.evnevo.hanshin.net.model

import android.os.Parcel
import android.os.Parcelable

data class Benefit(
    val benefitCode: String? = null,
    val name: String? = null
) : Parcelable {
    override fun writeToParcel(dest: Parcel, flags: Int) {
        with(dest) {
            writeString(benefitCode)
            writeString(name)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<Benefit> {
        /**
         * The arguments are positional, so the reads must stay in writeToParcel's order.
         */
        override fun createFromParcel(parcel: Parcel) = Benefit(
            parcel.readString(),
            parcel.readString()
        )

        override fun newArray(size: Int) = arrayOfNulls<Benefit?>(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Benefit> = Creator()
    }
}
