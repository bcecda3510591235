/*
 * Builds the NavDirections objects that lead from the trade history list to four detail screens.
 * Each private data class pairs one navigation action id with its arguments. The companion
 * factories are the only way to create these classes, so callers see only NavDirections. Arguments
 * are rebuilt into a new Bundle on each read, and the target destinations must read them under the
 * same keys and types.
 */
package com.evnevo.hanshin.module.history.trade.list

import android.os.Bundle
import androidx.navigation.NavDirections
import com.hanshin.hanshinapp.R

class TradeHistoryListFragmentDirections private constructor() {
    private data class ActionTradeHistoryListFragmentToOrderDetailFragment(private val orderId: String) : NavDirections {
        override val actionId: Int = R.id.action_tradeHistoryListFragment_to_orderDetailFragment

        /**
         * A getter, so every access returns a fresh Bundle rather than one shared instance that a
         * caller could change.
         */
        override val arguments: Bundle get() {
            val result = Bundle()
            result.putString("orderId", this.orderId)
            return result
        }
    }

    private data class ActionTradeHistoryListFragmentToParkingPaymentDetailFragment(private val id: String?) : NavDirections {
        override val actionId: Int = R.id.action_tradeHistoryListFragment_to_parkingPaymentDetailFragment

        override val arguments: Bundle get() {
            val result = Bundle()
            // A null id is still written under the key, so the destination finds the key present
            // with a null value.
            result.putString("id", this.id)
            return result
        }
    }

    private data class ActionTradeHistoryListFragmentToTradeHistoryDetailFragment(
            private val detailId: String,
            private val consumHistoryType: String,
            private val storeType: String
        ) : NavDirections {
        override val actionId: Int = R.id.action_tradeHistoryListFragment_to_tradeHistoryDetailFragment

        override val arguments: Bundle get() {
            val result = Bundle()
            result.putString("detailId", this.detailId)
            result.putString("consumHistoryType", this.consumHistoryType)
            result.putString("storeType", this.storeType)
            return result
        }
    }

    private data class ActionTradeHistoryListFragmentToGiftRecordDetailFragment(
            private val orderNo: String,
            private val storeType: Int
        ) : NavDirections {
        override val actionId: Int = R.id.action_tradeHistoryListFragment_to_giftRecordDetailFragment

        override val arguments: Bundle get() {
            val result = Bundle()
            result.putString("orderNo", this.orderNo)
            // Unlike in tradeHistoryDetail, storeType is stored as an Int here, so the gift record
            // destination must read it with getInt.
            result.putInt("storeType", this.storeType)
            return result
        }
    }

    companion object {
        fun orderDetail(orderId: String): NavDirections = ActionTradeHistoryListFragmentToOrderDetailFragment(orderId)

        fun parkingPaymentDetail(id: String?): NavDirections = ActionTradeHistoryListFragmentToParkingPaymentDetailFragment(id)

        fun tradeHistoryDetail(
            detailId: String,
            consumHistoryType: String,
            storeType: String
        ): NavDirections = ActionTradeHistoryListFragmentToTradeHistoryDetailFragment(detailId, consumHistoryType, storeType)

        fun giftRecordDetail(orderNo: String, storeType: Int): NavDirections =
            ActionTradeHistoryListFragmentToGiftRecordDetailFragment(orderNo, storeType)
    }
}
