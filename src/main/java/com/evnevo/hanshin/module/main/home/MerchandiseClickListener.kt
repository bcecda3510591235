/*
 * On a debounced click, selects the store type from hanshinmerchandiseid, using "1" when that
 * value is null, and then dismisses the dialog. A non-numeric id makes toInt throw.
 */
package com.evnevo.hanshin.module.main.home

import android.view.View

import com.evnevo.hanshin.HanshinApplication
import com.evnevo.hanshin.utils.Debounce

import dog.abcd.nicedialog.NiceDialogFragment

class MerchandiseClickListener(private val dialog: NiceDialogFragment<*>) : View.OnClickListener {
    override fun onClick(v: View) {
        if (Debounce.canPerform(v)) {
            HanshinApplication.viewmodel.clickStoreType(
                (HanshinApplication.viewmodel.hanshinmerchandiseid.value
                    ?: "1").toInt()
            )
            dialog?.dismiss()
        }
    }
}
