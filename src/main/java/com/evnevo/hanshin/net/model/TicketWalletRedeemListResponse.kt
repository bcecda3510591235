/*
 * Holds one entry of the ticket wallet redeem list, filled by Gson from the JSON keys in its
 * SerializedName annotations, and lets that entry travel inside an Android Parcel. writeToParcel
 * writes the fields in declaration order, and Creator.createFromParcel reads them back in exactly
 * that order, so the two methods must change together whenever a field is added, removed or
 * reordered. Invoices are written and read through InvoicesItem's own parcel methods. The public
 * CREATOR field is what the Android framework looks up to rebuild instances.
 */
package com.evnevo.hanshin.net.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class TicketWalletRedeemListResponse(
    @SerializedName("amount")
    val amount: Int? = null,
    @SerializedName("couponTotal")
    val couponTotal: String? = null,
    @SerializedName("exchangeTotal")
    val exchangeTotal: String? = null,
    @SerializedName("expireTime")
    val expireTime: String? = null,
    @SerializedName("invoices")
    val invoices: List<InvoicesItem>? = null,
    @SerializedName("name")
    val name: String? = null,
    @SerializedName("title")
    val title: String? = null,
    @SerializedName("type")
    val type: Int? = null,
    @SerializedName("tranTime")
    val tranTime: String? = null
) : Parcelable {

    // Nullable numbers and the invoice list are preceded by a 0/1 presence flag
    override fun writeToParcel(dest: Parcel, flags: Int) {
        if (amount == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(amount)
        }
        dest.writeString(couponTotal)
        dest.writeString(exchangeTotal)
        dest.writeString(expireTime)
        if (invoices == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(invoices.size)
            for (item in invoices) {
                item.writeToParcel(dest, flags)
            }
        }
        dest.writeString(name)
        dest.writeString(title)
        if (type == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(type)
        }
        dest.writeString(tranTime)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<TicketWalletRedeemListResponse> {
        override fun createFromParcel(parcel: Parcel): TicketWalletRedeemListResponse {
            // Reads the presence flag first and reads the value only if the flag is nonzero: a
            // flag of 1 followed by 5 gives an amount of 5, while a flag of 0 gives null and reads
            // nothing more.
            val amount = if (parcel.readInt() == 0) null else parcel.readInt()
            val couponTotal = parcel.readString()
            val exchangeTotal = parcel.readString()
            val expireTime = parcel.readString()
            val invoices: ArrayList<InvoicesItem>?
            if (parcel.readInt() == 0) {
                invoices = null
            } else {
                // The count written after the flag sets how many InvoicesItem entries are read, so
                // a count of 0 yields an empty list rather than null.
                val size = parcel.readInt()
                invoices = ArrayList(size)
                for (i in 0 until size) {
                    invoices.add(InvoicesItem.CREATOR.createFromParcel(parcel))
                }
            }
            val name = parcel.readString()
            val title = parcel.readString()
            val type = if (parcel.readInt() == 0) null else parcel.readInt()
            val tranTime = parcel.readString()
            return TicketWalletRedeemListResponse(
                amount, couponTotal, exchangeTotal, expireTime, invoices, name, title, type, tranTime
            )
        }

        override fun newArray(size: Int): Array<TicketWalletRedeemListResponse?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<TicketWalletRedeemListResponse> = Creator()
    }
}
