/*
 * Backs a consumption calculator screen by loading a category's type list and the calculator
 * totals for the selected type, and by running the bank gift exchange. loadTypeList picks the
 * first type as selectedType and sets hasBankGift from it. loadCalculatorData reads selectedType's
 * propKey, so the type list is normally loaded first. checkBankGift asks the server whether a gift
 * can be exchanged and either chains into exchangeGift or publishes the check result for the
 * screen. Every failed request shows a dialog with the server message.
 */
package com.evnevo.hanshin.module.consumer

import android.view.View

import androidx.lifecycle.MutableLiveData
import androidx.navigation.findNavController

import com.hanshin.hanshinapp.R
import com.evnevo.hanshin.base.BaseViewModel
import com.evnevo.hanshin.net.LoadingObserver
import com.evnevo.hanshin.net.model.BankExecuteExchangeResponse
import com.evnevo.hanshin.net.model.BankGiftExchangeResponse
import com.evnevo.hanshin.net.model.BankGiftMergeVO
import com.evnevo.hanshin.net.model.ConsumerComputerResponse
import com.evnevo.hanshin.net.model.ConsumerComputerTotalItem
import com.evnevo.hanshin.net.model.HomeDiscountsFilterResponse
import com.evnevo.hanshin.net.observerWithSchedulerTranformer
import com.evnevo.hanshin.net.request.BankGiftExchangeBody
import com.evnevo.hanshin.net.request.BankGiftExcuteExchangeBody
import com.evnevo.hanshin.net.response.Page
import com.evnevo.hanshin.net.WebServiceModel
import com.evnevo.hanshin.utils.DialogUtils

class ConsumerComputerAllViewModel : BaseViewModel() {
    val categoryId = MutableLiveData<String>()
    val typeList = MutableLiveData<List<HomeDiscountsFilterResponse>?>()
    val selectedType = MutableLiveData<HomeDiscountsFilterResponse?>()
    val hasBankGift = MutableLiveData<Boolean?>(false) // 有無使用銀行禮
    val exchangeCheckResult = MutableLiveData<BankGiftExchangeResponse?>() // 檢查兌換禮券檢查結果
    private val selectedPosition = MutableLiveData(0)

    val calculatorList = MutableLiveData<List<ConsumerComputerTotalItem>?>()
    val totalAmount = MutableLiveData<String?>()

    /**
     * exchangeSuccess starts false, and only exchangeGift sets it to true. Nothing in this class
     * resets it.
     */
    val exchangeSuccess = MutableLiveData(false)
    val exchangeResult = MutableLiveData<BankExecuteExchangeResponse?>() // 執行兌換禮券結果

    fun exchangeGift(exchange: BankGiftExcuteExchangeBody) {
        WebServiceModel.getService().bankGiftExecuteExchange(exchange).observerWithSchedulerTranformer(object : LoadingObserver<BankExecuteExchangeResponse?>(loading) {
            override fun onSuccess(data: BankExecuteExchangeResponse?, page: Page?) {
                // A resultType of -1 shows data.msg in a dialog and leaves exchangeResult and
                // exchangeSuccess unchanged. A null response does not equal -1, so it takes the
                // else branch: exchangeResult becomes null and exchangeSuccess becomes true.
                if (data?.resultType == -1){
                    DialogUtils.showFailedDialog(contex, data.msg, fragmentManager)
                } else{
                    exchangeResult.value = data
                    exchangeSuccess.value = true
                }
            }

            override fun onFailure(code: Int, msg: String?) {
                super.onFailure(code, msg)
                DialogUtils.showFailedDialog(contex, msg, fragmentManager)
            }
        })
    }

    fun checkBankGift(bean: BankGiftMergeVO?) {
        // A null bean returns without sending a request. The !! on activeKindGiftSectionVOList
        // throws NullPointerException before any call if that list is null.
        if (bean == null) return
        WebServiceModel.getService().bankGiftExchangeCheck(BankGiftExchangeBody(bean.activeKindGiftSectionVOList!!)).observerWithSchedulerTranformer(object : LoadingObserver<BankGiftExchangeResponse?>(loading) {
            override fun onSuccess(data: BankGiftExchangeResponse?, page: Page?) {
                // With stock type "1", exchangeCheckResult is never set and the returned exchange
                // items go straight to exchangeGift. Any other type, or a null response, is
                // published to exchangeCheckResult.
                if (data?.bankGiftStockType == "1") { // 不用填個資，直接兌換
                    exchangeGift(BankGiftExcuteExchangeBody(data.bankGiftExcuteExchangeVos!!))
                } else {
                    exchangeCheckResult.value = data
                }
            }

            override fun onFailure(code: Int, msg: String?) {
                super.onFailure(code, msg)
                DialogUtils.showFailedDialog(contex, msg, fragmentManager)
            }
        })
    }

    /**
     * Only stores the position. It does not change selectedType or reload any data.
     */
    fun selectPosition(position: Int){
        this.selectedPosition.value = position
    }

    fun loadCalculatorData(isLoading: Boolean? = true){
        // loading is written from isLoading before the request starts. The default true raises it,
        // and false writes false. The observer is then given the same loading LiveData.
        loading.value = isLoading
        // If no type is selected, an empty propKey is sent. An unset categoryId falls back to "1"
        // here, whereas loadTypeList falls back to "".
        WebServiceModel.getService().getCalculatorDataList(selectedType.value?.propKey ?: "",  categoryId.value ?: "1" , false).observerWithSchedulerTranformer(object : LoadingObserver<ConsumerComputerResponse>(loading) {
            override fun onSuccess(data: ConsumerComputerResponse?, page: Page?) {
                // Both fields come from the same response, so a null response clears both to null.
                calculatorList.value = data?.allTypeConsumeCalculatorVOList
                totalAmount.value = data?.consumeStatisticsVo?.total_amount
            }

            override fun onFailure(code: Int, msg: String?) {
                super.onFailure(code, msg)
                DialogUtils.showFailedDialog(contex, msg, fragmentManager)
            }
        })
    }

    fun loadTypeList(){
        WebServiceModel.getService().getCalculatorTypeList(categoryId.value ?: "").observerWithSchedulerTranformer(object : LoadingObserver<List<HomeDiscountsFilterResponse>>(loading) {
            override fun onSuccess(data: List<HomeDiscountsFilterResponse>?, page: Page?) {
                if (data != null && data.isNotEmpty()){
                    // The copy is taken before isSelected is set on data[0]. selectedType
                    // therefore holds the item as it was received, while the list entry itself is
                    // marked selected.
                    selectedType.value = data[0].copy()
                    hasBankGift.value = selectedType.value?.hasBankGift
                    data[0].isSelected = true
                }
                // typeList is published even when the list is empty or null. An empty or null list
                // leaves selectedType and hasBankGift as they were.
                typeList.value = data
            }

            override fun onFailure(code: Int, msg: String?) {
                super.onFailure(code, msg)
                DialogUtils.showFailedDialog(contex, msg, fragmentManager)
            }
        })
    }



    fun navigateToCreditCard(view: View) {
        // Finds the NavController from the clicked view and follows the action from the consumer
        // root fragment to the credit card fragment.
        view.findNavController().navigate(R.id.action_consumerRootFragment_to_creditCardFragment)
    }

}
