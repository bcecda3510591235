/*
 * Holds the coupon record screen's state as LiveData: the selected tab index and the select type,
 * both starting at 0. Its data hooks only call the base class.
 */
package com.evnevo.hanshin.module.coupon.electronic

import androidx.lifecycle.MutableLiveData
import com.evnevo.hanshin.base.BaseViewModel

class MerchandiseCouponRootViewModel: BaseViewModel() {

    val currentTab:MutableLiveData<Int> =  MutableLiveData(0)

    val selectType:MutableLiveData<Int> =  MutableLiveData(0)

    override fun retrieveData() {
        super.retrieveData()

    }

    override fun resetTempData() {
        super.resetTempData()

    }

    companion object {

    }
}
