/*
 * Carries the result of a successful carport payment, filled from JSON by Gson through the
 * SerializedName keys and passed between Android components as a Parcel. writeToParcel writes the
 * eleven properties in declaration order. Strings go in directly, and each of the three non-string
 * values gets a presence flag first. The top-level PayCarPortSuccessResponse(parcel) function,
 * reached through CREATOR, reads them back in the same order and hands the two nested objects to
 * their own CREATORs.
 */
package com.evnevo.hanshin.net.model

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class PayCarPortSuccessResponse(
    @SerializedName("carportCode")
    val carportCode: String? = null,
    @SerializedName("couponId")
    val couponId: String? = null,
    @SerializedName("exitDateTime")
    val exitDateTime: String? = null,
    @SerializedName("exitDateTimeStr")
    val exitDateTimeStr: String? = null,
    @SerializedName("orderNum")
    val orderNum: String? = null,
    @SerializedName("payLoadCode")
    val payLoadCode: String? = null,
    @SerializedName("paybylicensePlateResp")
    val paybylicensePlateResp: PaybylicensePlateResp? = null,
    @SerializedName("paymentAmount")
    val paymentAmount: Int? = null,
    @SerializedName("paymentPayload")
    val paymentPayload: PaymentPayload? = null,
    @SerializedName("plateNo")
    val plateNo: String? = null,
    @SerializedName("transactionId")
    val transactionId: String? = null
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(carportCode)
        dest.writeString(couponId)
        dest.writeString(exitDateTime)
        dest.writeString(exitDateTimeStr)
        dest.writeString(orderNum)
        dest.writeString(payLoadCode)
        // The nested response is written inline right after its flag of 1, so its fields sit
        // between payLoadCode and the paymentAmount flag; a null writes only the 0.
        if (paybylicensePlateResp == null) dest.writeInt(0) else {
            dest.writeInt(1)
            paybylicensePlateResp.writeToParcel(dest, flags)
        }
        // Example: an amount of 500 writes 1 then 500, while null writes a lone 0 and the reader
        // then reads no value.
        if (paymentAmount == null) dest.writeInt(0) else {
            dest.writeInt(1)
            dest.writeInt(paymentAmount)
        }
        if (paymentPayload == null) dest.writeInt(0) else {
            dest.writeInt(1)
            paymentPayload.writeToParcel(dest, flags)
        }
        dest.writeString(plateNo)
        dest.writeString(transactionId)
    }

    companion object CREATOR : Parcelable.Creator<PayCarPortSuccessResponse> {
        override fun createFromParcel(parcel: Parcel): PayCarPortSuccessResponse {
            return PayCarPortSuccessResponse(parcel)
        }

        override fun newArray(size: Int): Array<PayCarPortSuccessResponse?> {
            return arrayOfNulls(size)
        }
    }

}

/**
 * Argument order follows writeToParcel exactly. Each flag read decides whether the next value is
 * read at all, so one skipped or extra read misaligns every field after it.
 */
fun PayCarPortSuccessResponse(parcel: Parcel): PayCarPortSuccessResponse = PayCarPortSuccessResponse(
    parcel.readString(),
    parcel.readString(),
    parcel.readString(),
    parcel.readString(),
    parcel.readString(),
    parcel.readString(),
    if (parcel.readInt() == 0) null else PaybylicensePlateResp.CREATOR.createFromParcel(parcel),
    if (parcel.readInt() == 0) null else parcel.readInt(),
    if (parcel.readInt() == 0) null else PaymentPayload.CREATOR.createFromParcel(parcel),
    parcel.readString(),
    parcel.readString()
)
