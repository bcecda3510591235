/*
 * Represents one row of the consumption calculator, holding up to four optional gift or amount
 * objects plus an integer type. It exposes itemType so a multi-item adapter can pick a layout.
 * writeToParcel writes each optional object behind a 0/1 flag in declaration order and writes type
 * last. CREATOR reads them back in that same order.
 */
package com.evnevo.hanshin.net.model

import kotlinx.parcelize.parcelableCreator

import android.os.Parcel
import android.os.Parcelable

import com.chad.library.adapter.base.entity.MultiItemEntity

data class ConsumerComputerTotalItem(
	var bankGiftMergeVO: BankGiftMergeVO? = null,
	var calPointGiftVO: FullAmountVo? = null,
	var fullAmountVO: FullAmountVo? = null,
	var shopGiftVO: ShopGiftVO? = null,
	val type: Int = 0
) : MultiItemEntity, Parcelable {
	// Types 3 and 5 share one item layout
	override val itemType: Int get() {
		// For example, type 5 yields itemType 3, while type 4 or 0 passes through unchanged.
		return when (type) {
			3, 5 -> 3
			else -> type
		}
	}

	override fun describeContents(): Int {
		return 0
	}

	override fun writeToParcel(parcel: Parcel, flags: Int) {
		// Local copies let the null checks smart-cast the var properties.
		val bankGiftMergeVO = this.bankGiftMergeVO
		if (bankGiftMergeVO == null) {
			parcel.writeInt(0)
		} else {
			parcel.writeInt(1)
			bankGiftMergeVO.writeToParcel(parcel, flags)
		}
		val calPointGiftVO = this.calPointGiftVO
		if (calPointGiftVO == null) {
			parcel.writeInt(0)
		} else {
			parcel.writeInt(1)
			calPointGiftVO.writeToParcel(parcel, flags)
		}
		val fullAmountVO = this.fullAmountVO
		if (fullAmountVO == null) {
			parcel.writeInt(0)
		} else {
			parcel.writeInt(1)
			fullAmountVO.writeToParcel(parcel, flags)
		}
		val shopGiftVO = this.shopGiftVO
		if (shopGiftVO == null) {
			parcel.writeInt(0)
		} else {
			parcel.writeInt(1)
			shopGiftVO.writeToParcel(parcel, flags)
		}
		parcel.writeInt(type)
	}

	companion object {
		@JvmField
		val CREATOR = object : Parcelable.Creator<ConsumerComputerTotalItem> {
			override fun createFromParcel(parcel: Parcel): ConsumerComputerTotalItem {
				return ConsumerComputerTotalItem(
					if (parcel.readInt() == 0) null else {
						parcelableCreator<BankGiftMergeVO>().createFromParcel(parcel)
					},
					if (parcel.readInt() == 0) null else {
						// calPointGiftVO and fullAmountVO share the FullAmountVo type. Swapping
						// their write or read order would still compile but would silently
						// exchange their values.
						FullAmountVo.CREATOR.createFromParcel(parcel)
					},
					if (parcel.readInt() == 0) null else {
						FullAmountVo.CREATOR.createFromParcel(parcel)
					},
					if (parcel.readInt() == 0) null else {
						ShopGiftVO.CREATOR.createFromParcel(parcel)
					},
					parcel.readInt()
				)
			}

			override fun newArray(size: Int): Array<ConsumerComputerTotalItem?> {
				return arrayOfNulls(size)
			}
		}
	}
}
