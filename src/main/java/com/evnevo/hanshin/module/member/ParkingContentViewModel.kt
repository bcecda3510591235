/*
 * Holds the parking panel's tab: 0 how-to-use, 1 how-to-get.
 */
package com.evnevo.hanshin.module.member

import androidx.lifecycle.MutableLiveData
import com.evnevo.hanshin.base.BaseViewModel

class ParkingContentViewModel : BaseViewModel() {
    val tabIndex = MutableLiveData(0)
}
