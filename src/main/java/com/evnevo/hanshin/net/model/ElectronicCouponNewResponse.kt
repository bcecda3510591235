/*
 * Carries a coupon response that Gson fills from JSON keys of the same names, and lets it pass
 * through an Android Parcel. writeToParcel and createFromParcel use one fixed field order, so
 * adding or reordering a field means changing both. The ticket list is handed item by item to
 * ElectronicTicketWalletData's own parcel code.
 */
package com.evnevo.hanshin.net.model

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class ElectronicCouponNewResponse(
    @SerializedName("brCode")
    val brCode: String? = "",
    @SerializedName("qrCode")
    val qrCode: String? = null,
    @SerializedName("ticketWalletDatas")
    val ticketWalletDatas: List<ElectronicTicketWalletData>? = null,
    @SerializedName("validityTicketAmount")
    val validityTicketAmount: String? = null
) : Parcelable {
    companion object CREATOR : Parcelable.Creator<ElectronicCouponNewResponse> {
        override fun createFromParcel(parcel: Parcel): ElectronicCouponNewResponse {
            // The arguments follow the constructor's order, which matches the write order: two
            // strings, then the optional list, then a string.
            return ElectronicCouponNewResponse(
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else {
                    // Elements are stored back to back after the size, without per-item markers
                    val size = parcel.readInt()
                    val list = ArrayList<ElectronicTicketWalletData>(size)
                    for (i in 0 until size) {
                        list.add(ElectronicTicketWalletData.CREATOR.createFromParcel(parcel))
                    }
                    list
                },
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<ElectronicCouponNewResponse?> {
            return arrayOfNulls(size)
        }
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(brCode)
        parcel.writeString(qrCode)
        // A leading 0 marks a null list and a leading 1 a present one, so an empty list writes 1
        // and then size 0, and it comes back as an empty list, not null.
        if (ticketWalletDatas == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(ticketWalletDatas.size)
            for (data in ticketWalletDatas) {
                data.writeToParcel(parcel, flags)
            }
        }
        parcel.writeString(validityTicketAmount)
    }

    override fun describeContents(): Int {
        return 0
    }
}
