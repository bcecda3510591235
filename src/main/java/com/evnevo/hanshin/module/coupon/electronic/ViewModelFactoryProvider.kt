/*
 * Picks the ViewModel factory for a fragment, preferring the store owner's default factory.
 */
package com.evnevo.hanshin.module.coupon.electronic

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

class ViewModelFactoryProvider(private val fragment: Fragment, private val owner: Lazy<ViewModelStoreOwner>) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        // An owner that implements HasDefaultViewModelProviderFactory supplies the factory;
        // otherwise the fragment's own default factory is used.
        val provider = (owner.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
        return provider ?: fragment.defaultViewModelProviderFactory
    }
}
