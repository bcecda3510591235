/*
 * Holds two integer sale totals that Gson maps from snake_case JSON keys.
 */
package com.evnevo.hanshin.net.model

import com.google.gson.annotations.SerializedName

data class VchSubInfo(
    @SerializedName("total_rec_sale_amt")
    val totalRecSaleAmt: Int,
    @SerializedName("total_sale_amt")
    val totalSaleAmt: Int
)
