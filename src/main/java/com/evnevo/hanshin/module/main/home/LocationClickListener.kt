/*
 * On a debounced click, asks HomeFragment to request location permission, passing the location
 * icon and the auto-location text view from the dialog's change-position layout.
 */
package com.evnevo.hanshin.module.main.home

import android.view.View

import com.evnevo.hanshin.databinding.DialogChangePositionLayoutBinding
import com.evnevo.hanshin.utils.Debounce

import dog.abcd.nicedialog.NiceDialogFragment

class LocationClickListener(private val fragment: HomeFragment,
                            private val dialog: NiceDialogFragment<*>) : View.OnClickListener {
    override fun onClick(v: View) {
        if (Debounce.canPerform(v)) {
            // Each cast throws if the dialog's binding is not a DialogChangePositionLayoutBinding.
            fragment.requestLocationPermission(
                (dialog.binding as DialogChangePositionLayoutBinding).locationIv,
                (dialog.binding as DialogChangePositionLayoutBinding).locationAutoTv
            )
        }
    }
}
