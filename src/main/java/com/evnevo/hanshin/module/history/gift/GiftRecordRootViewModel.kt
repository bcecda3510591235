/*
 * Holds the root screen's current tab index and selected record type as live data, both starting
 * at 0.
 */
package com.evnevo.hanshin.module.history.gift

import androidx.lifecycle.MutableLiveData
import com.evnevo.hanshin.base.BaseViewModel

class GiftRecordRootViewModel : BaseViewModel() {
    override fun resetTempData() {
        super.resetTempData()
    }

    override fun retrieveData() {
        super.retrieveData()
    }

    val currentPage = MutableLiveData(0)
    val selectType = MutableLiveData(0)
}
