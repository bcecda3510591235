/*
 * Wraps a single image URL read from JSON by Gson and lets Android move it between components as a
 * Parcel.
 */
package com.evnevo.hanshin.net.model

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class GameMokeResponse(
    @SerializedName("imageUrl")
    var imageUrl: String? = null
) : Parcelable {
    class Creator : Parcelable.Creator<GameMokeResponse> {
        override fun createFromParcel(parcel: Parcel): GameMokeResponse {
            // The Parcel holds only the URL string, so reading it back mirrors writeToParcel with
            // one readString call.
            return GameMokeResponse(
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<GameMokeResponse?> {
            return arrayOfNulls(size)
        }
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(imageUrl)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<GameMokeResponse> = Creator()
    }
}
