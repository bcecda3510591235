/*
 * Holds the selected tab index that the trade history fragment reads and writes; the index starts
 * at 0.
 */
package com.evnevo.hanshin.module.history.trade.list

import androidx.lifecycle.MutableLiveData
import com.evnevo.hanshin.base.BaseViewModel

class TradeHistoryListViewModel : BaseViewModel() {
    override fun retrieveData() {
        super.retrieveData()

    }

    // Index of the currently selected tab
    val currentTab = MutableLiveData(0)

    private val loadingState = MutableLiveData<Any>()
}
