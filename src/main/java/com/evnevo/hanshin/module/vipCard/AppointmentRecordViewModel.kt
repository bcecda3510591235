/*
 * Holds state shared between AppointmentRecordFragment and its tabs: the selected page, starting
 * at 0, and the card response, which stays empty until the fragment assigns it from its arguments.
 */
package com.evnevo.hanshin.module.vipCard

import androidx.lifecycle.MutableLiveData
import com.evnevo.hanshin.base.BaseViewModel
import com.evnevo.hanshin.net.model.MyVipCardResponse

class AppointmentRecordViewModel : BaseViewModel() {
    val pageIndex = MutableLiveData(0)
    val response = MutableLiveData<MyVipCardResponse>()
    private val showEmpty = MutableLiveData(false)
    private val emptyMessage = MutableLiveData("目前尚無積分紀錄")
    private val selection = MutableLiveData<Any>()
}
