/*
 * Renders home calculator responses as HomeCalculatorItemModel rows, each given the item and the
 * HomeViewModel passed in.
 */
package com.evnevo.hanshin.adapter.epoxy

import app.navigation.HomeCalculatorItemModel
import com.airbnb.epoxy.TypedEpoxyController
import com.evnevo.hanshin.module.main.home.HomeViewModel
import com.evnevo.hanshin.net.model.HomeCalculatorResponse

class HomeCalculatorListViewController(
    val vm: HomeViewModel
) : TypedEpoxyController<List<HomeCalculatorResponse>?>() {

    override fun buildModels(data: List<HomeCalculatorResponse>?) {
        // With four entries the IDs are item_0 through item_3; a null list adds no models.
        data?.forEachIndexed { index, item ->
            HomeCalculatorItemModel().id("item_${index}").item(item).viewModel(vm).addTo(this)
        }
    }
}
