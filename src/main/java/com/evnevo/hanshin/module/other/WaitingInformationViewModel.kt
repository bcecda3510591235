/*
 * Fetches the waiting list for the store in storeId from the web service and publishes it through
 * waitingList, which the fragment observes. contex and fragmentManager are read for the failure
 * dialog.
 */
package com.evnevo.hanshin.module.other

import androidx.lifecycle.MutableLiveData

import com.evnevo.hanshin.base.BaseViewModel
import com.evnevo.hanshin.net.LoadingObserver
import com.evnevo.hanshin.net.WebServiceModel
import com.evnevo.hanshin.net.model.WaitingInformationResponse
import com.evnevo.hanshin.net.observerWithSchedulerTranformer
import com.evnevo.hanshin.net.response.Page
import com.evnevo.hanshin.utils.DialogUtils

class WaitingInformationViewModel : BaseViewModel() {
    val storeId = MutableLiveData<String>("")
    val waitingList = MutableLiveData<List<WaitingInformationResponse>>()

    fun loadWaitingInformation() {
        // Requires storeId.value to be non-null, otherwise the !! throws before any request is
        // made.
        val call = WebServiceModel.getService().getWaitingInformation(storeId.value!!)
        call.observerWithSchedulerTranformer(object :
            LoadingObserver<List<WaitingInformationResponse>>(loading) {
            override fun onSuccess(
                data: List<WaitingInformationResponse>?,
                page: Page?
            ) {
                // A null data replaces the list with null, which the fragment renders as an empty
                // layout.
                waitingList.value = data
            }

            override fun onFailure(code: Int, message: String?) {
                // The base failure handling runs first, then the server message is shown in a
                // dialog.
                super.onFailure(code, message)
                DialogUtils.showFailedDialog(contex, message, fragmentManager)
            }
        })
    }
}
