/*
 * Holds one detail record whose properties Gson fills from the JSON keys named in each
 * @SerializedName, and lets that record travel through an Android Parcel. writeToParcel writes
 * every property in constructor order, and CREATOR.createFromParcel reads them back by position in
 * the same order. The two methods must therefore change together. The nullable Int
 * reservationstatus is stored as a presence flag plus value.
 */
package com.evnevo.hanshin.net.model

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

/**
 * The first eight properties have no default, while the last eleven default to null, so Kotlin
 * callers may pass only the first eight.
 */
data class DetailItemResponse(
    @SerializedName("brandName")
    val brandName: String?,
    @SerializedName("brandid")
    val brandid: String?,
    @SerializedName("categoryid")
    val categoryid: String?,
    @SerializedName("floor")
    val floor: String?,
    @SerializedName("id")
    val id: String?,
    @SerializedName("logoimg")
    val logoimg: String?,
    @SerializedName("name")
    val name: String?,
    @SerializedName("nameurl")
    val nameurl: String?,
    @SerializedName("address")
    val address: String? = null,
    @SerializedName("description")
    val description: String? = null,
    @SerializedName("gotourl")
    val gotourl: String? = null,
    @SerializedName("imgarrs")
    val imgarrs: List<String>? = null,
    @SerializedName("latitude")
    val latitude: String? = null,
    @SerializedName("longitude")
    val longitude: String? = null,
    @SerializedName("reservationstatus")
    val reservationstatus: Int? = null,
    @SerializedName("phone")
    val phone: String? = null,
    @SerializedName("brandLogo")
    val brandLogo: String? = null,
    @SerializedName("shareText")
    val shareText: String? = null,
    @SerializedName("storeid")
    val storeId: String? = null,
) : Parcelable {

    /**
     * Each write pairs with the read at the same position in createFromParcel. Adding, removing or
     * reordering a write on one side alone shifts every later value.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(brandName)
        dest.writeString(brandid)
        dest.writeString(categoryid)
        dest.writeString(floor)
        dest.writeString(id)
        dest.writeString(logoimg)
        dest.writeString(name)
        dest.writeString(nameurl)
        dest.writeString(address)
        dest.writeString(description)
        dest.writeString(gotourl)
        // A null imgarrs is written as a null marker that createStringArrayList reads back as
        // null.
        dest.writeStringList(imgarrs)
        dest.writeString(latitude)
        dest.writeString(longitude)
        // Presence flag (0 = null, 1 = present) followed by the value
        if (reservationstatus == null) {
            dest.writeInt(0)
        } else {
            // For example, status 2 is written as the ints 1 then 2, while null is written as a
            // single 0.
            dest.writeInt(1)
            dest.writeInt(reservationstatus)
        }
        dest.writeString(phone)
        dest.writeString(brandLogo)
        dest.writeString(shareText)
        dest.writeString(storeId)
    }

    /**
     * Returns 0 because no file descriptors are written.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<DetailItemResponse> {
        override fun createFromParcel(parcel: Parcel): DetailItemResponse {
            // Arguments map to constructor parameters by position. The reservationstatus argument
            // reads the flag first, then reads a second int only when the flag is nonzero.
            return DetailItemResponse(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.createStringArrayList(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
        }

        /**
         * Gives the Parcelable framework an array of the requested size, filled with nulls.
         */
        override fun newArray(size: Int): Array<DetailItemResponse?> {
            return arrayOfNulls(size)
        }
    }
}
