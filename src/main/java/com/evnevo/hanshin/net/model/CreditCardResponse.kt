/*
 * Gson-parsed saved card record with a server default flag and a separate LiveData selection flag
 * that starts false.
 */
package com.evnevo.hanshin.net.model

import androidx.lifecycle.MutableLiveData

import com.google.gson.annotations.SerializedName

data class CreditCardResponse(
    @SerializedName("id")
    var id: String? = null,
    @SerializedName("name")
    var name: String? = null,
    @SerializedName("cardNum")
    var cardNum: String? = null,
    @SerializedName("cardType")
    var cardType: String? = null,
    @SerializedName("isDefault")
    var isDefault: Boolean? = false,
) {
    /**
     * Declared in the body, so equals, hashCode and copy ignore it.
     */
    val select: MutableLiveData<Boolean> = MutableLiveData(false)
}
