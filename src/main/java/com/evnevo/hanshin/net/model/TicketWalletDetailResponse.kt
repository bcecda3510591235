/*
 * Holds one ticket-wallet entry's details, parsed by Gson, and makes them Parcelable.
 * writeToParcel writes the nine strings in constructor order, and Creator.createFromParcel reads
 * them back in that same order. CREATOR publishes that Creator to the framework.
 */
package com.evnevo.hanshin.net.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class TicketWalletDetailResponse(
	@SerializedName("aboutExpireAmount")
	val aboutExpireAmount: String? = null,

	@SerializedName("aboutExpireStr")
	val aboutExpireStr: String? = null,

	@SerializedName("activeId")
	val activeId: String? = null,

	@SerializedName("amount")
	val amount: String? = null,

	@SerializedName("note")
	val note: String? = null,

	@SerializedName("redeem_barcode")
	val redeemBarcode: String? = null,

	@SerializedName("redeem_code")
	val redeemCode: String? = null,

	@SerializedName("title")
	val title: String? = null,

	@SerializedName("usePlace")
	val usePlace: String? = null
):Parcelable{
	/**
	 * Returns 0 because no field holds a file descriptor.
	 */
	override fun describeContents(): Int {
		return 0
	}

	override fun writeToParcel(dest: Parcel, flags: Int) {
		with(dest)
		{
			// This order is the parcel layout, so the readString calls in Creator must follow it
			// exactly; null strings survive the round trip.
			writeString(aboutExpireAmount)
			writeString(aboutExpireStr)
			writeString(activeId)
			writeString(amount)
			writeString(note)
			writeString(redeemBarcode)
			writeString(redeemCode)
			writeString(title)
			writeString(usePlace)
		}
	}

	class Creator : Parcelable.Creator<TicketWalletDetailResponse> {
		override fun createFromParcel(parcel: Parcel): TicketWalletDetailResponse {
			return parcel.run {
				TicketWalletDetailResponse(
						aboutExpireAmount = readString(),
						aboutExpireStr = readString(),
						activeId = readString(),
						amount = readString(),
						note = readString(),
						redeemBarcode = readString(),
						redeemCode = readString(),
						title = readString(),
						usePlace = readString())
			}
		}

		override fun newArray(size: Int): Array<TicketWalletDetailResponse?> {
			return arrayOfNulls(size)
		}
	}

	companion object {
		@JvmField
		val CREATOR: Parcelable.Creator<TicketWalletDetailResponse> = Creator()
	}
}
