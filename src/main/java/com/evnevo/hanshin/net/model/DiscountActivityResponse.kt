/*
 * Holds one discount activity as read from JSON, with each property mapped by its @SerializedName
 * key and left null when absent, except collectionStatus, which defaults to 1. It also exposes a
 * liked flag as LiveData that screens can observe and update.
 */
package com.evnevo.hanshin.net.model

import androidx.lifecycle.MutableLiveData

import com.google.gson.annotations.SerializedName

data class DiscountActivityResponse(
    @SerializedName("actendTime")
    var actendTime: String? = null,
    @SerializedName("actimg")
    var actimg: String? = null,
    @SerializedName("actstartTime")
    var actstartTime: String? = null,
    @SerializedName("displayTimeStr")
    var displayTimeStr: String? = null,
    @SerializedName("categoryid")
    var categoryid: Long? = null,
    @SerializedName("collectionStatus")
    val collectionStatus: Int? = 1,
    @SerializedName("id")
    var id: Long? = null,
    @SerializedName("name")
    var name: String? = null,
    @SerializedName("address")
    val address: String? = null,
    @SerializedName("description")
    val description: String? = null,
    @SerializedName("attention")
    val attention: String? = null,
    @SerializedName("shareDesc")
    val shareDesc: String? = null,
    @SerializedName("addressMap")
    val addressMap: String? = null
) {
    /**
     * The flag is built on first read and is not a constructor parameter, so it takes no part in
     * equals, copy or toString. Setting it later leaves collectionStatus unchanged.
     */
    val like: MutableLiveData<Boolean> by lazy {
        // A status of 1 gives true. Any other value, including null, gives false.
        MutableLiveData(collectionStatus == 1)
    }
}
