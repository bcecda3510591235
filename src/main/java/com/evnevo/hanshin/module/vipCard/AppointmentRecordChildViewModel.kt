/*
 * Holds the booking fragment's arguments as LiveData: the completed-or-upcoming flag and the VIP
 * card response.
 */
package com.evnevo.hanshin.module.vipCard

import androidx.lifecycle.MutableLiveData
import com.evnevo.hanshin.base.BaseViewModel
import com.evnevo.hanshin.net.model.MyVipCardResponse

class AppointmentRecordChildViewModel : BaseViewModel() {
    var isCompleted = MutableLiveData<Boolean>() // Completed (true) and Upcoming (false)
    var item = MutableLiveData<MyVipCardResponse>()
}
