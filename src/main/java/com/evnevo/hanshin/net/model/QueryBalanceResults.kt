/*
 * Balance query payload; vchSubInfo is null when the JSON lacks that key.
 */
package com.evnevo.hanshin.net.model

import com.google.gson.annotations.SerializedName

data class QueryBalanceResults(
    @SerializedName("vch_sub_info")
    val vchSubInfo: VchSubInfo?
)
