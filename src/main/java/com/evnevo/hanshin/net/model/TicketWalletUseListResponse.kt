/*
 * Gson-mapped Parcelable record of one ticket wallet use entry. Every field is nullable and
 * defaults to null, so JSON keys that are absent stay null. titleStr is recomputed from type,
 * receipt and useAddress each time it is read.
 */
package com.evnevo.hanshin.net.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class TicketWalletUseListResponse(

		@field:SerializedName("amount")
	val amount: String? = null,

		@field:SerializedName("couponTotal")
	val couponTotal: String? = null,

		@field:SerializedName("exchangeTotal")
	val exchangeTotal: String? = null,

		@field:SerializedName("invoiceNo")
	val invoiceNo: String? = null,

		@field:SerializedName("invoices")
	val invoices: List<InvoicesItem>? = null,

		@field:SerializedName("receipt")
	val receipt: String? = null,

		@field:SerializedName("title")
	val title: String? = null,

		@field:SerializedName("tradeTime")
	val tradeTime: String? = null,

		@field:SerializedName("type")
	val type: Int? = null,
		@field:SerializedName("useAddress")
		val useAddress: String? = null

): Parcelable{
	// Type 1 is a transfer to the receipt holder; anything else shows the use address
	var titleStr: String? = null
		get() {
			// A null type and any type other than 1 both give useAddress. A null useAddress
			// becomes the text "null" through the string template.
			if (type != null){
				return if (type == 1){
					"轉贈給 $receipt"
				}else{
					"$useAddress"
				}
			}else{
				return "$useAddress"
			}
		}
}
