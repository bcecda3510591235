package com.evnevo.hanshin.module.dm_online

import androidx.lifecycle.MutableLiveData
import com.evnevo.hanshin.base.BaseItemClickViewModel
import com.evnevo.hanshin.net.LoadingObserver
import com.evnevo.hanshin.net.model.DmOnlineListResponse
import com.evnevo.hanshin.net.observerWithSchedulerTranformer
import com.evnevo.hanshin.net.WebServiceModel
import com.evnevo.hanshin.net.response.Page
import com.evnevo.hanshin.utils.DialogUtils

class DmOnlineChildViewModel : BaseItemClickViewModel() {

    val searchKey = MutableLiveData("")
    val newActivityData = MutableLiveData<Any>()
    val historyActivityData = MutableLiveData<Any>()

    fun loadList() {
        // A null search key becomes the text "null" through toString, not an empty string.
        WebServiceModel.service.getDmOnlineList(searchKey.value.toString())
            .observerWithSchedulerTranformer(
            object : LoadingObserver<DmOnlineListResponse?>() {
                override fun onSuccess(response: DmOnlineListResponse?, page: Page?) {
                    // A null response clears both lists to null instead of leaving old values.
                    newActivityData.value =response?.newActivity
                    historyActivityData.value =response?.historyActivity
                }

                override fun onFailure(errorCode: Int, errorMessage: String?) {
                    super.onFailure(errorCode, errorMessage)
                    // The base handling runs first, then the error message is shown as a dialog.
                    DialogUtils.showFailedDialog(contex, errorMessage, fragmentManager)
                }
            }
        )

    }

}
