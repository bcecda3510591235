/*
 * Holds a bank consumption result parsed by Gson (three strings and two nullable lists of
 * StepLineBean) and flattens it into an Android Parcel. writeToParcel and CREATOR must handle the
 * fields in the same order: the three strings, then fullQuotaList, then stagesList. Each list gets
 * a 0/1 presence flag and, when present, its size. Each element gets its own 0/1 flag, so both
 * null lists and null elements survive the round trip.
 */
package com.evnevo.hanshin.net.model

import kotlinx.parcelize.parcelableCreator

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class ConsumerBankResponse(
	@SerializedName("bankType")
	var bankType: String? = null,
	@SerializedName("currentConsumption")
	var currentConsumption: String? = null,
	@SerializedName("rewards")
	var rewards: String? = null,
	@SerializedName("fullQuotaList")
	val fullQuotaList: List<StepLineBean?>? = null,
	@SerializedName("stagesList")
	val stagesList: List<StepLineBean?>? = null
) : Parcelable {
	override fun describeContents(): Int {
		return 0
	}

	override fun writeToParcel(parcel: Parcel, flags: Int) {
		parcel.writeString(bankType)
		parcel.writeString(currentConsumption)
		parcel.writeString(rewards)
		// For example, a list [a, null] is written as 1, 2, 1, a's fields, 0, while a null list is
		// written as a single 0.
		if (fullQuotaList == null) {
			parcel.writeInt(0)
		} else {
			parcel.writeInt(1)
			parcel.writeInt(fullQuotaList.size)
			for (index in fullQuotaList.indices) {
				val it = fullQuotaList[index]
				if (it == null) {
					parcel.writeInt(0)
				} else {
					parcel.writeInt(1)
					it.writeToParcel(parcel, flags)
				}
			}
		}
		if (stagesList == null) {
			parcel.writeInt(0)
		} else {
			parcel.writeInt(1)
			parcel.writeInt(stagesList.size)
			for (index in stagesList.indices) {
				val it = stagesList[index]
				if (it == null) {
					parcel.writeInt(0)
				} else {
					parcel.writeInt(1)
					it.writeToParcel(parcel, flags)
				}
			}
		}
	}

	companion object {
		@JvmField
		val CREATOR = object : Parcelable.Creator<ConsumerBankResponse> {
			// Reads in the exact order writeToParcel wrote. Any change to the field order or flags
			// there must be mirrored here, or every later field is read from the wrong position.
			override fun createFromParcel(parcel: Parcel): ConsumerBankResponse {
				return ConsumerBankResponse(
					parcel.readString(),
					parcel.readString(),
					parcel.readString(),
					if (parcel.readInt() == 0) null else {
						val size = parcel.readInt()
						val list = ArrayList<StepLineBean?>(size)
						for (index in 0 until size) {
							val it = if (parcel.readInt() == 0) null else {
								parcelableCreator<StepLineBean>().createFromParcel(parcel)
							}
							list.add(it)
						}
						list
					},
					if (parcel.readInt() == 0) null else {
						val size = parcel.readInt()
						val list = ArrayList<StepLineBean?>(size)
						for (index in 0 until size) {
							val it = if (parcel.readInt() == 0) null else {
								parcelableCreator<StepLineBean>().createFromParcel(parcel)
							}
							list.add(it)
						}
						list
					}
				)
			}

			override fun newArray(size: Int): Array<ConsumerBankResponse?> {
				return arrayOfNulls(size)
			}
		}
	}
}
