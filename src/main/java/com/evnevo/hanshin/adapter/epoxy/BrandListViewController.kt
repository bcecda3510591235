/*
 * Builds one BrandDetailItemModel_ per response item, each bound to its item and to the shared
 * view model.
 */
package com.evnevo.hanshin.adapter.epoxy

import com.airbnb.epoxy.TypedEpoxyController
import com.evnevo.hanshin.BrandDetailItemModel_
import com.evnevo.hanshin.module.main.brand.BrandChildViewModel
import com.evnevo.hanshin.net.model.DetailItemResponse

class BrandListViewController(val vm: BrandChildViewModel) : TypedEpoxyController<List<DetailItemResponse>>() {

    override fun buildModels(data: List<DetailItemResponse>?) {
        // Null data adds no models; ids come from list position, so item "2" always gets id
        // "item_2" whatever its content.
        data?.forEachIndexed { index, item ->
            BrandDetailItemModel_()
                .id("item_$index")
                .item(item)
                .viewModel(vm)
                .addTo(this)
        }
    }
}
