/*
 * Describes one ticket wallet entry that Gson decodes and that travels through an Android Parcel,
 * with two computed properties for display. Each nullable Int or Boolean is written as a presence
 * int (0 for null, 1 for present) followed by its value, and each String is written directly.
 * createFromParcel reads the same sequence in constructor order, so writer and reader must stay in
 * step field by field. ElectronicCouponNewResponse calls these methods for each list item.
 */
package com.evnevo.hanshin.net.model

import android.os.Parcel
import android.os.Parcelable

import com.evnevo.hanshin.utils.StringUtil

import com.google.gson.annotations.SerializedName

data class ElectronicTicketWalletData(
    @SerializedName("aboutExpireAmount")
    val aboutExpireAmount: Int? = null,
    @SerializedName("aboutValidityTime")
    val aboutValidityTime: String? = null,
    @SerializedName("allNoValidityTicketAmount")
    val allNoValidityTicketAmount: Int? = null,
    @SerializedName("expireTime")
    val expireTime: String? = null,
    @SerializedName("faqValue")
    val faqValue: String? = null,
    @SerializedName("noValidityTicketAmount")
    val noValidityTicketAmount: Int? = null,
    @SerializedName("storeType")
    val storeType: String? = null,
    @SerializedName("tickerTypeName")
    val tickerTypeName: String? = null,
    @SerializedName("validityTicketAmount")
    val validityTicketAmount: String? = null,
    @SerializedName("transfer")
    var transfer: Boolean? = null,
    @SerializedName("presentKind")
    val presentKind: String? = null,
    @SerializedName("isShow")
    var isShow: Boolean? = true
) : Parcelable {

    // Getter is derived from the amounts; the stored value is only written by the setter
    var isShowValiditySoonLayout: Boolean? = null
        get() = allNoValidityTicketAmount != null && allNoValidityTicketAmount > 0

    /**
     * The getter ignores the stored value and rebuilds the text on each read: aboutValidityTime,
     * the marker 生效, and noValidityTicketAmount formatted by StringUtil.moneyFormat, all inside
     * parentheses.
     */
    var validitySoonDateStr: String? = null
        get() {
            val amount = StringUtil.moneyFormat(noValidityTicketAmount.toString())
            return "(${aboutValidityTime}生效 ${amount})"
        }

    companion object CREATOR : Parcelable.Creator<ElectronicTicketWalletData> {
        override fun createFromParcel(parcel: Parcel): ElectronicTicketWalletData {
            // Values are read back in write order. For a Boolean, a presence 1 followed by 1 gives
            // true, a presence 1 followed by 0 gives false, and a presence 0 gives null, so isShow
            // can come back null even though its default is true.
            return ElectronicTicketWalletData(
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<ElectronicTicketWalletData?> {
            return arrayOfNulls(size)
        }
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // For example, aboutExpireAmount = 5 writes 1 and then 5, while null writes only 0, so the
        // reader takes one or two ints depending on the flag.
        if (aboutExpireAmount == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(aboutExpireAmount)
        }
        parcel.writeString(aboutValidityTime)
        if (allNoValidityTicketAmount == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(allNoValidityTicketAmount)
        }
        parcel.writeString(expireTime)
        parcel.writeString(faqValue)
        if (noValidityTicketAmount == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(noValidityTicketAmount)
        }
        parcel.writeString(storeType)
        parcel.writeString(tickerTypeName)
        parcel.writeString(validityTicketAmount)
        if (transfer == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // transfer = false writes 1 and then 0, which keeps it distinct from null, which
            // writes just 0.
            parcel.writeInt(if (transfer == true) 1 else 0)
        }
        parcel.writeString(presentKind)
        if (isShow == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (isShow == true) 1 else 0)
        }
    }

    override fun describeContents(): Int {
        return 0
    }
}
