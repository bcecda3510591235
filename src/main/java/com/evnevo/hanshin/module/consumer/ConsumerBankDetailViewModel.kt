/*
 * Drives the bank gift detail and redemption flow. loadGiftDetail reads bankId, storeType and
 * creditCard and publishes the fetched gift to selectedGift. checkExchange then sends that gift's
 * section list for a check. When the check reports stock type "1", exchange runs at once with the
 * returned entries; otherwise the check response goes to checkResult. Every failed call and a
 * rejected exchange show a failure dialog instead of updating LiveData.
 */
package com.evnevo.hanshin.module.consumer

import androidx.lifecycle.MutableLiveData

import com.evnevo.hanshin.base.BaseViewModel
import com.evnevo.hanshin.net.LoadingObserver
import com.evnevo.hanshin.net.WebServiceModel
import com.evnevo.hanshin.net.model.BankExecuteExchangeResponse
import com.evnevo.hanshin.net.model.BankGiftExchangeResponse
import com.evnevo.hanshin.net.model.BankGiftMergeVO
import com.evnevo.hanshin.net.request.BankGiftExchangeBody
import com.evnevo.hanshin.net.request.BankGiftExcuteExchangeBody
import com.evnevo.hanshin.net.response.Page
import com.evnevo.hanshin.utils.DialogUtils
import com.evnevo.hanshin.net.observerWithSchedulerTranformer

class ConsumerBankDetailViewModel : BaseViewModel() {
    val checkResult = MutableLiveData<BankGiftExchangeResponse>()
    /**
     * These three inputs must be set before loadGiftDetail is called. Any that are still unset are
     * sent as empty strings.
     */
    val bankId = MutableLiveData<String>()
    val storeType = MutableLiveData<String>()
    val creditCard = MutableLiveData<String>()
    val selectedGift = MutableLiveData<BankGiftMergeVO>()
    val exchangeDone = MutableLiveData<Boolean>()
    val exchangeResult = MutableLiveData<BankExecuteExchangeResponse>()
    val exchangeStatus = MutableLiveData<String?>()

    /**
     * A completed exchange is reported through two values: exchangeResult carries the response and
     * exchangeDone becomes true.
     */
    fun exchange(body: BankGiftExcuteExchangeBody) {
        val apiCall = WebServiceModel.service.bankGiftExecuteExchange(body)
        apiCall.observerWithSchedulerTranformer(object : LoadingObserver<BankExecuteExchangeResponse?>(loading) {
            override fun onSuccess(data: BankExecuteExchangeResponse?, page: Page?) {
                // A resultType of -1 means the exchange was refused. The server's msg is shown,
                // and neither exchangeResult nor exchangeDone changes.
                data?.resultType?.let { resultType ->
                    if (resultType == -1) {
                        DialogUtils.showFailedDialog(contex, data.msg, fragmentManager)
                        return
                    }
                }
                // This is reached by any other resultType and also by a null body or a null
                // resultType. In those cases exchangeDone still becomes true.
                exchangeResult.value = data
                exchangeDone.value = true
            }
            override fun onFailure(errorCode: Int, errorMsg: String?) {
                super.onFailure(errorCode, errorMsg)
                DialogUtils.showFailedDialog(contex, errorMsg, fragmentManager)
            }
        })
    }

    /**
     * Precondition: selectedGift must hold a gift whose activeKindGiftSectionVOList is not null,
     * normally after loadGiftDetail has succeeded. Otherwise the !! throws before any request is
     * made.
     */
    fun checkExchange() {
        val apiCall = WebServiceModel.service.bankGiftExchangeCheck(
            BankGiftExchangeBody(
                checkBankGiftResuVos = selectedGift.value?.activeKindGiftSectionVOList!!
            )
        )
        apiCall.observerWithSchedulerTranformer(object : LoadingObserver<BankGiftExchangeResponse?>(loading) {
            override fun onSuccess(data: BankGiftExchangeResponse?, page: Page?) {
                // A stock type of "1" chains straight into exchange, which uses the same loading
                // flag. Any other value, including a null response, is only published to
                // checkResult for the screen to act on.
                if (data?.bankGiftStockType == "1") {
                    // The returned exchange entries must be non-null when the stock type is "1",
                    // or the !! throws inside the success callback.
                    val body = BankGiftExcuteExchangeBody(bankGiftExcuteExchangeVos = data.bankGiftExcuteExchangeVos!!)
                    exchange(body)
                } else {
                    checkResult.value = data
                }
            }

            override fun onFailure(errorCode: Int, errorMsg: String?) {
                super.onFailure(errorCode, errorMsg)
                DialogUtils.showFailedDialog(contex, errorMsg, fragmentManager)
            }
        })
    }

    /**
     * On success, selectedGift is replaced even if the response body is null. That null would then
     * make checkExchange throw.
     */
    fun loadGiftDetail() {
        val apiCall = WebServiceModel.service.bankGiftDetail(
            bankId = bankId.value?:"",
            storeType = storeType.value?:"",
            creditCard = creditCard.value?:""
        )
        apiCall.observerWithSchedulerTranformer(object : LoadingObserver<BankGiftMergeVO?>(loading) {
            override fun onSuccess(data: BankGiftMergeVO?, page: Page?) {
                selectedGift.value = data
            }
            override fun onFailure(errorCode: Int, errorMsg: String?) {
                super.onFailure(errorCode, errorMsg)
                DialogUtils.showFailedDialog(contex, errorMsg, fragmentManager)
            }
        })
    }

    override fun retrieveData() {
        super.retrieveData()
    }
    override fun resetTempData() {
        super.resetTempData()
    }

    companion object {

    }
}
