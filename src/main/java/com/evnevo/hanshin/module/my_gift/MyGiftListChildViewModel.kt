/*
 * Fetches the activity list for one store type. On success it drops null entries and keeps only
 * those whose storeType equals the requested one. It stores them in filteredItems, which
 * getDataList exposes, and then passes the same list to the callback. On failure it shows a dialog
 * with contex and fragmentManager, and the callback is not called.
 */
package com.evnevo.hanshin.module.my_gift

import androidx.lifecycle.MutableLiveData
import com.evnevo.hanshin.base.BaseViewModel
import com.evnevo.hanshin.net.LoadingObserver
import com.evnevo.hanshin.net.WebServiceModel
import com.evnevo.hanshin.net.model.PrintingActivityListResponse
import com.evnevo.hanshin.net.observerWithSchedulerTranformer
import com.evnevo.hanshin.net.response.Page
import com.evnevo.hanshin.utils.DialogUtils

class MyGiftListChildViewModel: BaseViewModel() {
    private val allItems = MutableLiveData<List<PrintingActivityListResponse>?>()
    private val filteredItems = MutableLiveData<List<PrintingActivityListResponse>?>()
    fun getDataList() = filteredItems

    fun loadItems(storeType: String, ok: (List<PrintingActivityListResponse>?) -> Unit) {
        WebServiceModel.service.printingActivityList(storeType)
            .observerWithSchedulerTranformer(object : LoadingObserver<MutableList<PrintingActivityListResponse?>?>(loading) {
                override fun onFailure(code: Int, message: String?) {
                    super.onFailure(code, message)
                    DialogUtils.showFailedDialog(contex, message, fragmentManager)
                }

                override fun onSuccess(response: MutableList<PrintingActivityListResponse?>?, page: Page?) {
                    // A null response leaves filteredItems null, so the callback receives null.
                    filteredItems.value = response?.filterNotNull()?.filter { it.storeType == storeType }
                    ok(filteredItems.value)
                }
            })
    }
}
