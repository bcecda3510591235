/*
 * Handles the default store dialog on HomeFragment. Confirm opens the coupon calculator with 0,
 * the application-wide default store (an empty string when unset) and true. Cancel does nothing.
 */
package com.evnevo.hanshin.module.main.home

import androidx.navigation.fragment.findNavController

import com.evnevo.hanshin.HanshinApplication
import com.evnevo.hanshin.widget.SimpleDialogFragment

import app.coupon.nav.CalculatorDirections

class DefaultStoreDialogListener(private val fragment: HomeFragment) :
    SimpleDialogFragment.OnDialogListener {

    override fun clickConfirm() {
        val store  =  HanshinApplication.viewmodel.defaultStore.value
        fragment.findNavController().navigate(CalculatorDirections.couponNavigation(0, store ?: "", true))
    }

    override fun clickCancel() {
    }
}
