/*
 * Shaped like DiscountActivityListViewController but for home discount responses, passing the
 * item, the shared position and the click view model to HomeDiscountActivityItemModel setters.
 */
package com.evnevo.hanshin.adapter.epoxy

import app.navigation.HomeDiscountActivityItemModel
import com.airbnb.epoxy.TypedEpoxyController
import com.evnevo.hanshin.base.BaseItemClickViewModel
import com.evnevo.hanshin.net.model.HomeDiscountActivityResponse

/**
 * Constructor values stay fixed for the controller's life, so a different position needs a new
 * controller.
 */
class DiscountActivityViewController(
    val position: Int,
    val viewModel: BaseItemClickViewModel
) : TypedEpoxyController<List<HomeDiscountActivityResponse>?>() {

    override fun buildModels(data: List<HomeDiscountActivityResponse>?) {
        // Rows are keyed item_0, item_1 and so on by index; null data yields no rows.
        data?.forEachIndexed { index, item ->
            HomeDiscountActivityItemModel().id("item_${index}").setItem(item).setPosition(position).setVm(viewModel).addTo(this)
        }
    }
}
