/*
 * Stand-in for com.youth.banner.listener.BannerInfo (the banner library is not served). One banner
 * page: its picture [imgurl] (a URL or a drawable id) and, for banners from the store API, where a
 * tap leads (open type, link, model, store).
 */
package com.youth.banner.listener

open class BannerInfo<T>(var imgurl: T? = null) {
    var id: String? = null
    var note: String? = null
    var gotourl: String? = null
    var openType: Int? = null
    var modelType: Int? = null
    var modelId: String? = null
    var activeId: String? = null
    var storeid: Int? = null
}
