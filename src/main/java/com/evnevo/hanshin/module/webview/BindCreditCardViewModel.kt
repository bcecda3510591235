/*
 * Holds COUNT_DOWN, which is 5 * 60 * 1000 = 300000, and a nullable LiveData flag that starts as
 * false.
 */
package com.evnevo.hanshin.module.webview

import androidx.lifecycle.MutableLiveData
import com.evnevo.hanshin.base.BaseViewModel

class BindCreditCardViewModel : BaseViewModel() {
    companion object {
        const val COUNT_DOWN: Long = 5 * 60 * 1000
    }
    var showSuccessTip = MutableLiveData<Boolean?>(false)
}
