/*
 * Holds observable state for the card screen: a card list, one detail card, a usage page status
 * and a tab index starting at 0.
 */
package com.evnevo.hanshin.module.member

import androidx.lifecycle.MutableLiveData
import com.evnevo.hanshin.base.BaseViewModel
import com.evnevo.hanshin.net.model.MyVipCardResponse
import com.evnevo.hanshin.net.model.UsageResponse

class MyVipCardViewModel : BaseViewModel() {
    val card: MutableLiveData<List<MyVipCardResponse>> = MutableLiveData()
    private val cardInfo: MutableLiveData<Any> = MutableLiveData()
    val tabIndex = MutableLiveData(0)
    val detail = MutableLiveData<MyVipCardResponse>()

    val pageStatus = MutableLiveData<UsageResponse>()
    private val items: MutableList<Any> = mutableListOf()


    /**
     * Writes via setValue, so call it on the main thread.
     */
    fun selectTab(index: Int) {
        tabIndex.value = index
    }
}
