/*
 * Holds five MutableLiveData values typed as Any; selectedBankId starts as null, while the other
 * four start with no value set.
 */
package com.evnevo.hanshin.module.consumer

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

class SharedBankViewModel : ViewModel() {
    val creditCardBanks = MutableLiveData<Any>()
    val selectedBankId = MutableLiveData<Any?>(null)
    val storeTypes = MutableLiveData<Any>()
    val cardSelection = MutableLiveData<Any>()
    val storeSelection = MutableLiveData<Any>()
}
