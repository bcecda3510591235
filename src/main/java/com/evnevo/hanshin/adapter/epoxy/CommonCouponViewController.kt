/*
 * Renders each common coupon response as a CommonCouponItemModel that receives the coupon and the
 * CommonCouponViewModel passed in.
 */
package com.evnevo.hanshin.adapter.epoxy

import app.navigation.CommonCouponItemModel
import com.airbnb.epoxy.TypedEpoxyController
import com.evnevo.hanshin.module.coupon.common.CommonCouponViewModel
import com.evnevo.hanshin.net.model.CommonCouponResponse

class CommonCouponViewController(
    val vm: CommonCouponViewModel
) : TypedEpoxyController<List<CommonCouponResponse>?>() {

    override fun buildModels(data: List<CommonCouponResponse>?) {
        // IDs depend only on index, so reordering coupons rebinds rows in place instead of moving
        // them; null data builds no rows.
        data?.forEachIndexed { index, item ->
            CommonCouponItemModel().id("item_${index}").coupon(item).viewModel(vm).addTo(this)
        }
    }
}
