/*
 * Yields the host activity's default view-model factory; calling it before the fragment is
 * attached throws from requireActivity.
 */
package com.evnevo.hanshin.module.pay

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

class ActivityViewModelFactoryProvider(private val fragment: Fragment) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        return fragment.requireActivity().defaultViewModelProviderFactory
    }
}
