/*
 * Holds the state behind the merchandise coupon list screen and fetches its two lists from the web
 * service. Each request sends storeType as a string parameter. A successful response replaces the
 * matching LiveData value, which the fragment observes. A failure shows a dialog and leaves the
 * previous list untouched.
 */
package com.evnevo.hanshin.module.coupon.electronic

import androidx.databinding.ObservableInt
import androidx.lifecycle.MutableLiveData
import com.evnevo.hanshin.base.BaseViewModel
import com.evnevo.hanshin.net.LoadingObserver
import com.evnevo.hanshin.net.WebServiceModel
import com.evnevo.hanshin.net.model.TicketWalletRedeemListResponse
import com.evnevo.hanshin.net.model.TicketWalletUseListResponse
import com.evnevo.hanshin.net.observerWithSchedulerTranformer
import com.evnevo.hanshin.net.response.Page
import com.evnevo.hanshin.utils.DialogUtils

class MerchandiseCouponChildViewModel : BaseViewModel() {
    private val spareLiveData = MutableLiveData<Any>()
    var redeemList = MutableLiveData<List<TicketWalletRedeemListResponse>>()
        private set
    val usedList = MutableLiveData<List<TicketWalletUseListResponse>>()
    val storeType = ObservableInt(0)
    val type = MutableLiveData<Int>()

    /**
     * storeType is read when the request is built, so call this after the fragment has applied its
     * arguments; until then storeType is 0.
     */
    fun loadRedeemList() {
        val call = WebServiceModel.getService().ticketWalletRedeemList(storeType.get().toString())
        call.observerWithSchedulerTranformer(object : LoadingObserver<List<TicketWalletRedeemListResponse>>(loading) {
            override fun onFailure(code: Int, message: String?) {
                super.onFailure(code, message)
                DialogUtils.showFailedDialog(contex, message, fragmentManager)
            }

            override fun onSuccess(data: List<TicketWalletRedeemListResponse>?, page: Page?) {
                // A null data payload is stored as is, and the fragment treats it as an empty
                // list.
                redeemList.value = data
            }
        })
    }

    fun loadUsedList() {
        val call = WebServiceModel.getService().ticketWalletUseList(storeType.get().toString())
        call.observerWithSchedulerTranformer(object : LoadingObserver<List<TicketWalletUseListResponse>>(loading) {
            override fun onFailure(code: Int, message: String?) {
                super.onFailure(code, message)
                DialogUtils.showFailedDialog(contex, message, fragmentManager)
            }

            override fun onSuccess(data: List<TicketWalletUseListResponse>?, page: Page?) {
                usedList.value = data
            }
        })
    }

    /**
     * Accepts only 0 and 1. Any other value is ignored and leaves the type unchanged, so no load
     * is triggered.
     */
    fun setType(type: Int) {
        when (type) {
            0 -> {
                this.type.value = 0
            }
            1 -> {
                this.type.value = 1
            }
        }
    }

    override fun resetTempData() {
        super.resetTempData()
    }

    override fun retrieveData() {
        super.retrieveData()
    }

    companion object {
    }
}
