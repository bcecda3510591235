/*
 * Requests the detail for the current orderNo and storeType and publishes a successful result
 * through responseLiveData for the fragment to render. On failure it shows a dialog built from
 * contex and fragmentManager, which the caller must set beforehand.
 */
package com.evnevo.hanshin.module.history.gift

import androidx.lifecycle.MutableLiveData
import com.evnevo.hanshin.base.BaseViewModel
import com.evnevo.hanshin.net.LoadingObserver
import com.evnevo.hanshin.net.WebServiceModel
import com.evnevo.hanshin.net.model.GiftRecordDetailResponse
import com.evnevo.hanshin.net.observerWithSchedulerTranformer
import com.evnevo.hanshin.net.response.Page
import com.evnevo.hanshin.utils.DialogUtils

class GiftRecordDetailViewModel : BaseViewModel() {

    val responseLiveData = MutableLiveData<GiftRecordDetailResponse>()

    lateinit var orderNo: String

    /**
     * Defaults to 1 when the fragment does not assign it; it is sent as text, so 2 becomes "2".
     */
    var storeType=1

    fun loadDetail() {
        val call = WebServiceModel.service.getGiftRecordDetail(orderNo, storeType.toString())
        call.observerWithSchedulerTranformer(object :
            LoadingObserver<GiftRecordDetailResponse>(loading) {
            override fun onSuccess(data: GiftRecordDetailResponse?, page: Page?) {
                onDetailLoaded(data as GiftRecordDetailResponse?, page)
            }

            override fun onFailure(errorCode: Int, msg: String?) {
                super.onFailure(errorCode, msg)
                DialogUtils.showFailedDialog(contex, msg, fragmentManager)
            }
        })
    }

    private fun onDetailLoaded(data: GiftRecordDetailResponse?, page: Page?) {
        // Each result, null included, replaces the previous value and makes the observing fragment
        // rebuild its rows.
        responseLiveData.value = data
    }
}
