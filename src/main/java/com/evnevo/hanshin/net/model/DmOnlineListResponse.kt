package com.evnevo.hanshin.net.model

import com.google.gson.annotations.SerializedName as c_2

/**
 * Either list may be null when its key is absent, distinct from an empty list.
 */
data class DmOnlineListResponse(
    @c_2("historyActivity")
    val historyActivity: List<DmOnlineListItem>? = null,
    @c_2("newActivity")
    val newActivity: List<DmOnlineListItem>? = null

)
