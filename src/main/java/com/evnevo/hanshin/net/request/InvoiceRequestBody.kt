package com.evnevo.hanshin.net.request

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * An invoice choice: the buyer's tax id (ban) or a carrier payload, the invoice type of the
 * purchase (UserSession.InvoiceType) and how it was chosen. Servers send the same shape as
 * invoiceInfo; saveInvoiceInfo takes it as the body.
 */
class InvoiceRequestBody(
    ban: String? = null,
    useInvoice: Boolean? = null,
    type: String? = null,
    @SerializedName("invoiceChooseType") var invoiceChooseType: Int? = null,
    @SerializedName("payload") var payload: String? = null,
    @SerializedName("saleType") var saleType: String? = null
) : Parcelable {

    /**
     * The constructor's ban, useInvoice and type are stored under the JSON names buyerId,
     * isBuyerId and invoiceType; as vars, Gson can set them.
     */
    @SerializedName("buyerId")
    var buyerId: String? = ban

    @SerializedName("isBuyerId")
    var isBuyerId: Boolean? = useInvoice

    @SerializedName("invoiceType")
    var invoiceType: String? = type

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(buyerId)
        // writeValue keeps a null Boolean or Int. createFromParcel reads with readValue in this
        // same order.
        dest.writeValue(isBuyerId)
        dest.writeString(invoiceType)
        dest.writeValue(invoiceChooseType)
        dest.writeString(payload)
        dest.writeString(saleType)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<InvoiceRequestBody> {
        /**
         * The reads must follow writeToParcel's order exactly: buyerId, isBuyerId, invoiceType,
         * invoiceChooseType, payload, saleType.
         */
        override fun createFromParcel(parcel: Parcel): InvoiceRequestBody = InvoiceRequestBody(
            ban = parcel.readString(),
            useInvoice = parcel.readValue(Boolean::class.java.classLoader) as Boolean?,
            type = parcel.readString(),
            invoiceChooseType = parcel.readValue(Int::class.java.classLoader) as Int?,
            payload = parcel.readString(),
            saleType = parcel.readString()
        )

        override fun newArray(size: Int): Array<InvoiceRequestBody?> = arrayOfNulls(size)
    }
}
