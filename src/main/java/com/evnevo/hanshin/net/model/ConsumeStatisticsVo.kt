/*
 * Holds two amount strings read by Gson and makes them Parcelable; writeToParcel and Creator must
 * keep the same field order.
 */
package com.evnevo.hanshin.net.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class ConsumeStatisticsVo(
    @SerializedName("total_amount")
    val total_amount: String? = null,
    @SerializedName("todayRedeemAmountTotal")
    val todayRedeemAmountTotal: String? = null
): Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(
        out: Parcel,
        flags: Int
    ) {
        // Written in the order createFromParcel reads them back; null strings survive the round
        // trip.
        out.writeString(total_amount)
        out.writeString(todayRedeemAmountTotal)
    }

    class Creator: Parcelable.Creator<ConsumeStatisticsVo> {
        override fun createFromParcel(parcel: Parcel): ConsumeStatisticsVo {
            return ConsumeStatisticsVo(parcel.readString(), parcel.readString())
        }

        override fun newArray(size: Int): Array<ConsumeStatisticsVo?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ConsumeStatisticsVo> = Creator()
    }
}
