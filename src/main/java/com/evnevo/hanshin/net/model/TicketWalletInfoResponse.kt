package com.evnevo.hanshin.net.model

import com.google.gson.annotations.SerializedName as c_2

/**
 * Every field is an optional String, numbers included, so a missing key leaves null rather than
 * failing the parse.
 */
data class TicketWalletInfoResponse(
    @c_2("aboutExpireAmount")
    val aboutExpireAmount: String? = null,
    @c_2("aboutValidityAmount")
    val aboutValidityAmount: String? = null,
    @c_2("aboutValidityTime")
    val aboutValidityTime: String? = null,
    @c_2("expireTime")
    val expireTime: String? = null,
    @c_2("noValidityTicketAmount")
    val noValidityTicketAmount: String? = null,
    @c_2("validityTicketAmount")
    val validityTicketAmount: String? = null
)
