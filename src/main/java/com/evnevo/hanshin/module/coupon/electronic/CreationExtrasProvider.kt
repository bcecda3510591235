/*
 * Resolves the CreationExtras used to build a ViewModel by trying several sources in a fixed
 * order.
 */
package com.evnevo.hanshin.module.coupon.electronic

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

class CreationExtrasProvider(
    private val provider: (() -> Any)?,
    private val owner: Lazy<ViewModelStoreOwner>
) : () -> CreationExtras {
    /**
     * The supplied provider wins if it returns non-null, else the owner's default extras, else
     * CreationExtras.Empty; the lazy owner is only resolved when the provider gives nothing.
     */
    override fun invoke(): CreationExtras =
        provider?.invoke() as CreationExtras?
            ?: (owner.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras
            ?: CreationExtras.Empty
}
