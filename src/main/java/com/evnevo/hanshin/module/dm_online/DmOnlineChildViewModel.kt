/*
 * Fetches the online DM list for the current searchKey and splits the response into new and past
 * activity lists exposed as LiveData; a failed request shows a failure dialog instead.
 */
package com.evnevo.hanshin.module.dm_online

import androidx.lifecycle.MutableLiveData
import com.evnevo.hanshin.base.BaseItemClickViewModel
import com.evnevo.hanshin.net.LoadingObserver
import com.evnevo.hanshin.net.model.DmOnlineListItem
import com.evnevo.hanshin.net.model.DmOnlineListResponse
import com.evnevo.hanshin.net.observerWithSchedulerTranformer
import com.evnevo.hanshin.net.WebServiceModel
import com.evnevo.hanshin.net.response.Page
import com.evnevo.hanshin.utils.DialogUtils

class DmOnlineChildViewModel : BaseItemClickViewModel() {

    /**
     * Starts empty; loadList reads it at call time, so set it before calling.
     */
    val searchKey = MutableLiveData("")
    val newActivityData = MutableLiveData<List<DmOnlineListItem>?>()
    val historyActivityData = MutableLiveData<List<DmOnlineListItem>?>()

    fun loadList() {
        WebServiceModel.service.getDmOnlineList(searchKey.value.toString())
            .observerWithSchedulerTranformer(
            object : LoadingObserver<DmOnlineListResponse>() {
                // A null response sets both lists to null, and observers receive that null as a
                // value.
                override fun onSuccess(response: DmOnlineListResponse?, page: Page?) {
                    newActivityData.value =response?.newActivity
                    historyActivityData.value =response?.historyActivity
                }

                override fun onFailure(errorCode: Int, errorMessage: String?) {
                    // The base failure handling runs first, then a dialog shows the server
                    // message.
                    super.onFailure(errorCode, errorMessage)
                    DialogUtils.showFailedDialog(contex, errorMessage, fragmentManager)
                }
            }
        )

    }

}
