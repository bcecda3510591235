/*
 * Holds a transfer result that Gson fills: a phone number, a message text and an integer count.
 */
package com.evnevo.hanshin.net.model

import com.google.gson.annotations.SerializedName

data class PrintingTransferResponse(
  @SerializedName("mobilePhone")
  val mobilePhone: String,
  @SerializedName("msg")
  val msg: String,
  @SerializedName("num")
  val num: Int
)
