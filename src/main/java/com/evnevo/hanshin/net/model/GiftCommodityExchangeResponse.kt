package com.evnevo.hanshin.net.model

import r0.JsonName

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
