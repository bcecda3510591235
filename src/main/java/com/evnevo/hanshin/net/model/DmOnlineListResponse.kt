/*
 * Splits online activities into a history list and a new list of DmOnlineListItem, and either list
 * may be null.
 */
package com.evnevo.hanshin.net.model

import com.google.gson.annotations.SerializedName

data class DmOnlineListResponse(
    @SerializedName("historyActivity")
    val historyActivity: List<DmOnlineListItem>? = null,
    @SerializedName("newActivity")
    val newActivity: List<DmOnlineListItem>? = null

)
