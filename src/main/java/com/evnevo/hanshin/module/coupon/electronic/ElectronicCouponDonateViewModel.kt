/*
 * Holds the form state for donating an electronic ticket to a phone number: the selected ticket,
 * the recipient phone, the remark, the validity flags and the send switch. Each is a LiveData that
 * the view observes and writes to. Three network calls share the base loading state and put their
 * results into LiveData: the register check, the H5 content and the transfer itself.
 * updateSendEnabled has to be called after phoneValid or agreementChecked changes, because
 * sendEnabled is not derived automatically. submitTransfer reads phone, remark and selectedTicket
 * at the moment it is called.
 */
package com.evnevo.hanshin.module.coupon.electronic

import android.util.Log
import androidx.lifecycle.MutableLiveData
import com.evnevo.hanshin.HanshinApplication
import com.evnevo.hanshin.base.BaseViewModel
import com.evnevo.hanshin.net.LoadingObserver
import com.evnevo.hanshin.net.WebServiceModel
import com.evnevo.hanshin.net.model.CheckRegisterResponse
import com.evnevo.hanshin.net.model.ElectronicTicketWalletData
import com.evnevo.hanshin.net.model.H5ContentResponse
import com.evnevo.hanshin.net.observerWithSchedulerTranformer
import com.evnevo.hanshin.net.request.TicketDonateRequestBody
import com.evnevo.hanshin.net.response.Page
import com.evnevo.hanshin.utils.DialogUtils

class ElectronicCouponDonateViewModel: BaseViewModel() {
    companion object
    val selectedTicket: MutableLiveData<ElectronicTicketWalletData>
    val ticketList: MutableLiveData<Int>
    val sendEnabled: MutableLiveData<Boolean>
    val termsAccepted: MutableLiveData<Boolean>
    val agreementChecked: MutableLiveData<Boolean>
    val phoneValid: MutableLiveData<Boolean>
    val phone: MutableLiveData<String>
    val remark: MutableLiveData<String>
    val donateSuccess: MutableLiveData<Boolean>
    val checkRegister: MutableLiveData<CheckRegisterResponse>
    val h5Contents: MutableLiveData<List<H5ContentResponse>>

    init {
        selectedTicket = MutableLiveData()
        ticketList = MutableLiveData()
        // Sending starts disabled and stays so until updateSendEnabled sees both phoneValid and
        // agreementChecked true.
        sendEnabled = MutableLiveData(false)
        termsAccepted = MutableLiveData(true)
        agreementChecked = MutableLiveData(false)
        phoneValid = MutableLiveData(false)
        // phone and remark start as empty strings, so the non-null assertions in submitTransfer
        // hold unless a null is set later.
        phone = MutableLiveData("")
        remark = MutableLiveData("")
        donateSuccess = MutableLiveData()
        checkRegister = MutableLiveData()
        h5Contents = MutableLiveData()
    }

    override fun retrieveData() {
        super.retrieveData()
    }


    override fun resetTempData() {
        super.resetTempData()
    }

    fun checkPhoneRegister(phone: String){
        // On success the response, which may be null, replaces checkRegister. On failure only the
        // base handling runs: no dialog is shown and checkRegister keeps its old value.
        WebServiceModel.getService().checkAppRegister(mobileNo = phone).observerWithSchedulerTranformer(
            object : LoadingObserver<CheckRegisterResponse?>(loading) {
                override fun onSuccess(data: CheckRegisterResponse?, page: Page?) {
                    checkRegister.value = data
                }

                override fun onFailure(code: Int, msg: String?) {
                    super.onFailure(code, msg)
                }
            }
        )
    }

    fun loadH5Content() {
        // The result list, which may be null, goes into h5Contents. A failure shows a dialog with
        // the server message.
        WebServiceModel.getService().getH5Content("9", "0").observerWithSchedulerTranformer(
            object : LoadingObserver<List<H5ContentResponse>>(loading) {
                override fun onSuccess(data: List<H5ContentResponse>?, page: Page?) {
                    h5Contents.value = data
                }

                override fun onFailure(code: Int, msg: String?) {
                    super.onFailure(code, msg)
                    DialogUtils.showFailedDialog(contex, msg, fragmentManager)
                }
            }
        )
    }

    fun updateSendEnabled() {
        // A null flag counts as false. For example, phoneValid true and agreementChecked null give
        // false, and only true with true enables sending.
        sendEnabled.value = (phoneValid.value ?: false) && (agreementChecked.value ?: false)
        Log.d("enableSend", phoneValid.value.toString()+"--"+ agreementChecked.value +"----"+ sendEnabled.value.toString() )

    }

    /**
     * The remark text is sent as transferAmount. presentKind is null when no ticket has been
     * selected, and storeType falls back to "2" when the app has no default store.
     */
    fun submitTransfer() {
        WebServiceModel.getService().ticketTransfer(
                    TicketDonateRequestBody(
                        mobilePhone = phone.value!!,
                        presentKind = selectedTicket.value?.presentKind,
                        storeType = HanshinApplication.appState().defaultStore.value ?: "2",
                        transferAmount = remark.value!!.toString()
                    )
            ).observerWithSchedulerTranformer(
            object : LoadingObserver<Any?>(loading) {
                override fun onSuccess(data: Any?, page: Page?) {
                    // donateSuccess is only ever set to true here and is never reset in this
                    // class, so observers get true once for each successful transfer.
                    donateSuccess.value = true
                }

                override fun onFailure(code: Int, msg: String?) {
                    super.onFailure(code, msg)
                    // A failed transfer leaves donateSuccess unchanged and shows the server
                    // message in a dialog.
                    DialogUtils.showFailedDialog(contex, msg, fragmentManager)
                }
            }
        )
    }
}
