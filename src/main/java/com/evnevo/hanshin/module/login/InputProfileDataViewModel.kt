/*
 * Holds the profile input form as LiveData fields and sends them to the server. gainRegionsData
 * fills areaItems from a region list request. submitAccountInfo checks the email, builds an
 * AccountInfoRequestBody from the current field values and sets changeSuccess when the request
 * succeeds. Both requests report progress through LoadingObserver with the shared loading state
 * and show failures in a dialog, except a referral code error, which goes to referNoError instead.
 */
package com.evnevo.hanshin.module.login

import android.text.TextUtils

import androidx.lifecycle.MutableLiveData

import com.evnevo.hanshin.base.BaseViewModel
import com.evnevo.hanshin.net.LoadingObserver
import com.evnevo.hanshin.net.observerWithSchedulerTranformer
import com.evnevo.hanshin.net.WebServiceModel
import com.evnevo.hanshin.net.model.AreaResponse
import com.evnevo.hanshin.net.request.AccountInfoRequestBody
import com.evnevo.hanshin.net.response.Page
import com.evnevo.hanshin.utils.DialogUtils
import com.evnevo.hanshin.utils.StringUtil

import java.util.Calendar

class InputProfileDataViewModel: BaseViewModel() {
    var mobile: MutableLiveData<String> = MutableLiveData()
    var areaItems: MutableLiveData<List<AreaResponse>> = MutableLiveData()
    val lastName = MutableLiveData("")
    val firstName = MutableLiveData("")
    val birthday = MutableLiveData<Calendar>()
    val sex = MutableLiveData("")
    var area: MutableLiveData<String> = MutableLiveData()
    var areaId: MutableLiveData<String> = MutableLiveData()
    var address: MutableLiveData<String> = MutableLiveData()
    var email: MutableLiveData<String> = MutableLiveData()
    var region: MutableLiveData<String> = MutableLiveData()
    var regionId: MutableLiveData<String> = MutableLiveData()
    var regionCode: MutableLiveData<String> = MutableLiveData()
    var referNo: MutableLiveData<String> = MutableLiveData()
    var referNoError: MutableLiveData<String> = MutableLiveData()

    var changeSuccess: MutableLiveData<Boolean> = MutableLiveData()

    fun clickSex(index: String) {
        this.sex.value = index
    }

    fun gainRegionsData() {

        WebServiceModel.service.gainRegionsData()
            .observerWithSchedulerTranformer(object : LoadingObserver<List<AreaResponse>>(loading) {
                override fun onFailure(code: Int, msg: String?) {
                    super.onFailure(code, msg)
                    DialogUtils.showFailedDialog(contex, msg, fragmentManager)
                }

                override fun onSuccess(data: List<AreaResponse>?, page: Page?) {
                    // A null or empty response leaves areaItems unchanged, so observers keep the
                    // previous list and receive no update.
                    if (!data.isNullOrEmpty()) {
                        areaItems.value = data
                    }
                }
            })
    }

    fun submitAccountInfo() {
        // TextUtils.isEmpty is true for null or empty text, which makes the email optional; only a
        // non-empty value must pass checkEmail before any request is sent.
        if (!TextUtils.isEmpty(email.value) && !StringUtil.checkEmail(email.value)) {
            DialogUtils.showFailedDialog(contex, "請輸入正確的email", fragmentManager)
            return
        }
        // The full name joins last name then first name with no separator, so X and Y give XY.
        // Both fields start as empty strings, so an untouched field adds nothing. The birthday is
        // formatted with the pattern yyyy.MM.dd.
        WebServiceModel.service.editMemberInfo(AccountInfoRequestBody(
            firstName.value,
            lastName.value,
            lastName.value + firstName.value,
            sex.value,
            StringUtil.formatDateToString(birthday.value, "yyyy.MM.dd"),
            email.value,
            address.value,
            regionCode.value,
            regionId.value,
            null, null,
            referNo.value, 1
        ))
            .observerWithSchedulerTranformer(object : LoadingObserver<Any?>(loading) {
                override fun onFailure(code: Int, msg: String?) {
                    // This code returns before super.onFailure and the dialog, so the error
                    // appears only as inline text through referNoError.
                    if (msg == "INVALID_REFERRAL_CODE") {
                        this@InputProfileDataViewModel.referNoError.value = "推薦碼錯誤！"
                        return
                    }
                    super.onFailure(code, msg)
                    DialogUtils.showFailedDialog(contex, msg, fragmentManager)
                }

                // The response body is ignored; only the true flag tells the screen that the save
                // went through.
                override fun onSuccess(data: Any?, page: Page?) {
                    changeSuccess.value = true
                }
            })
    }
}
