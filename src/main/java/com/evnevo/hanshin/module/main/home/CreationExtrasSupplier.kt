/*
 * Supplies view model CreationExtras from the optional function's result, falling back to the host
 * activity's default extras when the function is absent or returns null.
 */
package com.evnevo.hanshin.module.main.home

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras

class CreationExtrasSupplier(private val function: Function0<CreationExtras>?, private val fragment: Fragment) : Function0<CreationExtras> {

    override fun invoke() = function?.invoke() ?: fragment.requireActivity().defaultViewModelCreationExtras
}
