/*
 * Yields the host activity's view-model store, so fragments of one activity share view-models;
 * needs an attached fragment.
 */
package com.evnevo.hanshin.module.pay

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

class ActivityViewModelStoreProvider(private val fragment: Fragment) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        return fragment.requireActivity().viewModelStore
    }
}
