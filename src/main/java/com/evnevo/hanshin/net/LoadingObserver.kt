package com.evnevo.hanshin.net

import androidx.lifecycle.MutableLiveData

import com.evnevo.hanshin.event.NetErrEvent

import org.greenrobot.eventbus.EventBus

/**
 * Observer that posts the loading state to [loadingLiveData] around a request
 * and reports failures as [NetErrEvent]s.
 */
abstract class LoadingObserver<T>(
    private val loadingLiveData: MutableLiveData<Boolean>? = null
) : ResultObserver<T>() {

    /**
     * Negative codes are transport or HTTP errors, so the user gets a generic retry message
     * instead of the raw text.
     */
    override fun onFailure(code: Int, msg: String?) {
        if (code < 0) {
            EventBus.getDefault().post(NetErrEvent(code, "網路錯誤，請重試！"))
        } else {
            EventBus.getDefault().post(NetErrEvent(code, msg))
        }
    }

    override fun onRequestStart() {
        // postValue is used so the loading flag can be set from any thread.
        loadingLiveData?.postValue(true)
    }

    override fun onRequestEnd() {
        loadingLiveData?.postValue(false)
    }
}
