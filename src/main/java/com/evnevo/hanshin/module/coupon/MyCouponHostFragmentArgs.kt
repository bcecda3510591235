/*
 * Holds three navigation arguments and converts them to and from a Bundle under the keys
 * selectPage, storeType and tohome, so the two methods round-trip each other.
 */
package com.evnevo.hanshin.module.coupon

import android.os.Bundle
import androidx.navigation.NavArgs

data class MyCouponHostFragmentArgs(
    val selectPage: Int = 0,
    val storeType: String? = null,
    val tohome: Boolean = false
) : NavArgs {
    fun toBundle(): Bundle = Bundle().apply {
        putInt("selectPage", this@MyCouponHostFragmentArgs.selectPage)
        putString("storeType", this@MyCouponHostFragmentArgs.storeType)
        putBoolean("tohome", this@MyCouponHostFragmentArgs.tohome)
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): MyCouponHostFragmentArgs {
            bundle.setClassLoader(MyCouponHostFragmentArgs::class.java.classLoader)
            // A missing key falls back to the constructor default, so an empty Bundle yields
            // selectPage 0, storeType null and tohome false; toBundle always writes all three
            // keys.
            return MyCouponHostFragmentArgs(
                selectPage = if (bundle.containsKey("selectPage")) bundle.getInt("selectPage") else 0,
                storeType = if (bundle.containsKey("storeType")) bundle.getString("storeType") else null,
                tohome = if (bundle.containsKey("tohome")) bundle.getBoolean("tohome") else false
            )
        }
    }
}
