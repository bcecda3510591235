/*
 * Returns the owner's ViewModelStore, resolving the lazy owner on the first invocation.
 */
package com.evnevo.hanshin.module.coupon.electronic

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class ViewModelStoreProvider(private val owner: Lazy<ViewModelStoreOwner>) : () -> ViewModelStore {
    override fun invoke() = owner.value.viewModelStore
}
