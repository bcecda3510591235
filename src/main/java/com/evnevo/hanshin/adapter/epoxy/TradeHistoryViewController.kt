/*
 * Renders trade record responses as TradeHistoryItemModel rows, each bound to the record and the
 * TradeHistoryChildViewModel given when the controller is created.
 */
package com.evnevo.hanshin.adapter.epoxy

import app.navigation.TradeHistoryItemModel
import com.airbnb.epoxy.TypedEpoxyController
import com.evnevo.hanshin.module.history.trade.list.TradeHistoryChildViewModel
import com.evnevo.hanshin.net.response.TradeRecordListResponse

class TradeHistoryViewController(
    val vm: TradeHistoryChildViewModel
) : TypedEpoxyController<List<TradeRecordListResponse>?>() {

    override fun buildModels(data: List<TradeRecordListResponse>?) {
        // IDs come from position, so appending entries keeps earlier IDs stable while inserting at
        // the top shifts every ID; null data adds nothing.
        data?.forEachIndexed { index, item ->
            TradeHistoryItemModel().id("item_${index}").item(item).viewModel(vm).addTo(this)
        }
    }
}
