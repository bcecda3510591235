/*
 * Holds an image id, title, content and index, and parcels them by hand so the nullable Ints
 * survive. createFromParcel must read in exactly the order writeToParcel writes: flag and imageId,
 * then title, then content, then flag and index.
 */
package com.evnevo.hanshin.net.model

import android.os.Parcel
import android.os.Parcelable

data class LaunchBean(
    val imageId: Int? = 0, val title: String? = "", val content: String? = "", val index: Int? = 0
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // A leading 0/1 flag marks whether the nullable Int follows
        if (imageId == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            // Example: imageId 5 writes 1 then 5, while a null imageId writes only 0, so the
            // reader consumes either one or two ints.
            dest.writeInt(imageId)
        }
        dest.writeString(title)
        dest.writeString(content)
        if (index == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(index)
        }
    }

    companion object CREATOR : Parcelable.Creator<LaunchBean> {
        override fun createFromParcel(parcel: Parcel): LaunchBean {
            var img: Int? = null
            // Any nonzero flag means a value int follows; otherwise img stays null.
            if (parcel.readInt() != 0) {
                img = parcel.readInt()
            }
            val title = parcel.readString()
            val content = parcel.readString()
            var index: Int? = null
            if (parcel.readInt() != 0) {
                index = parcel.readInt()
            }
            return LaunchBean(img, title, content,index)
        }

        override fun newArray(size: Int): Array<LaunchBean?> {
            return arrayOfNulls(size)
        }

    }
}
