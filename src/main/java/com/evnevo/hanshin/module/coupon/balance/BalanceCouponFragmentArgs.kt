/*
 * Reads a balance amount and a tohome flag from a navigation Bundle, falling back to 0 and false
 * for any missing key; the fragment's navArgs delegate builds this object through fromBundle.
 */
package com.evnevo.hanshin.module.coupon.balance

import android.os.Bundle
import androidx.navigation.NavArgs

data class BalanceCouponFragmentArgs(
    val balance: Int = 0,
    val tohome: Boolean = false
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): BalanceCouponFragmentArgs {
            bundle.setClassLoader(BalanceCouponFragmentArgs::class.java.classLoader)
            return BalanceCouponFragmentArgs(
                balance = if (bundle.containsKey("balance")) bundle.getInt("balance") else 0,
                tohome = if (bundle.containsKey("tohome")) bundle.getBoolean("tohome") else false
            )
        }
    }
}
