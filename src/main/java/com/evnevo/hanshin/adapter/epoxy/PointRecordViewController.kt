/*
 * Turns point record responses into PointRecordItemModel rows, each given the record and the
 * PointRecordViewModel passed in.
 */
package com.evnevo.hanshin.adapter.epoxy

import app.navigation.PointRecordItemModel
import com.airbnb.epoxy.TypedEpoxyController
import com.evnevo.hanshin.module.record.PointRecordViewModel
import com.evnevo.hanshin.net.model.PointRecordResponse

class PointRecordViewController(
    val vm: PointRecordViewModel
) : TypedEpoxyController<List<PointRecordResponse>?>() {

    override fun buildModels(data: List<PointRecordResponse>?) {
        // Null data renders an empty list; IDs item_0, item_1 and onward follow list order.
        data?.forEachIndexed { index, item ->
            PointRecordItemModel().id("item_${index}").pointRecord(item).viewModel(vm).addTo(this)
        }
    }
}
