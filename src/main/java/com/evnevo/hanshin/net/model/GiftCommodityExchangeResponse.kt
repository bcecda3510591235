package com.evnevo.hanshin.net.model

import com.google.gson.annotations.SerializedName

/**
 * Gson fills this result of a gift exchange. Fields are var, so they can change after parsing;
 * orderNo has no annotation and maps by its own name.
 */
data class GiftCommodityExchangeResponse(

    @SerializedName("starExchange")
    var starExchange: String? = null,

    @SerializedName("time")
    var time: String? = null,

    @SerializedName("address")
    var address: String? = null,

    @SerializedName("couponId")
    var couponId: String? = null,

    var orderNo: String? = null
)
