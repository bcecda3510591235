/*
 * Holds a response whose fields Gson fills from the JSON keys named in @SerializedName, and makes
 * it Parcelable so it can travel through a Parcel. writeToParcel and CREATOR.createFromParcel must
 * stay in lockstep: each field is written and read in constructor order. The nullable invoice,
 * isSuccess and resuCode fields are preceded by a presence flag.
 */
package com.evnevo.hanshin.net.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class PaybylicensePlateResp(
    @SerializedName("allowExitDateTime")
    val allowExitDateTime: String? = null,
    @SerializedName("enteringTime")
    val enteringTime: String? = null,
    @SerializedName("invoice")
    val invoice: InvoiceResponse? = null,
    @SerializedName("isSuccess")
    val isSuccess: Boolean? = null,
    @SerializedName("licensePlate")
    val licensePlate: String? = null,
    @SerializedName("message")
    val message: String? = null,
    @SerializedName("msg")
    val msg: String? = null,
    @SerializedName("paymentDateTime")
    val paymentDateTime: String? = null,
    @SerializedName("resuCode")
    val resuCode: Int? = null,
    @SerializedName("transactionId")
    val transactionId: String? = null
) : Parcelable {

    // Nullable non-string fields are written as a 0/1 presence flag followed by the value.
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(allowExitDateTime)
        dest.writeString(enteringTime)
        if (invoice == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            // The invoice writes its own fields after the flag, and createFromParcel reads them
            // back through InvoiceResponse.CREATOR, so that class's read and write orders must
            // match as well.
            invoice.writeToParcel(dest, flags)
        }
        if (isSuccess == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            // The Boolean is stored as an int pair, for example null gives 0, false gives 1 then
            // 0, and true gives 1 then 1.
            dest.writeInt(if (isSuccess) 1 else 0)
        }
        dest.writeString(licensePlate)
        dest.writeString(message)
        dest.writeString(msg)
        dest.writeString(paymentDateTime)
        if (resuCode == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            // The reader tests this flag with != 0 rather than == 0, which gives the same result
            // for the 0 and 1 written here.
            dest.writeInt(resuCode)
        }
        dest.writeString(transactionId)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<PaybylicensePlateResp> {
        override fun createFromParcel(parcel: Parcel): PaybylicensePlateResp {
            // Arguments are positional and Kotlin evaluates them left to right, so each readInt
            // flag is consumed before its value; reordering fields in either method misaligns
            // every later read.
            return PaybylicensePlateResp(
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else InvoiceResponse.CREATOR.createFromParcel(parcel),
                if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() != 0) parcel.readInt() else null,
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<PaybylicensePlateResp?> {
            return arrayOfNulls(size)
        }
    }
}
