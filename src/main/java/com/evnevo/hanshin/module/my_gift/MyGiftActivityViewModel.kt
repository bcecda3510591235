/*
 * Loads one gift activity and its commodity list. loadActivityDetail fetches the detail for
 * activeId and stores it. It then calls loadCommodities, which takes the activity id from that
 * stored detail, so commodities are fetched only after the detail is in place. setExchangeFlag and
 * commodityType change the commodity query, and setExchangeFlag reloads the list itself. A failed
 * request shows a dialog using contex and fragmentManager, so the owner must set both before any
 * load.
 */
package com.evnevo.hanshin.module.my_gift

import androidx.lifecycle.MutableLiveData
import com.evnevo.hanshin.base.BaseViewModel
import com.evnevo.hanshin.net.LoadingObserver
import com.evnevo.hanshin.net.WebServiceModel
import com.evnevo.hanshin.net.model.PrintingActivityCommodityListResponse
import com.evnevo.hanshin.net.model.PrintingActivityListResponse
import com.evnevo.hanshin.net.observerWithSchedulerTranformer
import com.evnevo.hanshin.net.response.Page
import com.evnevo.hanshin.utils.DialogUtils

class MyGiftActivityViewModel: BaseViewModel() {

    val commodityType = MutableLiveData<String>()

    val activityDetail = MutableLiveData<PrintingActivityListResponse>()
    val activeId = MutableLiveData<String>()
    val commodities = MutableLiveData<List<PrintingActivityCommodityListResponse?>?>()

    val exchangeFlag = MutableLiveData(false)


    /**
     * The flag is set before reloading, because loadCommodities reads exchangeFlag.value.
     */
    fun setExchangeFlag(exchange: Boolean) {
        this.exchangeFlag.value = exchange
        this.loadCommodities()
    }
    fun loadActivityDetail() {
        WebServiceModel.service.getGiftActivityDetail(this.activeId.value?:"")
            .observerWithSchedulerTranformer(object: LoadingObserver<PrintingActivityListResponse?>(loading) {
                override fun onFailure(code: Int, message: String?) {
                    super.onFailure(code, message)
                    DialogUtils.showFailedDialog(contex,message,fragmentManager)
                }

                override fun onSuccess(response: PrintingActivityListResponse?, page: Page?) {
                    // A null response becomes an empty PrintingActivityListResponse, so observers
                    // still get a value and loadCommodities still runs.
                    activityDetail.value = response ?: PrintingActivityListResponse()
                    loadCommodities()
                }
            })
    }

    fun loadCommodities() {
        // The non-null assertion on exchangeFlag holds because it starts as false. An unset
        // commodityType is sent as "1".
        WebServiceModel.service.printingActivityCommodityList(this.activityDetail.value?.activeId.toString(),this.exchangeFlag.value!!, commodityType.value?:"1")
            .observerWithSchedulerTranformer(object: LoadingObserver<MutableList<PrintingActivityCommodityListResponse?>>(loading) {
                override fun onFailure(code: Int, message: String?) {
                    super.onFailure(code, message)
                    DialogUtils.showFailedDialog(contex,message,fragmentManager)
                }

                override fun onSuccess(response: MutableList<PrintingActivityCommodityListResponse?>?, page: Page?) {
                    // A null response is stored as null, unlike the detail.
                    commodities.value = response
                }
            })
    }
}
