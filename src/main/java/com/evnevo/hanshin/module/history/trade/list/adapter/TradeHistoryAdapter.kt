/*
 * Binds each TradeRecordListResponse row to the trade-history item layout through data binding and
 * gives every row the same TradeHistoryChildViewModel.
 */
package com.evnevo.hanshin.module.history.trade.list.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.hanshin.hanshinapp.R
import com.evnevo.hanshin.databinding.ViewHolderItemTradeHistoryBinding
import com.evnevo.hanshin.module.history.trade.list.TradeHistoryChildViewModel
import com.evnevo.hanshin.net.response.TradeRecordListResponse

class TradeHistoryAdapter(private val vm: TradeHistoryChildViewModel) : BaseQuickAdapter<TradeRecordListResponse, BaseDataBindingHolder<ViewHolderItemTradeHistoryBinding>>(
    R.layout.view_holder_item_trade_history, ) {
    override fun convert(holder: BaseDataBindingHolder<ViewHolderItemTradeHistoryBinding>, item: TradeRecordListResponse) {
        // If dataBinding is null the row is left unbound. Otherwise the item and the shared view
        // model are set again on every bind, so recycled rows show fresh values.
        holder.dataBinding?.apply {
            this.item = item
            this.vm = this@TradeHistoryAdapter.vm
        }
    }

    override fun getDefItemCount(): Int {
        return super.getDefItemCount()
    }
}
