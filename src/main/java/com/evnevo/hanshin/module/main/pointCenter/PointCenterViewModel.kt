/*
 * Holds the point center's UI state: the selected tab, shared two-way with the ViewPager, and the
 * member info and point text the fragment fills in.
 */
package com.evnevo.hanshin.module.main.pointCenter

import androidx.databinding.ObservableInt
import androidx.lifecycle.MutableLiveData
import com.evnevo.hanshin.base.BaseViewModel
import com.evnevo.hanshin.net.model.MemberInfoResponse

class PointCenterViewModel : BaseViewModel() {
    val selectedTab = ObservableInt(0)
    private val tabIndex = ObservableInt(0)
    val myPointText: MutableLiveData<String> = MutableLiveData()
    val memberInfoResponse: MutableLiveData<MemberInfoResponse> = MutableLiveData()
}
