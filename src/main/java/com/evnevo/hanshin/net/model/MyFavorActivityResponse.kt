/*
 * Holds one favored activity mapped from JSON by Gson, and adds a like flag kept outside the
 * constructor and a display range built from the start and end times.
 */
package com.evnevo.hanshin.net.model

import androidx.lifecycle.MutableLiveData

import com.google.gson.annotations.SerializedName

data class MyFavorActivityResponse(
    @field:SerializedName("actendTime") val actendTime: String,
    @field:SerializedName("actimg") val actimg: String,
    @field:SerializedName("actstartTime") val actstartTime: String,
    @field:SerializedName("categoryid") val categoryid: String,
    @field:SerializedName("collectionStatus") val collectionStatus: Int,
    @field:SerializedName("displayTimeStr") val displayTimeStr: String,
    @field:SerializedName("id") val id: String,
    @field:SerializedName("name") val name: String
){
    /**
     * Starts null and, being declared in the class body, takes no part in equals, hashCode,
     * toString or copy.
     */
    var like: MutableLiveData<Boolean>? = null

    /**
     * Rebuilt on each read, so start "10:00" and end "12:00" give "10:00 - 12:00".
     */
    val dateStr
        get() = "$actstartTime - $actendTime"
}
