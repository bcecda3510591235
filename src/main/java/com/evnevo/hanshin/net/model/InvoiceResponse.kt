/*
 * Holds one invoice's fields, mapped from JSON by Gson, and lets them move between Android
 * components as a Parcelable. The five nullable strings are written in declaration order, and the
 * Parcel constructor reads them back in that same order. Reordering either side puts values into
 * the wrong fields.
 */
package com.evnevo.hanshin.net.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

//電子發票 - 發票JSON
data class InvoiceResponse(
    @SerializedName("invoiceNumber") val invoiceNumber: String? = null,
    @SerializedName("invoiceAmount") val invoiceAmount: String? = null,
    @SerializedName("randomNumber") val randomNumber: String? = null,
    @SerializedName("transactionNumber") val transactionNumber: String? = null,
    @SerializedName("yearMonth") val yearMonth: String? = null
) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(invoiceNumber)
        parcel.writeString(invoiceAmount)
        parcel.writeString(randomNumber)
        parcel.writeString(transactionNumber)
        parcel.writeString(yearMonth)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Android looks up this CREATOR to rebuild instances. newArray returns an array of the
     * requested size with every slot null.
     */
    companion object CREATOR : Parcelable.Creator<InvoiceResponse> {
        override fun createFromParcel(parcel: Parcel): InvoiceResponse {
            return InvoiceResponse(parcel)
        }

        override fun newArray(size: Int): Array<InvoiceResponse?> {
            return arrayOfNulls(size)
        }
    }
}
