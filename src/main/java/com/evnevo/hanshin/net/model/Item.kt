/*
 * Wraps a single nullable name so it can be passed between Android components as a Parcelable,
 * writing and reading only that one string.
 */
package com.evnevo.hanshin.net.model

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class Item (val name:String?):Parcelable{

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(name)
    }

    override fun describeContents(): Int {
        return 0
    }


    companion object CREATOR : Parcelable.Creator<Item> {
        override fun createFromParcel(parcel: Parcel): Item {
            // A null name written by writeToParcel comes back as null here.
            return Item(parcel.readString())
        }

        override fun newArray(size: Int): Array<Item?> {
            return arrayOfNulls(size)
        }
    }
}
