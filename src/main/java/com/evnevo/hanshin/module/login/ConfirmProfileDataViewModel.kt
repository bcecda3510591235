/*
 * Holds a profile confirmation form as LiveData fields and runs three backend requests, each
 * through observerWithSchedulerTranformer with a LoadingObserver tied to the shared loading state.
 * checkRegister and gainRegionsData put their successful results into the checkRegister and
 * areaItems fields. submitAccountInfo checks the email, builds an AccountInfoRequestBody from the
 * form fields and sends it through editMemberInfo. It then reports the outcome through
 * changeSuccess, referNoError or a failure dialog.
 */
package com.evnevo.hanshin.module.login

import androidx.lifecycle.MutableLiveData
import com.evnevo.hanshin.base.BaseViewModel
import com.evnevo.hanshin.net.LoadingObserver
import com.evnevo.hanshin.net.WebServiceModel
import com.evnevo.hanshin.net.model.AreaResponse
import com.evnevo.hanshin.net.model.CheckRegisterResponse
import com.evnevo.hanshin.net.model.MemberInfoResponse
import com.evnevo.hanshin.net.observerWithSchedulerTranformer
import com.evnevo.hanshin.net.request.AccountInfoRequestBody
import com.evnevo.hanshin.net.response.Page
import com.evnevo.hanshin.utils.DialogUtils
import com.evnevo.hanshin.utils.StringUtil
import java.util.Calendar

class ConfirmProfileDataViewModel : BaseViewModel() {

    var areaItems = MutableLiveData<List<AreaResponse>>()


    var firstName = MutableLiveData<String>()
    var lastName = MutableLiveData<String>()
    val name = MutableLiveData("")
    val birthday = MutableLiveData<Calendar>()
    val sex = MutableLiveData("")
    var sexStr = MutableLiveData<String>()
    var mobile = MutableLiveData<String>()
    var area = MutableLiveData("")
    var areaId = MutableLiveData<String>()
    var address = MutableLiveData("")
    var email = MutableLiveData<String>()
    var region = MutableLiveData<String>("")
    var regionId = MutableLiveData<String>()
    var regionCode = MutableLiveData<String>()
    var referNo = MutableLiveData<String>()
    var referNoError = MutableLiveData<String>()

    var changeSuccess = MutableLiveData<Boolean>()
    var checkRegister = MutableLiveData<CheckRegisterResponse>()
    var memberInfo = MutableLiveData<MemberInfoResponse>()

  fun checkRegister(){
        //查詢是否已經註冊過
        var checkRegisterServer =
            WebServiceModel.service.checkAppRegister("")
        // On failure only the base LoadingObserver handling runs, so no dialog is shown here,
        // unlike the other two requests.
        checkRegisterServer.observerWithSchedulerTranformer(object :
            LoadingObserver<CheckRegisterResponse?>(loading) {
            override fun onFailure(code: Int, msg: String?) {
                super.onFailure(code, msg)

            }
            override fun onSuccess(data: CheckRegisterResponse?, page: Page?) {
                checkRegister.value = data
            }
        })
    }

    fun gainRegionsData() {
        var areaServer =
            WebServiceModel.service.gainRegionsData()
        areaServer.observerWithSchedulerTranformer(object :
            LoadingObserver<List<AreaResponse>>(loading) {
            override fun onFailure(code: Int, msg: String?) {
                super.onFailure(code, msg)
                DialogUtils.showFailedDialog(contex, msg, fragmentManager)
            }

            override fun onSuccess(data: List<AreaResponse>?, page: Page?) {
                // An empty or null region list is ignored, so observers of areaItems keep whatever
                // list they last received.
                if (!data.isNullOrEmpty()) {
                    areaItems.value = data
                }
            }
        })
    }

    fun submitAccountInfo() {

        // Email is optional. A null or empty value skips the format check, while a non-empty
        // invalid address shows a dialog and stops before any request is built.
        if (!email.value.isNullOrEmpty() && !StringUtil.checkEmail(email.value)) {
            DialogUtils.showFailedDialog(contex, "請輸入正確的email", fragmentManager)
            return
        }
        // The birthday is passed as a formatted string with the yyyy.MM.dd pattern rather than as
        // a Calendar.
        val dateToString = StringUtil.formatDateToString(birthday.value, "yyyy.MM.dd")
        var infoServer = WebServiceModel.service.editMemberInfo(
            AccountInfoRequestBody(
                firstName.value, lastName.value, name.value, sex.value,
                dateToString, email.value, address.value, regionCode.value, regionId.value, null , null, referNo.value, 2
            )
        )
        infoServer.observerWithSchedulerTranformer(object : LoadingObserver<Any?>(loading) {
            override fun onFailure(code: Int, msg: String?) {
                // A rejected referral code is reported inline through referNoError and skips the
                // base failure handling. Every other failure gets the base handling plus a dialog
                // with the server message.
                if(msg=="INVALID_REFERRAL_CODE"){
                    referNoError.value = "推薦碼錯誤！"
                }else{
                super.onFailure(code, msg)
                DialogUtils.showFailedDialog(contex, msg, fragmentManager)
                }
            }

            override fun onSuccess(data: Any?, page: Page?) {
                // changeSuccess is only ever set to true, and only after the server accepts the
                // edit.
                changeSuccess.value = true
            }
        })
    }

}
