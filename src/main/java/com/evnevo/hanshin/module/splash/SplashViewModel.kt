package com.evnevo.hanshin.module.splash

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.evnevo.hanshin.base.BaseViewModel
import com.evnevo.hanshin.net.LoadingObserver
import com.evnevo.hanshin.net.WebServiceModel
import com.evnevo.hanshin.net.model.CheckRegisterResponse
import com.evnevo.hanshin.net.observerWithSchedulerTranformer
import com.evnevo.hanshin.net.response.Page
import session.UserSession

class SplashViewModel : BaseViewModel() {
    private val inputText: MutableLiveData<String> = MutableLiveData("")
    /**
     * Starts at 3.
     */
    private val countdown: MutableLiveData<Int> = MutableLiveData(3)

    private var pendingData: MutableLiveData<Any> = MutableLiveData<Any>()
    private var pendingFlag: MutableLiveData<Any> = MutableLiveData<Any>()
    private var pendingResult: MutableLiveData<Any> = MutableLiveData<Any>()
    private var pendingItems: MutableLiveData<Any> = MutableLiveData<Any>()
    private var pendingStatus: MutableLiveData<Any> = MutableLiveData<Any>()

    val registerResult = MutableLiveData<CheckRegisterResponse>()


    /**
     * The flag is read from UserSession once, on first access, and is not read again later.
     */
    private val flagLazy by lazy {
        MutableLiveData(UserSession.isFlagEnabled())
    }
    val flagLiveData: LiveData<Boolean>
    get() = flagLazy

    fun checkRegister() {
        // The request is sent with an empty string argument.
        WebServiceModel.service.checkAppRegister("").observerWithSchedulerTranformer(object : LoadingObserver<CheckRegisterResponse>(
            loading) {
            override fun onSuccess(result: CheckRegisterResponse?, page: Page?) {
                registerResult.value = result
            }

            // On failure a response with member type -1 is published
            override fun onFailure(code: Int, msg: String?) {
                // Observers must treat checkResult -1 as a failed request, not as a real member
                // type; the failure code and message are dropped.
                registerResult.value = CheckRegisterResponse(
                    checkResult = -1
                )
            }
        })
    }



    /**
     * Read once from UserSession on first access.
     */
    private val valueLazy by lazy {
        MutableLiveData(UserSession.getSavedValue())
    }

    companion object
}
