package com.evnevo.hanshin.net.request

import com.google.gson.annotations.SerializedName as FieldKey

/**
 * bankList defaults to null rather than an empty list, and is mutable after construction.
 */
data class OwnCreditCardRequestBody(

    @FieldKey("bankList")
    var bankList: ArrayList<String>? = null

)
