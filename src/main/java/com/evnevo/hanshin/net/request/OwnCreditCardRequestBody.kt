/*
 * Request body that sends a list of bank identifiers under the key "bankList".
 */
package com.evnevo.hanshin.net.request

import com.google.gson.annotations.SerializedName

data class OwnCreditCardRequestBody(

    @SerializedName("bankList")
    var bankList: ArrayList<String>? = null

)
