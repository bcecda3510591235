package com.evnevo.hanshin.net.model

import androidx.lifecycle.MutableLiveData

import com.google.gson.annotations.SerializedName as c_2

data class CreditCardResponse(
    @c_2("id")
    var id: String? = null,
    @c_2("name")
    var name: String? = null,
    @c_2("cardNum")
    var cardNum: String? = null,
    @c_2("cardType")
    var cardType: String? = null,
    @c_2("isDefault")
    var isDefault: Boolean? = false,
) {
    /**
     * Selection state lives outside the constructor, so it is left out of equals, hashCode and
     * copy.
     */
    val select: MutableLiveData<Boolean> = MutableLiveData(false)
}
