/*
 * Gson-mapped reply with a message and an integer status, each null when absent.
 */
package com.evnevo.hanshin.net.model

import com.google.gson.annotations.SerializedName

data class TransactionVaResponse(

	@field:SerializedName("msg")
	val msg: String? = null,

	@field:SerializedName("status")
	val status: Int? = null
)
