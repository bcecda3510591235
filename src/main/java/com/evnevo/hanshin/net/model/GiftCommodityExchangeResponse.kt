package com.evnevo.hanshin.net.model

import com.google.gson.annotations.SerializedName as JsonName

data class GiftCommodityExchangeResponse(

    @JsonName("starExchange")
    var starExchange: String? = null,

    @JsonName("time")
    var time: String? = null,

    @JsonName("address")
    var address: String? = null,

    @JsonName("couponId")
    var couponId: String? = null,

    var orderNo: String? = null
)
