package com.evnevo.hanshin.net.model

import androidx.lifecycle.MutableLiveData

import com.google.gson.annotations.SerializedName as JsonKey

data class MyFavorActivityResponse(
    @field:JsonKey("actendTime") val actendTime: String,
    @field:JsonKey("actimg") val actimg: String,
    @field:JsonKey("actstartTime") val actstartTime: String,
    @field:JsonKey("categoryid") val categoryid: String,
    @field:JsonKey("collectionStatus") val collectionStatus: Int,
    @field:JsonKey("displayTimeStr") val displayTimeStr: String,
    @field:JsonKey("id") val id: String,
    @field:JsonKey("name") val name: String
){
    /**
     * Not a constructor property, so it is excluded from equals, hashCode and copy, and starts
     * null until assigned.
     */
    var like: MutableLiveData<Boolean>? = null

    /**
     * With actstartTime "10:00" and actendTime "12:00" this gives "10:00 - 12:00".
     */
    val dateStr
        get() = "$actstartTime - $actendTime"
}
