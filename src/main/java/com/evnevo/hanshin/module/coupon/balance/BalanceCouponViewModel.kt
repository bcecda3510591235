/*
 * Loads the account's balance and a paged voucher history, and exposes the history for the
 * selected tab as a single LiveData list. refresh resets paging, clears both history lists, and
 * starts the first history page and a balance query; loadNextPage then asks for later pages using
 * the offset the previous response returned. isRequesting and isFinished decide whether a request
 * may start, and historyGeneration lets callbacks from a superseded request be dropped. Failures
 * open a dialog through contex and fragmentManager, so the owner must set these first.
 */
package com.evnevo.hanshin.module.coupon.balance

import androidx.lifecycle.MutableLiveData
import com.evnevo.hanshin.base.BaseItemClickViewModel
import com.evnevo.hanshin.net.LoadingObserver
import com.evnevo.hanshin.net.model.QueryBalanceResponse
import com.evnevo.hanshin.net.model.VchSubInfo
import com.evnevo.hanshin.net.model.VoucherHistory
import com.evnevo.hanshin.net.model.VoucherHistoryRequest
import com.evnevo.hanshin.net.model.VoucherHistoryResponse
import com.evnevo.hanshin.net.observerWithSchedulerTranformer
import com.evnevo.hanshin.net.response.Page
import com.evnevo.hanshin.net.WebServiceModel
import com.evnevo.hanshin.utils.DialogUtils
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

class BalanceCouponViewModel : BaseItemClickViewModel() {
    /**
     * Sent as the request's offset; 0 marks a first page, and only a first page rebuilds the date
     * window.
     */
    private var historyType = 0
    /**
     * Offset of the following page, copied from results.next; 0 means there is no further page.
     */
    private var nextOffset = 0
    private var isRequesting = false
    private var isFinished = false
    /**
     * Raised by each loadHistory call; a callback whose captured value no longer matches belongs
     * to a superseded request and leaves all state alone.
     */
    private var historyGeneration = 0

    /**
     * Pages collected for tab 0; the list is appended in place and then reassigned so that
     * observers are notified.
     */
    private val subHistory = MutableLiveData<MutableList<VoucherHistory>>(mutableListOf())
    /**
     * Pages collected for tab 1, kept the same way as subHistory.
     */
    private val subRecHistory = MutableLiveData<MutableList<VoucherHistory>>(mutableListOf())
    private val displayList = MutableLiveData<List<VoucherHistory>>()
    private val vchSubInfo = MutableLiveData<VchSubInfo?>()
    private val tabType = MutableLiveData(0)
    private var startDate = ""
    private var endDate = ""

    private fun queryBalance(){
        WebServiceModel.service.queryBalance().observerWithSchedulerTranformer(object : LoadingObserver<QueryBalanceResponse>(loading){
            override fun onSuccess(data: QueryBalanceResponse?, extra: Page?) {
                // A null body or an unsuccessful rcrm is routed through onFailure, so the dialog is
                // handled in one place.
                if (data == null || !data.rcrm.isSuccess) {
                    onFailure(0, data?.rcrm?.rm)
                    return
                }
                vchSubInfo.value = data.results.vchSubInfo
            }

            override fun onFailure(httpStatusCode: Int, message: String?) {
                super.onFailure(httpStatusCode, message)
                DialogUtils.showFailedDialog(contex, message, fragmentManager)
            }

        })
    }

    private fun loadHistory() {
        // Only one history request runs at a time; refresh clears this flag so it can start a new
        // request while an older one is still pending.
        if (isRequesting) return
        isRequesting = true
        val generation = ++historyGeneration

        // The window ends today and starts on the same day one year earlier, both as yyyy/MM/dd;
        // later pages reuse this window.
        if ( historyType == 0){
            val formatter = SimpleDateFormat("yyyy/MM/dd", Locale.getDefault())
            val calendar = Calendar.getInstance()
            endDate = formatter.format(calendar.time)
            calendar.add(Calendar.YEAR, -1)
            startDate = formatter.format(calendar.time)
        }
        WebServiceModel.service.queryVchSubHistory(
            VoucherHistoryRequest(channel = 1, offset = historyType, query_end_date = endDate, query_start_date = startDate)
        ).observerWithSchedulerTranformer(object : LoadingObserver<VoucherHistoryResponse>(loading){
            override fun onSuccess(data: VoucherHistoryResponse?, extra: Page?) {
                // A stale response returns before it can clear isRequesting, because that flag now
                // belongs to the newer request.
                if (generation != historyGeneration) return
                isRequesting = false
                if (data == null || !data.rcrm.isSuccess) {
                    onFailure(0, data?.rcrm?.rm)
                    return
                }
                val results = data.results
                // A missing next counts as 0 and ends paging; next = 20 instead stores 20 for the
                // following loadNextPage call.
                nextOffset = results.next ?: 0
                if (nextOffset == 0) isFinished = true
                results.vchSubHistory?.let {
                    val current = subHistory.value ?: mutableListOf()
                    current.addAll(it)
                    subHistory.value = current
                }
                results.vchSubRecHistory?.let {
                    val current = subRecHistory.value ?: mutableListOf()
                    current.addAll(it)
                    subRecHistory.value = current
                }
                updateDisplayList()
            }

            override fun onFailure(httpStatusCode: Int, message: String?) {
                if (generation != historyGeneration) return
                isRequesting = false
                super.onFailure(httpStatusCode, message)
                DialogUtils.showFailedDialog(contex, message, fragmentManager)
            }

        })
    }

    private fun updateDisplayList() {
        // Tab values other than 0 and 1 show an empty list; tabs 0 and 1 share the accumulated
        // list object itself rather than a copy.
        when (tabType.value) {
            0 -> displayList.value = subHistory.value
            1 -> displayList.value = subRecHistory.value
            else -> displayList.value = emptyList()
        }

    }

    fun getDisplayList() = displayList
    
    fun getTabType() = tabType
    
    fun getVchSubInfo2() = vchSubInfo

    fun loadNextPage() {
        if (isRequesting || isFinished) return
        // The offset from the last response becomes the next request's offset, so only a response
        // that returned a nonzero next leads to another request.
        historyType = nextOffset
        loadHistory()
    }

    fun refresh() {
        historyType = 0
        nextOffset = 0
        isFinished = false
        isRequesting = false
        // The lists are cleared in place without being reassigned, so observers see the change
        // only when the first new page arrives.
        subHistory.value?.clear()
        subRecHistory.value?.clear()
        loadHistory()
        queryBalance()
    }

    fun setTabType(type: Int) {
        tabType.value = type
        updateDisplayList()
    }
}
