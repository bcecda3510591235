/*
 * Describes an image by URL and optional pixel height and width, parsed from JSON by Gson and
 * passed between Android components as a Parcel.
 */
package com.evnevo.hanshin.net.model

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class FeatureImage(
    @SerializedName("height")
    val height: Int? = null,
    @SerializedName("url")
    val url: String? = null,
    @SerializedName("width")
    val width: Int? = null
) : Parcelable {

    class Creator : Parcelable.Creator<FeatureImage> {
        override fun createFromParcel(parcel: Parcel): FeatureImage {
            // Reads height, url, width in the order writeToParcel writes them; each number sits
            // behind a flag int, where 0 means null and no value follows.
            return FeatureImage(
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<FeatureImage?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * Example: height 300, url set, width null writes 1, 300, the url string, 0.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        height?.let {
            dest.writeInt(1)
            dest.writeInt(it)
        } ?: dest.writeInt(0)
        dest.writeString(url)
        width?.let {
            dest.writeInt(1)
            dest.writeInt(it)
        } ?: dest.writeInt(0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<FeatureImage> = Creator()
    }
}
