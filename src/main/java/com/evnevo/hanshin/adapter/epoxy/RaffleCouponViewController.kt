/*
 * Builds one RaffleCouponItemModel per lottery coupon response, passing the item and the
 * RaffleCouponViewModel through setter methods.
 */
package com.evnevo.hanshin.adapter.epoxy

import app.navigation.RaffleCouponItemModel
import com.airbnb.epoxy.TypedEpoxyController
import com.evnevo.hanshin.module.coupon.raffle.RaffleCouponViewModel
import com.evnevo.hanshin.net.model.LotteryCouponResponse

class RaffleCouponViewController(
    val vm: RaffleCouponViewModel
) : TypedEpoxyController<List<LotteryCouponResponse>?>() {

    override fun buildModels(data: List<LotteryCouponResponse>?) {
        // Null input means no rows; each row's ID is its index prefixed with item_.
        data?.forEachIndexed { index, item ->
            RaffleCouponItemModel().id("item_${index}").setItem(item).setVm(vm).addTo(this)
        }
    }
}
