/*
 * Shows each car port response as a ParkingPaymentRecordItemModel row that receives the record and
 * the ParkingPaymentChildViewModel.
 */
package com.evnevo.hanshin.adapter.epoxy

import app.navigation.ParkingPaymentRecordItemModel
import com.airbnb.epoxy.TypedEpoxyController
import com.evnevo.hanshin.module.park.ParkingPaymentChildViewModel
import com.evnevo.hanshin.net.model.HomeCarPortResponse

class ParkingPaymentRecordViewController(
    val vm: ParkingPaymentChildViewModel
) : TypedEpoxyController<List<HomeCarPortResponse>?>() {

    override fun buildModels(data: List<HomeCarPortResponse>?) {
        // IDs repeat across builds by position, so Epoxy diffs the old item_0 against the new
        // first record; null data yields no rows.
        data?.forEachIndexed { index, item ->
            ParkingPaymentRecordItemModel().id("item_${index}").carPort(item).viewModel(vm).addTo(this)
        }
    }
}
