/*
 * Gson-mapped card record that also exposes its default flag as observable LiveData.
 */
package com.evnevo.hanshin.net.model

import androidx.lifecycle.MutableLiveData
import com.google.gson.annotations.SerializedName

data class CardResponse(
    @SerializedName("cardnum")
    val cardnum:String? = null,
    @SerializedName("ctype")
    val ctype:String? = null,
    @SerializedName("cardId")
    val cardId:Int? =null,
    @SerializedName("isdefault")
    val isdefault:String? = null
){
    /**
     * Built on first read; only "Y" gives true, null or other values false.
     */
    val def:MutableLiveData<Boolean> by lazy {
        MutableLiveData("Y" == isdefault)
    }
}
