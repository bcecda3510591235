/*
 * Builds one ConsumerComputerItemModel per calculator response, passing each the response and the
 * ConsumerComputerAllViewModel given at construction.
 */
package com.evnevo.hanshin.adapter.epoxy

import app.navigation.ConsumerComputerItemModel
import com.airbnb.epoxy.TypedEpoxyController
import com.evnevo.hanshin.module.consumer.ConsumerComputerAllViewModel
import com.evnevo.hanshin.net.model.HomeCalculatorResponse

class ConsumerComputerAllViewController(
    val vm: ConsumerComputerAllViewModel
) : TypedEpoxyController<List<HomeCalculatorResponse>?>() {

    override fun buildModels(data: List<HomeCalculatorResponse>?) {
        // A null list and an empty list both render no rows; each model gets the ID item_ plus its
        // position.
        data?.forEachIndexed { index, item ->
            ConsumerComputerItemModel().id("item_${index}").calculator(item).viewModel(vm).addTo(this)
        }
    }
}
