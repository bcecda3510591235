package com.evnevo.hanshin.net.model

import androidx.lifecycle.MutableLiveData

import com.google.gson.annotations.SerializedName as c_2

/**
 * Every field is nullable with a default, so a response that omits a key still parses;
 * collectionStatus alone defaults to 1 when absent.
 */
data class DiscountActivityResponse(
    @c_2("actendTime")
    var actendTime: String? = null,
    @c_2("actimg")
    var actimg: String? = null,
    @c_2("actstartTime")
    var actstartTime: String? = null,
    @c_2("displayTimeStr")
    var displayTimeStr: String? = null,
    @c_2("categoryid")
    var categoryid: Long? = null,
    @c_2("collectionStatus")
    val collectionStatus: Int? = 1,
    @c_2("id")
    var id: Long? = null,
    @c_2("name")
    var name: String? = null,
    @c_2("address")
    val address: String? = null,
    @c_2("description")
    val description: String? = null,
    @c_2("attention")
    val attention: String? = null,
    @c_2("shareDesc")
    val shareDesc: String? = null,
    @c_2("addressMap")
    val addressMap: String? = null
) {
    /**
     * Seeded once, on first read, from collectionStatus equal to 1; any other value, including
     * null, starts false. Later changes to the flag are kept here only, not written back to
     * collectionStatus.
     */
    val like: MutableLiveData<Boolean> by lazy {
        MutableLiveData(collectionStatus == 1)
    }
}
