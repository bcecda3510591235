/*
 * On a debounced click, tells the application view model to select the store type held in
 * hanshineggid, using "2" when that value is null, and then dismisses the dialog. A non-numeric id
 * makes toInt throw.
 */
package com.evnevo.hanshin.module.main.home

import android.view.View

import com.evnevo.hanshin.HanshinApplication
import com.evnevo.hanshin.utils.Debounce

import dog.abcd.nicedialog.NiceDialogFragment

class EggClickListener(private val dialog: NiceDialogFragment<*>) : View.OnClickListener {
    override fun onClick(v: View) {
        if (Debounce.canPerform(v)) {
            HanshinApplication.viewmodel.clickStoreType(
                (HanshinApplication.viewmodel.hanshineggid.value ?: "2").toInt()
            )
            dialog?.dismiss()
        }
    }
}
