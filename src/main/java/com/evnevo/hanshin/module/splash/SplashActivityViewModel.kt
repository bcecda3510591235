/*
 * Holds loginState, which starts false until SplashActivity copies the "come_from" extra into it.
 */
package com.evnevo.hanshin.module.splash

import androidx.lifecycle.MutableLiveData
import com.evnevo.hanshin.base.BaseViewModel

class SplashActivityViewModel : BaseViewModel() {
    val loginState = MutableLiveData(false)
}
