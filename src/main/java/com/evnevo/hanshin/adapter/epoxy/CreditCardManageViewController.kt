/*
 * Binds each credit card entry to a CreditCardItemModel through its setItem and setVm setters, one
 * row per list element.
 */
package com.evnevo.hanshin.adapter.epoxy

import app.navigation.CreditCardItemModel
import com.airbnb.epoxy.TypedEpoxyController
import com.evnevo.hanshin.module.credit_card.CreditCardManageViewModel
import com.evnevo.hanshin.net.model.CreditCardItemBean

class CreditCardManageViewController(
    val vm: CreditCardManageViewModel
) : TypedEpoxyController<List<CreditCardItemBean>?>() {

    override fun buildModels(data: List<CreditCardItemBean>?) {
        // Nothing is added when data is null; each setData call rebuilds all rows from the new
        // list.
        data?.forEachIndexed { index, item ->
            CreditCardItemModel().id("item_${index}").setItem(item).setVm(vm).addTo(this)
        }
    }
}
