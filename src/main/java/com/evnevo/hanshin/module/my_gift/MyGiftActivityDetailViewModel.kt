/*
 * Holds the inputs and result of one gift commodity detail request as LiveData. loadDetail reads
 * activityId, presentId and storeType, calls getGiftCommodityDetail through the shared scheduler
 * transformer, and publishes the response into detail. presentId and storeType must be set before
 * the call, while a missing activityId is sent as an empty string.
 */
package com.evnevo.hanshin.module.my_gift

import androidx.lifecycle.MutableLiveData
import com.evnevo.hanshin.base.BaseViewModel
import com.evnevo.hanshin.net.LoadingObserver
import com.evnevo.hanshin.net.WebServiceModel
import com.evnevo.hanshin.net.model.PrintingActivityCommodityListResponse
import com.evnevo.hanshin.net.observerWithSchedulerTranformer
import com.evnevo.hanshin.net.response.Page
import com.evnevo.hanshin.utils.DialogUtils

class MyGiftActivityDetailViewModel :BaseViewModel(){
    var pageIndex: Int = 0
    val detail=MutableLiveData<PrintingActivityCommodityListResponse>()
    val hasLoaded=MutableLiveData(false)

    val commodityList=MutableLiveData<List<PrintingActivityCommodityListResponse>>()

    val presentId:MutableLiveData<String> = MutableLiveData()

    val activityId:MutableLiveData<String> = MutableLiveData()

    val storeType = MutableLiveData<String>()

    val extraInfo=MutableLiveData<String>()

    fun loadDetail(){
        // Both non-null assertions throw if presentId or storeType has no value yet, so callers
        // must fill them first.
        WebServiceModel.service.getGiftCommodityDetail(activityId.value?:"",presentId.value!!,storeType.value!!)
            .observerWithSchedulerTranformer(
                object : LoadingObserver<PrintingActivityCommodityListResponse?>(loading) {
                    override fun onSuccess(data: PrintingActivityCommodityListResponse?, page: Page?) {
                        // A null response body is stored as is, so observers of detail must handle
                        // null.
                        detail.value=data
                    }

                    override fun onFailure(code: Int, error: String?) {
                        // The base failure handling runs before the dialog, and the dialog needs
                        // contex and fragmentManager to have been assigned on this view model
                        // beforehand.
                        super.onFailure(code, error)
                        DialogUtils.showFailedDialog(contex, error, fragmentManager)
                    }
                })
    }
}
