/*
 * Holds the state for the verification screen: it sends and checks codes through WebServiceModel
 * and exposes the results as LiveData. A successful send starts a three-minute countdown that
 * updates the send button text every second, and it also sets navigateEvent. A check sets
 * validationState to SUCCESS or FAILED. The screen must assign contex and fragmentManager before
 * any request, because the failure handlers pass them to DialogUtils.
 */
package com.evnevo.hanshin.module.transaction

import android.os.CountDownTimer
import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import com.evnevo.hanshin.HanshinApplication
import com.evnevo.hanshin.base.BaseViewModel
import com.evnevo.hanshin.net.LoadingObserver
import com.evnevo.hanshin.net.WebServiceModel
import com.evnevo.hanshin.net.model.TransactionVaResponse
import com.evnevo.hanshin.net.observerWithSchedulerTranformer
import com.evnevo.hanshin.net.response.Page
import com.evnevo.hanshin.utils.DialogUtils
import java.text.SimpleDateFormat
import java.util.Date

class InputVerificationViewModel : BaseViewModel() {

    val maskedMobile = MutableLiveData<String?>()
    /**
     * Stays true until the screen has triggered the first automatic send; the screen then sets it
     * to false.
     */
    val sendCodeRequired = MutableLiveData(true)

    //====================== run timer ==============================================
    val countdownMillis = MutableLiveData<Long>()
    val sendButtonText = MutableLiveData<String>().apply { value = "發送驗證碼" }
    val counting = MutableLiveData(false)
    private var timer: CountDownTimer? = null

    init {
        // Copies each countdown value into the button label as minutes and seconds, e.g. 125000 ms
        // becomes 02:05.
        countdownMillis.observeForever {
            it?.let {
                sendButtonText.value = "重發驗證碼 ${SimpleDateFormat("mm:ss").format(Date(it))}"
            }
        }
        HanshinApplication.getInstance().memberInfoResponse.value?.apply {
            mobileNumber?.also {
                if (!TextUtils.isEmpty(it))
                    // Drops the first character of the member's mobile number, e.g. 0912345678
                    // becomes 912345678. An empty or missing number leaves the value null.
                    maskedMobile.value = it.substring(1)
            }
        }
    }

    fun requestValidationCode() {
        WebServiceModel.service.sendValidationCode().observerWithSchedulerTranformer(object : LoadingObserver<String>(loading) {

            override fun onSuccess(data: String?, page: Page?) {
                startCountdown()
                navigateEvent.value = true
            }

            override fun onFailure(code: Int, msg: String?) {
                super.onFailure(code, msg)
                DialogUtils.showFailedDialog(contex, msg, fragmentManager)
            }
        })
    }

    fun startCountdown() {
        // Cancelling first keeps a single timer running when the countdown is started again.
        timer?.cancel()
        // 60 * 3 * 1000 = 180000 ms, ticking every 1000 ms. onFinish resets the label and sets
        // counting back to false.
        timer = object : CountDownTimer(60 * 3 * 1000L, 1000L) {
            override fun onFinish() {
                countdownMillis.value = 0
                sendButtonText.value = "重發驗證碼 "
                counting.value = false
            }

            override fun onTick(millisUntilFinished: Long) {
                counting.value = true
                countdownMillis.value = millisUntilFinished
            }
        }.also { it.start() }
    }

    //===========   验证码验证

    val validationState = MutableLiveData(SINGLE_STATE)
    val errorMessage = MutableLiveData<String?>()
    val navigateEvent = MutableLiveData<Boolean>()

    fun verifyCode(code: String) {
        WebServiceModel.service.validateCode(code).observerWithSchedulerTranformer(
            object : LoadingObserver<TransactionVaResponse?>(loading) {
                override fun onSuccess(
                    data: TransactionVaResponse?,
                    page: Page?
                ) {
                    // Only status 0 counts as success. A null response also falls into FAILED,
                    // with a null errorMessage.
                    if (data?.status == 0) {
                        validationState.value = SUCCESS
                    } else {
                        errorMessage.value = data?.msg
                        validationState.value = FAILED
                    }
                }

                override fun onFailure(code: Int, msg: String?) {
                    super.onFailure(code, msg)
                    DialogUtils.showFailedDialog(contex, msg, fragmentManager)
                    // Besides the dialog shown here, FAILED makes the screen clear the entered
                    // code.
                    validationState.value = FAILED
                }
            }
        )
    }

    companion object {
        const val SUCCESS = 1
        const val FAILED = 2
        const val SINGLE_STATE = 3
    }
}
