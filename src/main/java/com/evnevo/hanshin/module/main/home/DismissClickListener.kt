/*
 * Closes a NiceDialogFragment when the view is clicked, ignoring any click that
 * Debounce.canPerform rejects for that view.
 */
package com.evnevo.hanshin.module.main.home

import android.view.View

import com.evnevo.hanshin.utils.Debounce

import dog.abcd.nicedialog.NiceDialogFragment

class DismissClickListener(private val dialog: NiceDialogFragment<*>) : View.OnClickListener {
    override fun onClick(v: View) {
        if (Debounce.canPerform(v)) {
           dialog?.dismiss()
        }
    }

}
