/*
 * Loads the ticket wallet list for one store type from the web service and publishes it through
 * ticketWallets. loadTicketWallets reads storeType when it is called, so the caller must set
 * storeType first. The request reports progress through LoadingObserver, using the base model's
 * loading state.
 */
package com.evnevo.hanshin.module.coupon

import androidx.lifecycle.MutableLiveData
import com.evnevo.hanshin.base.BaseViewModel
import com.evnevo.hanshin.net.LoadingObserver
import com.evnevo.hanshin.net.WebServiceModel
import com.evnevo.hanshin.net.model.ElectronicCouponNewResponse
import com.evnevo.hanshin.net.model.ElectronicTicketWalletData
import com.evnevo.hanshin.net.observerWithSchedulerTranformer
import com.evnevo.hanshin.net.response.Page
import com.evnevo.hanshin.utils.DialogUtils

class MerchandiseCouponDetailViewModel : BaseViewModel() {
    var storeType = MutableLiveData<String>()
    var ticketWallets = MutableLiveData<List<ElectronicTicketWalletData>>()
    fun loadTicketWallets() {
        // A null storeType falls back to "2".
        WebServiceModel.service.getTicketWalletList(storeType.value ?: "2")
            .observerWithSchedulerTranformer(object : LoadingObserver<ElectronicCouponNewResponse>(loading) {
                override fun onSuccess(result: ElectronicCouponNewResponse?, page: Page?) {
                    (result as ElectronicCouponNewResponse?)?.let {
                        // A null ticketWalletDatas leaves ticketWallets unchanged, so observers
                        // keep the previous list; an empty list is still published.
                        it.ticketWalletDatas?.let {
                            // Every item is set to shown and not in transfer before the list is
                            // published, so these flags are reset on each load.
                            it.forEach {
                                it.isShow = true
                                it.transfer = false
                            }
                            ticketWallets.value = it
                        }
                    }
                }

                // After the base failure handling, the server message is shown in a dialog, and
                // ticketWallets keeps its old value.
                override fun onFailure(code: Int, message: String?) {
                    super.onFailure(code, message)
                    DialogUtils.showFailedDialog(
                        contex, message,
                        fragmentManager
                    )
                }
            })
    }
}
