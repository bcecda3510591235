/*
 * Supplies the hosting activity's ViewModelStore, so view models obtained through it are shared
 * across that activity.
 */
package com.evnevo.hanshin.module.main.home

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

class ViewModelStoreSupplier(private val fragment: Fragment) : Function0<ViewModelStore> {

    override fun invoke() = fragment.requireActivity().viewModelStore
}
