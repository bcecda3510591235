/*
 * Holds one commodity record read from JSON by Gson, with nested recommendations of the same type.
 * Every field is nullable with a null default, so a missing JSON key leaves that field null. The
 * like value starts from isFavor and is then changed apart from it.
 */
package com.evnevo.hanshin.net.model

import android.os.Parcelable
import androidx.lifecycle.MutableLiveData
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Parcelize writes only the constructor properties, including recommends. The like property lies
 * outside the constructor, so it is not parceled and is rebuilt from isFavor after a copy is read
 * back. It also plays no part in equals or hashCode.
 */
@Parcelize
data class CommodityResponse(
        @SerializedName("commodityUuid")
        val commodityUuid: String? = null,
        @SerializedName("content")
        val content: String? = null,
        @SerializedName("cost")
        val cost: String? = null,
        @SerializedName("desc")
        val desc: String? = null,
        @SerializedName("gainAddress")
        val gainAddress: String? = null,
        @SerializedName("gainEndTime")
        val gainEndTime: String? = null,
        @SerializedName("gainStartTime")
        val gainStartTime: String? = null,
        @SerializedName("isFavor")
        val isFavor: Boolean? = null,
        @SerializedName("isVip")
        val isVip: Boolean? = null,
        @SerializedName("name")
        val name: String? = null,
        @SerializedName("pic")
        val pic: String? = null,
        @SerializedName("pics")
        val pics: List<String>? = null,
        @SerializedName("price")
        val price: String? = null,
        @SerializedName("redeem_end_datetime")
        val redeemEndDatetime: String? = null,
        @SerializedName("redeem_start_datetime")
        val redeemStartDatetime: String? = null,
        @SerializedName("shareContent")
        val shareContent: String? = null,
        @SerializedName("summary")
        val summary: String? = null,
        @SerializedName("activityId")
        val activityId: String? = null,
        @SerializedName("recommends")
        val recommends: List<CommodityResponse>? = null
) : Parcelable {
    // Made on first access. A null or false isFavor starts it at false. Later writes to like leave
    // isFavor unchanged.
    val like: MutableLiveData<Boolean> by lazy { MutableLiveData(isFavor == true) }
}
