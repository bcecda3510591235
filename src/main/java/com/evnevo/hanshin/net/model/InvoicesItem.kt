/*
 * Carries an invoice's address, amount and number as nullable strings that Gson fills through the
 * serialized names, and passes them between Android components as a Parcelable.
 */
package com.evnevo.hanshin.net.model

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

@Keep
data class InvoicesItem(

	@field:SerializedName("address")
	val address: String? = null,

	@field:SerializedName("amount")
	val amount: String? = null,

	@field:SerializedName("invoiceNumber")
	val invoiceNumber: String? = null
) : Parcelable {

	override fun writeToParcel(dest: Parcel, flags: Int) {
		dest.writeString(address)
		dest.writeString(amount)
		dest.writeString(invoiceNumber)
	}

	override fun describeContents(): Int {
		return 0
	}

	companion object CREATOR : Parcelable.Creator<InvoicesItem> {
		override fun createFromParcel(parcel: Parcel): InvoicesItem {
			// Reads the strings in the same order writeToParcel writes them; reordering either
			// side would swap the fields.
			return InvoicesItem(parcel.readString(), parcel.readString(), parcel.readString())
		}

		override fun newArray(size: Int): Array<InvoicesItem?> {
			return arrayOfNulls(size)
		}
	}
}
