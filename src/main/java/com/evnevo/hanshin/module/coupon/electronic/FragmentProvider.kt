/*
 * Wraps a fragment in a function that returns that same fragment.
 */
package com.evnevo.hanshin.module.coupon.electronic

import androidx.fragment.app.Fragment

class FragmentProvider(private val fragment: Fragment) : () -> Fragment {
    override fun invoke() = fragment
}
