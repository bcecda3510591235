/*
 * Supplies the hosting activity's default ViewModelProvider.Factory, so view models created
 * through it use the activity's factory.
 */
package com.evnevo.hanshin.module.main.home

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

class ViewModelFactorySupplier(private val fragment: Fragment) : Function0<ViewModelProvider.Factory> {

    override fun invoke() = fragment.requireActivity().defaultViewModelProviderFactory
}
