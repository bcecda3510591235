/*
 * Holds currentPage, the selected pager index, which starts at 0.
 */
package com.evnevo.hanshin.module.park

import androidx.lifecycle.MutableLiveData
import com.evnevo.hanshin.base.BaseViewModel

open class ParkingPaymentRecordViewModel : BaseViewModel() {

    val currentPage: MutableLiveData<Int> = MutableLiveData(0)

    companion object {

    }

}
