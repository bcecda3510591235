/*
 * Builds discount activity rows where each DiscountActivityItemModel carries the controller's
 * fixed position value alongside the item and the click view model.
 */
package com.evnevo.hanshin.adapter.epoxy

import app.navigation.DiscountActivityItemModel
import com.airbnb.epoxy.TypedEpoxyController
import com.evnevo.hanshin.base.BaseItemClickViewModel
import com.evnevo.hanshin.net.model.DiscountActivityResponse

/**
 * position is one number for the whole controller, so every row built here receives the same
 * value.
 */
class DiscountActivityListViewController(
    val position: Int,
    val viewModel: BaseItemClickViewModel
    ) : TypedEpoxyController<List<DiscountActivityResponse>?>() {

    override fun buildModels(data: List<DiscountActivityResponse>?) {
        // Null data builds no rows; IDs follow list index.
        data?.forEachIndexed { index, item ->
            DiscountActivityItemModel().id("item_${index}").item(item).position(position).vm(viewModel).addTo(this)
        }
    }
}
