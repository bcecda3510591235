/*
 * Casts the producer's result to ViewModelStoreOwner, throwing ClassCastException when the result
 * is not one.
 */
package com.evnevo.hanshin.module.pay

import androidx.lifecycle.ViewModelStoreOwner

class ViewModelStoreOwnerProvider(private val provider: () -> Any) : () -> ViewModelStoreOwner {
    override fun invoke(): ViewModelStoreOwner {
        return provider() as ViewModelStoreOwner
    }
}
