/*
 * The view model holds the state the consumer root fragment shares with its views: member info,
 * copied in from the application, and the selected tab index, which the fragment keeps in step
 * with its pager.
 */
package com.evnevo.hanshin.module.consumer

import androidx.databinding.ObservableInt
import androidx.lifecycle.MutableLiveData
import com.evnevo.hanshin.base.BaseViewModel
import com.evnevo.hanshin.net.model.MemberInfoResponse

class ConsumerRootViewModel : BaseViewModel() {

    private var memberInfoResponse : MutableLiveData<MemberInfoResponse> =  MutableLiveData()
    /**
     * The page index starts at 0, the first tab, until a swipe or the default store changes it.
     */
    private val selectedTab = ObservableInt(0)
    private val tabCount = ObservableInt(0)


    fun getSelectedTab() :ObservableInt{
        return selectedTab
    }

    fun getMemberInfoResponse(): MutableLiveData<MemberInfoResponse>{
        return memberInfoResponse
    }


    override fun retrieveData() {
        super.retrieveData()
    }

    companion object


}
