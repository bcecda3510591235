/*
 * Casts the wrapped provider's result to ViewModelStoreOwner; any other type throws
 * ClassCastException.
 */
package com.evnevo.hanshin.module.coupon.electronic

import androidx.lifecycle.ViewModelStoreOwner

class StoreOwnerProvider(private val provider: () -> Any) : () -> ViewModelStoreOwner {
    override fun invoke(): ViewModelStoreOwner {
        return provider.invoke() as ViewModelStoreOwner
    }
}
