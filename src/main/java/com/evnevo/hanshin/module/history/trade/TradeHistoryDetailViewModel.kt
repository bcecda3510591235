/*
 * Fetches one trade record's detail. Callers fill the batch id, consumption type and store type
 * holders first, then call loadDetail. A successful result lands in detail for observers, and a
 * failure opens an error dialog.
 */
package com.evnevo.hanshin.module.history.trade

import androidx.lifecycle.MutableLiveData
import com.evnevo.hanshin.base.BaseViewModel
import com.evnevo.hanshin.net.LoadingObserver
import com.evnevo.hanshin.net.WebServiceModel
import com.evnevo.hanshin.net.observerWithSchedulerTranformer
import com.evnevo.hanshin.net.response.Page
import com.evnevo.hanshin.net.response.TradeRecordDetailResponse
import com.evnevo.hanshin.utils.DialogUtils

class TradeHistoryDetailViewModel : BaseViewModel() {

    private var batchId = MutableLiveData<String>()
    private val detail = MutableLiveData<TradeRecordDetailResponse>()
    private var consumptionType = MutableLiveData<String>()
    private var storeType = MutableLiveData<String>()

    /**
     * Each getter hands out the mutable holder itself, so the screen can both write the request
     * keys and observe them.
     */
    fun getBatchId(): MutableLiveData<String> {
        return batchId
    }

    fun getDetail(): MutableLiveData<TradeRecordDetailResponse> {
        return detail
    }

    fun getConsumptionType(): MutableLiveData<String> {
        return consumptionType
    }

    fun getStoreType(): MutableLiveData<String> {
        return storeType
    }

    override fun retrieveData() {
        super.retrieveData()
    }

    fun loadDetail() {

        // Unset keys are sent as empty strings instead of skipping the call, so calling this
        // before the keys are filled still reaches the service.
        WebServiceModel.service.getTradeHistoryDetail(
            batchId.value ?: "", consumptionType.value ?: "", storeType.value ?: ""
        )
            .observerWithSchedulerTranformer(object : LoadingObserver<TradeRecordDetailResponse>(
                loading
            ) {
                override fun onSuccess(data: TradeRecordDetailResponse?, page: Page?) {
                    detail.value = data
                }

                override fun onFailure(code: Int, message: String?) {
                    super.onFailure(code, message)
                    // The dialog uses the contex and fragmentManager held by the base model, which
                    // the owning screen has to assign beforehand.
                    DialogUtils.showFailedDialog(contex, message, fragmentManager)
                }

            })
    }

}
