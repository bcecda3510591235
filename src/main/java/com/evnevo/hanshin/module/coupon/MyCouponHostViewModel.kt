/*
 * Holds a store-type LiveData string and a selected-page ObservableInt, and passes its
 * retrieveData and resetTempData hooks straight to BaseViewModel.
 */
package com.evnevo.hanshin.module.coupon

import androidx.databinding.ObservableInt
import androidx.lifecycle.MutableLiveData
import com.evnevo.hanshin.base.BaseViewModel

class MyCouponHostViewModel : BaseViewModel() {
    override fun retrieveData() {
        super.retrieveData()
    }

    override fun resetTempData() {
        super.resetTempData()
    }


    /**
     * Only this class can replace the LiveData instance; outside code can still post values to it.
     */
    var storeTypeLive: MutableLiveData<String> = MutableLiveData("")
        private set
    val selectPage: ObservableInt = ObservableInt(0)

    companion object
}
