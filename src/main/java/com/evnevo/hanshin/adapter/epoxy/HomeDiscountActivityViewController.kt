/*
 * Builds HomeDiscountActivityItemModel rows from home discount responses, setting only each row's
 * item.
 */
package com.evnevo.hanshin.adapter.epoxy

import app.navigation.HomeDiscountActivityItemModel
import com.airbnb.epoxy.TypedEpoxyController
import com.evnevo.hanshin.module.main.home.HomeViewModel
import com.evnevo.hanshin.net.model.HomeDiscountActivityResponse

class HomeDiscountActivityViewController(
    val vm: HomeViewModel
) : TypedEpoxyController<List<HomeDiscountActivityResponse>?>() {

    override fun buildModels(data: List<HomeDiscountActivityResponse>?) {
        // With index-based IDs, a response moved from first to second place is bound as item_1
        // rather than tracked as the same row; null data adds nothing.
        data?.forEachIndexed { index, item ->
            HomeDiscountActivityItemModel().id("item_${index}").setItem(item).addTo(this)
        }
    }
}
