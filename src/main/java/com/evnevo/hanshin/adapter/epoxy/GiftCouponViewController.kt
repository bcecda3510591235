/*
 * Creates one GiftCouponItemModel per gift coupon response, handing each the item and the
 * GiftCouponViewModel so all rows share one view model.
 */
package com.evnevo.hanshin.adapter.epoxy

import app.navigation.GiftCouponItemModel
import com.airbnb.epoxy.TypedEpoxyController
import com.evnevo.hanshin.module.coupon.gift.GiftCouponViewModel
import com.evnevo.hanshin.net.model.GiftCouponResponse

class GiftCouponViewController(
    val vm: GiftCouponViewModel
) : TypedEpoxyController<List<GiftCouponResponse>?>() {

    override fun buildModels(data: List<GiftCouponResponse>?) {
        // Null input renders an empty list; IDs follow list index.
        data?.forEachIndexed { index, item ->
            GiftCouponItemModel().id("item_${index}").item(item).vm(vm).addTo(this)
        }
    }
}
