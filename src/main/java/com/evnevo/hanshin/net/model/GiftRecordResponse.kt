/*
 * Models one gift or points record that Gson fills from the JSON keys named in @SerializedName,
 * with a nested list of invoice entries, and makes it Parcelable so Android can pass it between
 * components. Display getters build a dollar-formatted total and choose a label and value pair
 * from giftPointType. writeToParcel and the Parcel constructor must handle fields in exactly the
 * same order. Invoices are written as a count followed by each entry's own fields.
 */
package com.evnevo.hanshin.net.model

import android.os.Parcel
import android.os.Parcelable
import com.evnevo.hanshin.utils.StringUtil
import com.google.gson.annotations.SerializedName

data class GiftRecordResponse(
    @SerializedName("exchangeType")
    val exchangeType: Int,
    @SerializedName("amountTotal")
    val amountTotal: Int,
    @SerializedName("giftDesc")
    val giftDesc: String,
    @SerializedName("giftDetailDesc")
    val giftDetailDesc: String,
    @SerializedName("giftPointType")
    val giftPointType: String,
    @SerializedName("invoiceVoList")
    val invoiceVoList: List<InvoiceVoResponse>,
    @SerializedName("name")
    val name: String,
    @SerializedName("subject")
    val subject: String,
    @SerializedName("detailName")
    val detailName: String,
    @SerializedName("orderNum")
    val orderNum: String? = null,
    @SerializedName("storeType")
    val storeType: Int? = null,
    @SerializedName("tranTime")
    val tranTime: String,
    @SerializedName("sourceDesc")
    val sourceDesc: String,
    @SerializedName("targetDesc")
    val targetDesc: String,
    @SerializedName("useExpired")
    val useExpired: String
) : Parcelable {
    data class InvoiceVoResponse(
        @SerializedName("address")
        val address: String,
        @SerializedName("amount")
        val amount: Int,
        @SerializedName("invoiceNumber")
        val invoiceNumber: String
    ) : Parcelable {
        fun getAmountStr(): String {
            return amount.toString()
        }

        /**
         * Reads address, amount and invoiceNumber in the order writeToParcel writes them; the !!
         * throws if a string came back null.
         */
        constructor(parcel: Parcel) : this(
            parcel.readString()!!,
            parcel.readInt(),
            parcel.readString()!!) {
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(address)
            parcel.writeInt(amount)
            parcel.writeString(invoiceNumber)
        }

        override fun describeContents(): Int {
            return 0
        }

        /**
         * Parcelable looks up the companion named CREATOR to rebuild instances; each created entry
         * comes from the Parcel constructor.
         */
        companion object CREATOR : Parcelable.Creator<InvoiceVoResponse> {
            override fun createFromParcel(parcel: Parcel): InvoiceVoResponse {
                return InvoiceVoResponse(parcel)
            }

            override fun newArray(size: Int): Array<InvoiceVoResponse?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Passes the decimal digits of amountTotal to StringUtil.addComma and prefixes "$" to the
     * result.
     */
    val amountTotalStr: String
        get() = "$" + StringUtil.addComma(amountTotal.toString())

    val srcTgtLabel: String
        get() {
            // Only giftPointType "2" selects the transfer label; any other value, including an
            // empty string, falls back to the source label.
            if (giftPointType == "2")
                return "轉贈給"
            return "來源"
        }

    /**
     * Uses the same test as srcTgtLabel so label and value stay paired: "2" shows detailName,
     * anything else shows sourceDesc.
     */
    val srcTgtVal: String
        get() {
            if (giftPointType == "2")
                return detailName
            return sourceDesc
        }

    /**
     * Each read mirrors a write in writeToParcel; changing the order of either one misaligns every
     * later field.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt(),

        parcel.readInt(),
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        mutableListOf<InvoiceVoResponse>().apply {
            // The count written by writeToParcel; for size 0 the range 1..0 is empty, so the list
            // is restored empty, and for size 2 exactly two entries are read.
            val size = parcel.readInt()
            for (i in 1..size) {
                add(InvoiceVoResponse.createFromParcel(parcel))
            }
        },

        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString(),

        if (parcel.readInt() == 0)
            null
        else
            parcel.readInt(),

        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(exchangeType)
        parcel.writeInt(amountTotal)
        parcel.writeString(giftDesc)
        parcel.writeString(giftDetailDesc)
        parcel.writeString(giftPointType)
        // The count comes before the entries so the reader knows how many nested records to
        // consume.
        parcel.writeInt(invoiceVoList.size)
        invoiceVoList.forEach {
            it.writeToParcel(parcel, flags)
        }
        parcel.writeString(name)
        parcel.writeString(subject)
        parcel.writeString(detailName)
        // orderNum may be null; the matching read in the constructor has no !!, so null survives
        // the round trip.
        parcel.writeString(orderNum)
        // Presence flag first, then the value when present
        if (storeType == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // For storeType 3 this writes 1 then 3; for null only 0 is written, and the reader
            // skips the value read.
            parcel.writeInt(storeType)
        }
        parcel.writeString(tranTime)
        parcel.writeString(sourceDesc)
        parcel.writeString(targetDesc)
        parcel.writeString(useExpired)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Rebuilds records through the Parcel constructor; newArray supplies the typed array
     * Parcelable needs for arrays of records.
     */
    companion object CREATOR : Parcelable.Creator<GiftRecordResponse> {
        override fun createFromParcel(parcel: Parcel): GiftRecordResponse {
            return GiftRecordResponse(parcel)
        }

        override fun newArray(size: Int): Array<GiftRecordResponse?> {
            return arrayOfNulls(size)
        }
    }
}
