/*
 * Turns a nullable list of hot-search responses into one HotSearchItemModel per entry, each bound
 * to the search view model given at construction.
 */
package com.evnevo.hanshin.adapter.epoxy

import app.navigation.HotSearchItemModel
import com.airbnb.epoxy.TypedEpoxyController
import com.evnevo.hanshin.base.BaseSearchViewModel
import com.evnevo.hanshin.net.model.HotSearchResponse

class BrandHotSearchListViewController(
    val vm: BaseSearchViewModel
) : TypedEpoxyController<List<HotSearchResponse>?>() {

    override fun buildModels(data: List<HotSearchResponse>?) {
        // Null data adds nothing; IDs come from position, so a list of three yields item_0, item_1
        // and item_2.
        data?.forEachIndexed { index, item ->
            HotSearchItemModel().id("item_${index}").item(item).viewModel(vm).addTo(this)
        }
    }
}
