package com.evnevo.hanshin.module.transaction

import androidx.lifecycle.MutableLiveData
import com.evnevo.hanshin.base.BaseViewModel

/**
 * View model for the password screen, holding a private code string and an attempt count that
 * starts at three.
 */
class InputTransactionPasswordViewModel : BaseViewModel() {
    private var code: String = ""
    private val remainingAttempts = MutableLiveData(3)

    companion object {
    }
}
