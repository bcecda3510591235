/*
 * Carries the ticket wallet summary that Gson builds from JSON, each field read from the key in
 * its SerializedName annotation; every value is a nullable string left null when its key is
 * absent.
 */
package com.evnevo.hanshin.net.model

import com.google.gson.annotations.SerializedName

data class TicketWalletInfoResponse(
    @SerializedName("aboutExpireAmount")
    val aboutExpireAmount: String? = null,
    @SerializedName("aboutValidityAmount")
    val aboutValidityAmount: String? = null,
    @SerializedName("aboutValidityTime")
    val aboutValidityTime: String? = null,
    @SerializedName("expireTime")
    val expireTime: String? = null,
    @SerializedName("noValidityTicketAmount")
    val noValidityTicketAmount: String? = null,
    @SerializedName("validityTicketAmount")
    val validityTicketAmount: String? = null
)
