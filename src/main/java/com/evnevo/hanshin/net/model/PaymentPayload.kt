package com.evnevo.hanshin.net.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * The invoice carrier a parking payment was made with (paymentPayload of
 * PayCarPortSuccessResponse), parcelled inline by its holder.
 */
data class PaymentPayload(
    @SerializedName("payload")
    val payload: String? = null
) : Parcelable {

    /**
     * The constructor reads exactly the one string writeToParcel writes; the two must stay in
     * step.
     */
    constructor(parcel: Parcel) : this(parcel.readString())

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(payload)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<PaymentPayload> {
        override fun createFromParcel(parcel: Parcel): PaymentPayload = PaymentPayload(parcel)

        override fun newArray(size: Int): Array<PaymentPayload?> = arrayOfNulls(size)
    }
}
