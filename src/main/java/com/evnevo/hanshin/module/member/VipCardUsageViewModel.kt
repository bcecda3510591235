/*
 * Holds the nullable HTML string that the usage screen shows, as LiveData for binding.
 */
package com.evnevo.hanshin.module.member

import androidx.lifecycle.MutableLiveData
import com.evnevo.hanshin.base.BaseViewModel

class VipCardUsageViewModel : BaseViewModel() {
    val value = MutableLiveData<String?>()
}
