/*
 * Backs the settings screen: it turns push notifications on or off, keeps a biometric-login flag,
 * formats social links, logs out, and navigates to help content, contact, FAQ, profile and
 * transaction-password screens. Most actions read shared state from the application-wide
 * viewmodel2, such as the default store and the member info. Push and logout report back through
 * LiveData fields (pushSwitch, status, logoutMessage) for the screen to observe. The help-content
 * call navigates directly when it succeeds.
 */
package com.evnevo.hanshin.module.setting

import android.os.Bundle
import android.view.View
import androidx.lifecycle.MutableLiveData
import androidx.navigation.findNavController
import com.hanshin.hanshinapp.R
import com.evnevo.hanshin.HanshinApplication.Companion.viewmodel2
import com.evnevo.hanshin.base.BaseViewModel
import com.evnevo.hanshin.module.main.MainActivityViewModel
import com.evnevo.hanshin.module.transaction.SetTransactionPasswordFragmentDirections
import com.evnevo.hanshin.module.webview.WebFragmentDirections
import com.evnevo.hanshin.net.LoadingObserver
import com.evnevo.hanshin.net.WebServiceModel
import com.evnevo.hanshin.net.model.H5ContentResponse
import com.evnevo.hanshin.net.observerWithSchedulerTranformer
import com.evnevo.hanshin.net.response.Page
import com.evnevo.hanshin.utils.DialogUtils

class SettingViewModel() : BaseViewModel() {

    companion object {
    }

    var mainViewModel: MainActivityViewModel? = null
    val pushSwitch = MutableLiveData<Boolean>()
    val enabled = MutableLiveData<Boolean>(false)
    /**
     * Logout state starts at 3; logout2 sets 1 on success and 2 on failure, writing logoutMessage
     * before the 2 so observers can read it.
     */
    val status = MutableLiveData<Int>(3)
    var logoutMessage = ""

    val payPasswordTitle = MutableLiveData<String>("設定交易密碼")

    /**
     * These only read and write the local flag; setting it here does not change what
     * getBioLoginInfo returns.
     */
    fun isBiometricEnabled() = biometricEnabled

    fun setBiometricEnabled(value: Boolean) {
        biometricEnabled = value
    }

    private var biometricEnabled = false
    /**
     * Seeds the flag once at construction from stored bio-login info; with none stored it stays
     * false.
     */
    init {
        viewmodel2.getBioLoginInfo()?.let {
            biometricEnabled = it.enable
        }
    }

    /**
     * The shared member info and pushSwitch change only after the server accepts. On failure
     * neither is touched, so pushSwitch keeps its old value.
     */
    fun updatePushSwitch(isOpen: Boolean) {
        val observable = WebServiceModel.service.pushSwitch(isOpen)
        observable.observerWithSchedulerTranformer(object : LoadingObserver<Any?>(loading) {
            override fun onSuccess(data: Any?, page: Page?) {
                viewmodel2.memberInfoResponse.value?.isPush = isOpen
                pushSwitch.value = (isOpen)
            }
        })
    }

    val instagramLink = MutableLiveData<String>()
    // Both links are format patterns that take the store type as their argument
    fun formatSocialLinks(storeType:String, faceBook:String, ins:String){
        facebookLink.value = String.format(faceBook, storeType)
        instagramLink.value = String.format(ins, storeType)
    }

    val facebookLink = MutableLiveData<String>()

    /**
     * Requests content of type "3" for the default store, using "2" when none is set. Only the
     * first entry is used, and an empty or null list causes no navigation.
     */
    fun openH5Page(view: View) {
        val observable =
            WebServiceModel.service.getH5Content("3", viewmodel2.defaultStore.value ?: "2")
        observable.observerWithSchedulerTranformer(object :
            LoadingObserver<List<H5ContentResponse>>(loading) {
            override fun onSuccess(data: List<H5ContentResponse>?, page: Page?) {
                if (!data.isNullOrEmpty()) {
                    val response = data[0]
                    view.findNavController().navigate(
                        WebFragmentDirections.actionGlobalWebFragment(
                            null, response.dictName, true
                            , response.tab, true
                        )
                    )
                }
            }

            override fun onFailure(errorCode: Int, errorMessage: String?) {
                super.onFailure(errorCode, errorMessage)
                DialogUtils.showFailedDialog(contex, errorMessage, fragmentManager)
            }
        })
    }
    fun openContactUs(view: View) {
        val link: String
        // Compares the default store with the three store ids in viewmodel2 in order; if the
        // default store and the first id are both null they count as equal and the first branch
        // wins.
        if (viewmodel2.defaultStore.value == viewmodel2.hanshineggid.value) {
            link =
                "https://www.shop.example/store-a/tw/Service/Contact"
        } else if (viewmodel2.defaultStore.value == viewmodel2.hanshinmerchandiseid.value) {
            link =
                "https://www.shop.example/store-b/tw/Service/Contact"
        } else if (viewmodel2.defaultStore.value == viewmodel2.hanshinIntercontinentalid.value) {
            link =
                "https://www.shop.example/store-c/tw/Service/Contact"
        } else {
            // Any other store falls back to the merchandise store's page
            link =
                "https://www.shop.example/store-b/tw/Service/Contact"
        }
        view.findNavController().navigate(
            WebFragmentDirections.actionGlobalWebFragment(
                link, "", true
                , null, enableMargin = false
            )
        )
    }

    fun openFaq(view: View) {
        view.findNavController().navigate(R.id.action_settingFragment_to_FQAFragment)
    }

    fun openMyProfile(view: View) {
        view.findNavController().navigate(R.id.action_settingFragment_to_myProfileFragment)
    }

    /**
     * Members who already have a transaction password go to verification, tagged as coming from
     * settings. Everyone else, including when member info is not loaded yet, gets the set-password
     * flow with a first-time tip and the settings fragment's destination and action ids.
     */
    fun openPayPasswordSetting(view: View) {
        val args = Bundle()
        viewmodel2.memberInfoResponse.value?.let { memberInfo ->
            if (memberInfo.hasTranPwd == true) {
                args.putString("come_from", "setting")
                view.findNavController()
                    .navigate(R.id.action_global_inputVerificationFragment, args)
                return
            }
        }
        args.putString("tip", contex?.getString(R.string.pay_password_setting_success_first))
        view.findNavController().navigate(
            SetTransactionPasswordFragmentDirections.actionGlobalTransactionPasswordAction(
                R.id.settingFragment,
                R.id.action_global_settingFragment,
                args
            )
        )
    }

    /**
     * Only calls the server and sets status; this method clears no local data itself.
     */
    fun logout2() {
        val observable = WebServiceModel.service.logout()
        observable.observerWithSchedulerTranformer(object : LoadingObserver<Any?>(loading) {
            override fun onSuccess(data: Any?, page: Page?) {
                status.setValue(1)
            }

            override fun onFailure(errorCode: Int, errorMessage: String?) {
                super.onFailure(errorCode, errorMessage)
                logoutMessage = errorMessage ?: ""
                status.setValue(2)
            }
        })
    }
}
