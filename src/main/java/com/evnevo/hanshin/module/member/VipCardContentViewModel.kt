/*
 * Holds the card the fragment displays and the snapped booking position, which the fragment
 * observes to restyle its indicator dots.
 */
package com.evnevo.hanshin.module.member

import androidx.lifecycle.MutableLiveData
import com.evnevo.hanshin.base.BaseViewModel
import com.evnevo.hanshin.net.model.MyVipCardResponse

/**
 * VIP卡牌内容页的ViewModel
 * */
class VipCardContentViewModel : BaseViewModel() {

    // 当前选中的预约位置
    val selectedIndex = MutableLiveData(0)
    /**
     * A plain field with no observers; the fragment assigns it before rebuilding its sections.
     */
    var card: MyVipCardResponse? = null

    /**
     * 更新选中位置
     */
    fun setSelectedIndex(num: Int) {
        selectedIndex.value = num
    }
}
