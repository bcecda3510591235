/*
 * Holds a consumption-calculator result from JSON, made of a list of ConsumerComputerTotalItem
 * rows and a ConsumeStatisticsVo summary, and parcels both. The list and the summary each get a
 * 0/1 presence flag. List elements have no per-element flag, because the element type is non-null.
 */
package com.evnevo.hanshin.net.model

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class ConsumerComputerResponse(
	@SerializedName("allTypeConsumeCalculatorVOList")
	var allTypeConsumeCalculatorVOList: List<ConsumerComputerTotalItem>? = null,
	@SerializedName("consumeStatisticsVo")
	val consumeStatisticsVo: ConsumeStatisticsVo? = null
) : Parcelable {
	override fun describeContents(): Int {
		return 0
	}

	override fun writeToParcel(parcel: Parcel, flags: Int) {
		// Copied into a local because the property is a var, which lets the null check smart-cast
		// it.
		val allTypeConsumeCalculatorVOList = this.allTypeConsumeCalculatorVOList
		if (allTypeConsumeCalculatorVOList == null) {
			parcel.writeInt(0)
		} else {
			parcel.writeInt(1)
			parcel.writeInt(allTypeConsumeCalculatorVOList.size)
			for (index in allTypeConsumeCalculatorVOList.indices) {
				allTypeConsumeCalculatorVOList[index].writeToParcel(parcel, flags)
			}
		}
		if (consumeStatisticsVo == null) {
			parcel.writeInt(0)
		} else {
			parcel.writeInt(1)
			consumeStatisticsVo.writeToParcel(parcel, flags)
		}
	}

	companion object {
		@JvmField
		val CREATOR = object : Parcelable.Creator<ConsumerComputerResponse> {
			override fun createFromParcel(parcel: Parcel): ConsumerComputerResponse {
				return ConsumerComputerResponse(
					if (parcel.readInt() == 0) null else {
						// Items are read back to back, so each ConsumerComputerTotalItem CREATOR
						// must consume exactly what its writeToParcel wrote.
						val size = parcel.readInt()
						val list = ArrayList<ConsumerComputerTotalItem>(size)
						for (index in 0 until size) {
							list.add(ConsumerComputerTotalItem.CREATOR.createFromParcel(parcel))
						}
						list
					},
					if (parcel.readInt() == 0) null else {
						ConsumeStatisticsVo.CREATOR.createFromParcel(parcel)
					}
				)
			}

			override fun newArray(size: Int): Array<ConsumerComputerResponse?> {
				return arrayOfNulls(size)
			}
		}
	}
}
