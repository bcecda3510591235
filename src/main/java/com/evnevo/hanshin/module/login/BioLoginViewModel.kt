/*
 * Runs the two network calls behind the biometric login screen and publishes their outcomes as
 * LiveData for the view to observe. checkRegister publishes the registration check result.
 * doBioLogin signs the request with a digest of time and nonce and sends it with the caller's
 * biometric token and refresh token. On success it spreads the returned tokens across UserSession,
 * WebServiceModel and the app-wide view model, and only then reports the outcome.
 */
package com.evnevo.hanshin.module.login

import androidx.lifecycle.MutableLiveData
import app.storage.prefs.UserSession
import com.evnevo.hanshin.HanshinApplication
import com.evnevo.hanshin.base.BaseViewModel
import com.evnevo.hanshin.net.LoadingObserver
import com.evnevo.hanshin.net.WebServiceModel
import com.evnevo.hanshin.net.model.CheckRegisterResponse
import com.evnevo.hanshin.net.model.FaceIdLoginResponse
import com.evnevo.hanshin.net.observerWithSchedulerTranformer
import com.evnevo.hanshin.net.response.Page
import com.evnevo.hanshin.utils.DialogUtils
import com.evnevo.hanshin.utils.StringUtil

class BioLoginViewModel : BaseViewModel() {

    /**
     * Holds null while a login attempt is pending or after a reset, true after success and false
     * after failure.
     */
    val loginResult = MutableLiveData<Boolean>()
    /**
     * Keeps the last non-null registration response; a null response leaves the earlier value in
     * place.
     */
    var checkRegister = MutableLiveData<CheckRegisterResponse>()
    fun checkRegister() {
        WebServiceModel.service.checkAppRegister("").observerWithSchedulerTranformer(object :
            LoadingObserver<CheckRegisterResponse?>(loading) {
            override fun onSuccess(
                data: CheckRegisterResponse?,
                page: Page?
            ) {
                data?.let{
                    checkRegister.value = it
                }
            }

            override fun onFailure(code: Int, msg: String?) {
                super.onFailure(code, msg)
            }
        })
    }
    fun doBioLogin(fidToken: String, hsRefreshToken: String) {
        // Clears the previous outcome first, so observers can tell a new attempt apart from a
        // stale true or false.
        loginResult.value = null
        val time = System.currentTimeMillis()
        val randNum = StringUtil.getRandomNumber()
        // Request signature: MD5 over key, timestamp, nonce and salt, followed by "*", timestamp and nonce
        var h = StringUtil.getMD5("YOUR_APP_KEY" + time + randNum + "YOUR_SALT")

        // Timestamp and nonce are joined with no separator; with time 1700000000000 and nonce 123
        // the value becomes "<digest>*1700000000000123".
        h = "$h*$time$randNum"
        WebServiceModel.service.bioLogin(
                fidToken,
                h,
                hsRefreshToken
            ).observerWithSchedulerTranformer(object : LoadingObserver<FaceIdLoginResponse>(loading) {
                override fun onSuccess(data: FaceIdLoginResponse?, page: Page?) {
                    // A null response stores an empty string for every token rather than skipping
                    // the writes.
                    UserSession.setAccessToken(data?.accessToken ?: "")
                    WebServiceModel.setToken(data?.accessToken ?: "")
                    UserSession.setHsAccessToken(data?.hsAccessToken ?: "")
                    UserSession.setHsRefreshToken(data?.hsRefreshToken ?: "")
                    // Runs only when a biometric login record is already stored; it copies the new
                    // refresh token into that record and saves it back.
                    HanshinApplication.viewmodel.getBioLoginInfo()?.let {
                        it.hsRefreshToken = data?.hsRefreshToken ?: ""
                        UserSession.setBiometricLogin(it)
                    }
                    // postValue queues its delivery, while loginResult below is set at once, so
                    // loginResult observers may run before login observers do.
                    HanshinApplication.viewmodel.login.postValue(true)
                    HanshinApplication.viewmodel.getPushToken()
                    loginResult.value = true
                }

                override fun onFailure(code: Int, msg: String?) {
                    super.onFailure(code, msg)
                    loginResult.value = false
                    DialogUtils.showFailedDialog(contex, msg, fragmentManager)
                }
            })

    }
}
