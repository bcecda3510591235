/*
 * Stand-in for the banner library's com.youth.banner.listener.BannerInfo<T> (not served in a form
 * that matches the code): one banner page. Built from a picture (BannerInfo(url)) or read from the
 * store API's banner list, whose items carry the picture and where a tap leads.
 */
package com.youth.banner.listener

import com.google.gson.annotations.SerializedName

open class BannerInfo<T>(
    @SerializedName("data") val data: T? = null
) {
    @SerializedName("id") var id: String? = null
    @SerializedName("imgUrl") var imgUrl: String? = null
    @SerializedName("openType") var openType: Int? = null
    @SerializedName("gotourl") var gotourl: String? = null
    @SerializedName("note") var note: String? = null
    @SerializedName("activeId") var activeId: String? = null
    @SerializedName("modelId") var modelId: String? = null
    @SerializedName("modelType") var modelType: String? = null
    @SerializedName("storeid") var storeid: String? = null

    /** The picture to show: the one the banner was built from, else the server's. */
    val image: Any?
        get() = data ?: imgUrl
}
