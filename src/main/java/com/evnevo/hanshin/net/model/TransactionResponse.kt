/*
 * Gson-mapped reply carrying one flag, which stays null when the key is missing.
 */
package com.evnevo.hanshin.net.model

import com.google.gson.annotations.SerializedName

data class TransactionResponse(

	@field:SerializedName("flag")
	val flag: Boolean? = null
)
