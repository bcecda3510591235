/*
 * Lays out calculator responses the same way as ConsumerComputerAllViewController, but as
 * ConsumerOtherItemModel rows tied to a ConsumerComputerAllViewModel.
 */
package com.evnevo.hanshin.adapter.epoxy

import app.navigation.ConsumerOtherItemModel
import com.airbnb.epoxy.TypedEpoxyController
import com.evnevo.hanshin.module.consumer.ConsumerComputerAllViewModel
import com.evnevo.hanshin.net.model.HomeCalculatorResponse

class ConsumerOtherViewController(
    val vm: ConsumerComputerAllViewModel
) : TypedEpoxyController<List<HomeCalculatorResponse>?>() {

    override fun buildModels(data: List<HomeCalculatorResponse>?) {
        // Position-based IDs mean a row's identity follows its slot, e.g. the second entry is
        // item_1 whatever it holds; null data adds nothing.
        data?.forEachIndexed { index, item ->
            ConsumerOtherItemModel().id("item_${index}").calculator(item).viewModel(vm).addTo(this)
        }
    }
}
