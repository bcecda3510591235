/*
 * Holds an image address with optional height and width, filled by Gson and made Parcelable.
 * writeToParcel and createFromParcel must keep the same order: height, url, width.
 */
package com.evnevo.hanshin.net.model

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

/**
 * 图片信息（地址及宽高）
 */


data class ComputerCommonImage(
    @SerializedName("height") val  height: Int? = null,
    @SerializedName("url") val  url: String? = null,
    @SerializedName("width") val  width: Int? = null,
) :Parcelable{
    // Nullable ints are written as a presence flag (0/1) followed by the value
    override fun writeToParcel(dest: Parcel, flags: Int) {
        if (height == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(height)
        }
        // The url needs no flag, since writeString accepts null and readString gives it back as
        // null.
        dest.writeString(url)
        if (width == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(width)
        }
    }

    /**
     * Zero means the parcel carries no special objects such as file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ComputerCommonImage> {
        override fun createFromParcel(parcel: Parcel): ComputerCommonImage {
            // Reads follow the write order. For example, null height and width 40 read as 0, url,
            // 1, 40. Both flag tests treat 0 as absent.
            return ComputerCommonImage(
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString(),
                if (parcel.readInt() != 0) parcel.readInt() else null)
        }

        /**
         * The framework fills the slots of the returned null array.
         */
        override fun newArray(size: Int): Array<ComputerCommonImage?> {
            return arrayOfNulls(size)
        }
    }
}
