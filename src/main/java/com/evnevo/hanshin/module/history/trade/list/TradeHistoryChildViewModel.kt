/*
 * Backs one trade history page. retrieveData loads every record for batchId in a single request
 * and publishes it through tradeRecords, which the fragment observes. currentPage and totalPages
 * serve the fragment's load-more check. onItemClick opens the detail screen that matches a
 * record's consumption type.
 */
package com.evnevo.hanshin.module.history.trade.list

import android.view.View
import androidx.lifecycle.MutableLiveData
import androidx.navigation.NavDirections
import androidx.navigation.findNavController
import com.evnevo.hanshin.base.BaseItemClickViewModel
import com.evnevo.hanshin.net.LoadingObserver
import com.evnevo.hanshin.net.WebServiceModel
import com.evnevo.hanshin.net.observerWithSchedulerTranformer
import com.evnevo.hanshin.net.response.Page
import com.evnevo.hanshin.net.response.TradeRecordListResponse
import com.evnevo.hanshin.utils.DialogUtils

class TradeHistoryChildViewModel : BaseItemClickViewModel() {

    var batchId: String? = null
    val currentPage = MutableLiveData(1)
    val totalPages = MutableLiveData<Int>(0)
    val tradeRecords = MutableLiveData<List<TradeRecordListResponse>>()

    override fun retrieveData() {
        super.retrieveData()
        loadTradeRecords()
    }

    // Paging is not handled yet; the whole list comes from a single request
    fun onPageChanged() {
    }

    fun onItemClick(view: View, item: TradeRecordListResponse) {
        // A missing batch id is passed on as an empty string, so the detail screen still opens.
        val batchId = item.batchId ?: ""
        // For type 3 the store type is parsed as an Int, with null becoming 0; a non-numeric value
        // throws NumberFormatException.
        var action: NavDirections? = null

        // Each consumption type opens its own detail screen
        when (item.consumptionType) {
            "1" -> action = TradeHistoryListFragmentDirections.orderDetail(batchId)
            "2" -> action = TradeHistoryListFragmentDirections.tradeHistoryDetail(
                batchId, item.consumptionType ?: "", item.storeType ?: ""
            )

            "3" -> action =
                TradeHistoryListFragmentDirections.giftRecordDetail(batchId, item.storeType?.toInt() ?: 0)

            "4" -> action = TradeHistoryListFragmentDirections.parkingPaymentDetail(batchId)
        }

        // Types other than 1 to 4 leave action null, so the click does nothing.
        action?.let {
            view.findNavController().navigate(it)
        }
    }

    fun loadTradeRecords() {
        // Without a batch id no request is made and tradeRecords keeps its old value, so the empty
        // view is not shown either.
        val batchIdTemp = batchId ?: return
        // Each full reload restarts page counting at 1.
        currentPage.value = 1
        WebServiceModel.service.getTradeHistoryList(batchIdTemp)
            .observerWithSchedulerTranformer(object :
                LoadingObserver<List<TradeRecordListResponse>>(loading) {
                override fun onSuccess(data: List<TradeRecordListResponse>?, page: Page?) {
                    // A successful response without a list shows as no records.
                    tradeRecords.value = data ?: emptyList()
                }

                override fun onFailure(code: Int, message: String?) {
                    super.onFailure(code, message)
                    DialogUtils.showFailedDialog(contex, message, fragmentManager)
                }
            })
    }
}
