/*
 * Holds the state of a screen that transfers an amount from a chosen PrintingActivityListResponse
 * to a phone number, and loads related H5 content. The view writes the amount, note and agreement
 * values into the exposed MutableLiveData and calls updateSubmitEnabled to refresh the button. It
 * then calls donate, which parses the amount and sends a printingTransfer request. setActivityItem
 * has to come first, because activeId and storeType are read from that item. Successful responses
 * are published through transferResult and h5ContentList, and failures show a dialog.
 */
package com.evnevo.hanshin.module.my_gift

import androidx.lifecycle.MutableLiveData
import com.evnevo.hanshin.base.BaseViewModel
import com.evnevo.hanshin.net.LoadingObserver
import com.evnevo.hanshin.net.model.H5ContentResponse
import com.evnevo.hanshin.net.model.PrintingActivityListResponse
import com.evnevo.hanshin.net.model.PrintingTransferResponse
import com.evnevo.hanshin.net.request.PrintingTransferRequest
import com.evnevo.hanshin.net.response.Page
import com.evnevo.hanshin.net.WebServiceModel
import com.evnevo.hanshin.net.observerWithSchedulerTranformer
import com.evnevo.hanshin.utils.DialogUtils

class PrintingDonateViewModel  : BaseViewModel() {

    /**
     * Stays null until setActivityItem is called, and donate then sends null activeId and
     * storeType.
     */
    private var activityItem: PrintingActivityListResponse? = null

    private val stateData = MutableLiveData<Int>()
    // 提交按鈕可用性
    private val submitEnabled = MutableLiveData(false)
    private val isEnoughPoint = MutableLiveData(true)

    // 受贈手機號碼是否正確
    private val isPhoneNumCorrect = MutableLiveData(-1)

    private val agreeChecked = MutableLiveData(false)

    /**
     * Its text is sent as mobilePhone in the transfer request.
     */
    private val note = MutableLiveData("")
    private val amount = MutableLiveData("")

    private var transferResult = MutableLiveData<PrintingTransferResponse?>()
    private var h5ContentList =  MutableLiveData<List<H5ContentResponse>?>()
    // 提示文字
    private val noticeText = MutableLiveData<String>()

    override fun resetTempData() {
        super.resetTempData()
    }

    override fun retrieveData() {
        super.retrieveData()

    }

    /**
     * The amount text may carry "$" and "," formatting; both are removed before parsing, so
     * "$1,200" becomes 1200. An empty or other non-numeric string sends no request, and a null
     * value sends 0.
     */
    fun donate(){
        // The text is read once per call, so the request uses the amount as it stands at that
        // moment.
        amount.value.let { textValue->
            val pureDigits = textValue?.replace("$","")?.replace(",","")

            // This local Int shadows the amount field, and the bare return inside let leaves
            // donate itself, not just the lambda.
            val amount=pureDigits?.let { it.toIntOrNull() ?: return } ?: 0
            WebServiceModel.service
                .printingTransfer(PrintingTransferRequest(activeId =activityItem?.activeId ,storeType = activityItem?.storeType,mobilePhone =note.value,transferNum = amount))
                .observerWithSchedulerTranformer(
                    object : LoadingObserver<PrintingTransferResponse>(loading) {
                        override fun onSuccess(data: PrintingTransferResponse?, page: Page?) {
                            // A null body is posted as well, so observers must handle null.
                            transferResult.value=data
                        }

                        override fun onFailure(code: Int, msg: String?) {
                            super.onFailure(code, msg)
                            // The dialog shows the server's msg after the base failure handling
                            // has run.
                            DialogUtils.showFailedDialog(contex,msg,fragmentManager)
                        }
                    }
                )
        }


    }

    fun loadH5Content(){
        activityItem?.storeType
        // Both query values are fixed strings, so this request does not change with activityItem.
        WebServiceModel.service.getH5Content(storeType = "8",code = "0")
            .observerWithSchedulerTranformer(object  : LoadingObserver<List<H5ContentResponse>>(loading){
                override fun onSuccess(data: List<H5ContentResponse>?, page: Page?) {
                    h5ContentList.value=data
                }

                override fun onFailure(code: Int, msg: String?) {
                    super.onFailure(code, msg)
                    DialogUtils.showFailedDialog(contex,msg,fragmentManager)
                }
            })
    }

    /**
     * These getters hand out the MutableLiveData itself, so the view can both observe and write
     * the values.
     */
    fun getAmount(): MutableLiveData<String> = amount

    fun getTransferResult(): MutableLiveData<PrintingTransferResponse?> = transferResult

    fun getNoticeText(): MutableLiveData<String> = noticeText

    fun getStateData(): MutableLiveData<Int> = stateData


    fun getNote(): MutableLiveData<String> = note

    fun getAgreeChecked(): MutableLiveData<Boolean> = agreeChecked

    fun getIsEnableSend(): MutableLiveData<Boolean> = submitEnabled

    fun getIsEnoughPoint(): MutableLiveData<Boolean> = isEnoughPoint

    fun getIsPhoneNumCorrect(): MutableLiveData<Int> = isPhoneNumCorrect

    fun getH5ContentList(): MutableLiveData<List<H5ContentResponse>?> = h5ContentList

    fun setActivityItem(activityItem: PrintingActivityListResponse?) {
        this.activityItem=activityItem
    }

    /**
     * Call this after agreeChecked or isPhoneNumCorrect changes; submitting needs both the agreement
     * ticked and a correct phone number (1), and the starting value -1 keeps it disabled.
     */
    fun updateSubmitEnabled() {
        // A null agreeChecked counts as unchecked. With agree ticked and isPhoneNumCorrect still
        // -1 the result is false, and only true with 1 gives true.
        submitEnabled.value =
            (agreeChecked.value == true)
                    && isPhoneNumCorrect.value == 1
    }
}
