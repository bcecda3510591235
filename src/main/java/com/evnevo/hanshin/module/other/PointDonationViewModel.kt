/*
 * Keeps the state of a point-donation screen. It mirrors the member's point balance from the
 * application-wide memberInfoResponse LiveData and works out whether sending is allowed from two
 * flags. It also submits a donation to the web service and builds a share message. The member-info
 * observer is attached in init and detached in onCleared. contex must be assigned before
 * sharePoints runs, and contex and fragmentManager are needed for the failure dialog.
 */
package com.evnevo.hanshin.module.other

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer

import com.evnevo.hanshin.HanshinApplication
import com.evnevo.hanshin.base.BaseViewModel
import com.evnevo.hanshin.net.LoadingObserver
import com.evnevo.hanshin.net.WebServiceModel
import com.evnevo.hanshin.net.model.MemberInfoResponse
import com.evnevo.hanshin.net.observerWithSchedulerTranformer
import com.evnevo.hanshin.net.request.PointDonateRequestBody
import com.evnevo.hanshin.net.response.Page
import com.evnevo.hanshin.utils.DialogUtils
import com.evnevo.hanshin.utils.StringUtil
import com.evnevo.hanshin.utils.shareText

class PointDonationViewModel : BaseViewModel() {
    companion object {
    }

    val titlePoint = MutableLiveData<String?>()
    val pointNumber = MutableLiveData<Double?>()
    val isEnableSend = MutableLiveData(false)
    val isEnoughPoint = MutableLiveData(true)
    val isPhoneNumCorrect = MutableLiveData(-1)
    val pointChecked = MutableLiveData(false)
    val phoneNum = MutableLiveData("")
    val pointAmount = MutableLiveData("")
    val exchangeSuccess = MutableLiveData<Boolean>()

    /**
     * Kept as a field so the same instance can be handed to removeObserver in onCleared, because a
     * new lambda there would not match the registered one.
     */
    private val memberInfoObserver = Observer<MemberInfoResponse?> { updatePoints(it) }

    init {
        // observeForever has no lifecycle owner, so this observer is removed in onCleared.
        HanshinApplication.instance().memberInfoResponse.observeForever(memberInfoObserver)
    }

    override fun onCleared() {
        HanshinApplication.instance().memberInfoResponse.removeObserver(memberInfoObserver)
        super.onCleared()
    }

    private fun updatePoints(memberInfo: MemberInfoResponse?) {
        memberInfo?.let {
            // Commas are stripped before parsing, so "12,345" becomes 12345.0. A null pointNum
            // sets pointNumber to null, because the outer let is called without a null-safe
            // operator.
            it.pointNum?.replace(",", "")?.toDouble().let {
                pointNumber.value = it
            }
            titlePoint.value = it.getPointWithoutSmallNumber()
        }
    }

    fun updateCanExchange() {
        // The initial values false and -1 keep sending disabled. It turns on only when
        // pointChecked is true and isPhoneNumCorrect is exactly 1. Nothing here observes those
        // flags, so callers must invoke this after changing either of them.
        isEnableSend.value = pointChecked.value == true && isPhoneNumCorrect.value == 1
    }

    /**
     * Builds the message from the current member's username and pointAmount, passed through
     * StringUtil.addComma. contex must be non-null or the !! throws.
     */
    fun sharePoints() {
        shareText(
            contex!!,
            "嗨，您的朋友 ${HanshinApplication.instance().memberInfoResponse.value?.username} 送 ${
                StringUtil.addComma(
                    pointAmount.value.toString()
                )
            }點點數來給你嘍！趕快打開星河APP ，領取你的點數吧！",
            "https://app.example/web/shareUrl.html?view=memberPointHistory"
        )
    }

    /**
     * The point string is sent with its commas removed, so "1,000" goes out as "1000".
     */
    fun exchangePoints(point: String, phoneNumber: String) {
        val call =
            WebServiceModel.getService().pointExchange(
                PointDonateRequestBody(
                    phoneNumber,
                    point.replace(
                        ",",
                        ""
                    )
                )
            )
        // exchangeSuccess reports the outcome either way. On failure, the server message is also
        // shown in a dialog through contex and fragmentManager.
        call.observerWithSchedulerTranformer(object : LoadingObserver<Any?>(loading) {
            override fun onSuccess(data: Any?, page: Page?) {
                exchangeSuccess.value = true
            }

            override fun onFailure(code: Int, message: String?) {
                exchangeSuccess.value = false
                DialogUtils.showFailedDialog(contex, message, fragmentManager)
            }
        })
    }

    override fun retrieveData() {
        super.retrieveData()
    }

    override fun resetTempData() {
        super.resetTempData()
    }
}
