/*
 * Holds one lottery coupon record parsed from JSON through Gson field names, with every field
 * optional. Computed properties work out a numeric status, a status tip and two formatted
 * ticket-count labels from the stored fields each time they are read. The class is Parcelable:
 * writeToParcel flattens the fields in a fixed order, and the secondary constructor, called
 * through CREATOR, reads them back in that same order, so the two must change together.
 */
package com.evnevo.hanshin.net.model

import android.os.Parcel
import android.os.Parcelable
import com.hanshin.hanshinapp.R
import com.evnevo.hanshin.HanshinApplication
import com.evnevo.hanshin.utils.StringUtil
import com.google.gson.annotations.SerializedName

data class LotteryCouponResponse(
    @SerializedName("getRewardLocation") val getRewardLocation: String? = null,
    @SerializedName("getRewardTime") val getRewardTime: String? = null,
    @SerializedName("invoiceAmount") val invoiceAmount: String? = null,
    @SerializedName("isOpen") val isOpen: Boolean? = null,
    @SerializedName("isReward") val isReward: Boolean? = null,
    @SerializedName("lotteryId") val lotteryId: String? = null,
    @SerializedName("lotteryName") val lotteryName: String? = null,
    @SerializedName("lotteryTicketCount") val lotteryTicketCount: String? = null,
    @SerializedName("lotteryTicketCreateTime") val lotteryTicketCreateTime: String? = null,
    @SerializedName("lotteryTicketNumber") val lotteryTicketNumber: String? = null,
    @SerializedName("lotteryTime") val lotteryTime: String? = null,
    @SerializedName("lotteryTypeId") val lotteryTypeId: String? = null,
    @SerializedName("lotteryTypeName") val lotteryTypeName: String? = null,
    @SerializedName("pointRequired") val pointRequired: String? = null,
    @SerializedName("salesAmountLimit") val salesAmountLimit: String? = null,
    @SerializedName("getType") val getType: String? = null,
    @SerializedName("note") val note: String? = null,
    @SerializedName("invoiceNo") val invoiceNo: List<String>? = null
) : Parcelable {

    // 1 = drawn and rewarded, 0 = drawn without reward, 2 = not drawn yet
    var couponStatus: Int = 0
        get() {
            // Only isOpen and isReward matter here; for example isOpen true with isReward null
            // yields 0, and isOpen null yields 2. A value assigned to this property is stored but
            // never returned by the getter.
            return if (isOpen == true){
                if (isReward == true) 1 else 0
            } else 2
        }

    var couponStatusTip: String? = null
        get() {
            // Returns one fixed text when isOpen is true and another when it is false or null;
            // isReward is not consulted.
            return if (isOpen == true){
                "已中獎"
            } else "尚未公布"
        }

    var detailTicketNum: String? = null
        get() {
            // A null lotteryTicketCount becomes the text "null" through Kotlin's nullable toString
            // before it reaches addComma.
            return "* ${StringUtil.addComma(lotteryTicketCount.toString())}張"
        }

    var ticketNumValue: String? = null
        get() {
            // Reads a format resource through the application instance, so that instance must be
            // set before this getter runs; the comma-formatted count fills the format.
            val title = HanshinApplication.application.getString(R.string.lottery_coupon_title_tip)
            return String.format(title, StringUtil.addComma(lotteryTicketCount.toString()))
        }

    // Nullable booleans are stored as a presence flag followed by the value
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt() != 0,
        if (parcel.readInt() == 0) null else parcel.readInt() != 0,
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.createStringArrayList()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(getRewardLocation)
        parcel.writeString(getRewardTime)
        parcel.writeString(invoiceAmount)
        // For example isOpen false writes 1 then 0, which the constructor reads back as present
        // and then false; null writes only 0, so one int fewer follows.
        if (isOpen == null){
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (isOpen == true) 1 else 0)
        }
        if (isReward == null){
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (isReward == true) 1 else 0)
        }

        parcel.writeString(lotteryId)
        parcel.writeString(lotteryName)
        parcel.writeString(lotteryTicketCount)
        parcel.writeString(lotteryTicketCreateTime)
        parcel.writeString(lotteryTicketNumber)
        parcel.writeString(lotteryTime)
        parcel.writeString(lotteryTypeId)
        parcel.writeString(lotteryTypeName)
        parcel.writeString(pointRequired)
        parcel.writeString(salesAmountLimit)
        parcel.writeString(getType)
        parcel.writeString(note)
        // Written last to match the constructor's final createStringArrayList read.
        parcel.writeStringList(invoiceNo)
    }

    override fun describeContents(): Int {
        // Zero marks no special contents such as file descriptors.
        return 0
    }

    /**
     * Android uses this creator to rebuild instances from a Parcel and to allocate typed arrays;
     * newArray returns slots filled with null.
     */
    companion object CREATOR : Parcelable.Creator<LotteryCouponResponse> {
        override fun createFromParcel(parcel: Parcel): LotteryCouponResponse {
            return LotteryCouponResponse(parcel)
        }

        override fun newArray(size: Int): Array<LotteryCouponResponse?> {
            return arrayOfNulls(size)
        }
    }
}
