/*
 * Stand-in for com.youth.banner.listener.OnBannerListener (the banner library is not served): told
 * which banner page was tapped.
 */
package com.youth.banner.listener

interface OnBannerListener {
    fun OnBannerClick(position: Int, data: BannerInfo<*>?)
}
