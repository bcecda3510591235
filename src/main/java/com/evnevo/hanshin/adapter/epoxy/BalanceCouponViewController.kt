/*
 * Epoxy controller that builds one item model per voucher history entry, with ids "item_0",
 * "item_1" and so on by position. A null list builds no models.
 */
package com.evnevo.hanshin.adapter.epoxy

import app.navigation.BalanceCouponItemModel
import com.airbnb.epoxy.TypedEpoxyController
import com.evnevo.hanshin.module.coupon.balance.BalanceCouponViewModel
import com.evnevo.hanshin.net.model.VoucherHistory

class BalanceCouponViewController(
    val vm: BalanceCouponViewModel
) : TypedEpoxyController<List<VoucherHistory>?>() {

    override fun buildModels(data: List<VoucherHistory>?) {
        data?.forEachIndexed { index, item ->
            BalanceCouponItemModel().id("item_${index}").item(item).addTo(this)
        }
    }
}
