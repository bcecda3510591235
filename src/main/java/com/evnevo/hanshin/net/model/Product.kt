/*
 * Carries a present's id, name, price and image from JSON, and lets it pass between Android
 * components as a Parcelable.
 */
package com.evnevo.hanshin.net.model

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class Product(
    @SerializedName("presentId")
    val presentId: String? = null,
    @SerializedName("name")
    val name: String? = null,
    @SerializedName("price")
    val price: String? = null,
    @SerializedName("image")
    val image: String? = null
) : Parcelable {
    /**
     * Reads the four strings in the same order that writeToParcel writes them, so reordering
     * either side would swap fields.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel) {
            writeString(presentId)
            writeString(name)
            writeString(price)
            writeString(image)
        }
    }

    override fun describeContents(): Int = 0

    /**
     * The Android framework looks this object up by the name CREATOR when it rebuilds Product
     * objects from a Parcel.
     */
    companion object CREATOR : Parcelable.Creator<Product> {
        override fun createFromParcel(parcel: Parcel): Product = Product(parcel)
        override fun newArray(size: Int): Array<Product?> = arrayOfNulls(size)
    }
}
