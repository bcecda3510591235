/*
 * Carries the three optional arguments of the account screen to and from a Bundle. toBundle always
 * writes all three keys. fromBundle uses the constructor defaults, false, false and null, for any
 * key that is missing, so a round trip keeps the values.
 */
package com.evnevo.hanshin.module.main.account

import android.os.Bundle
import androidx.navigation.NavArgs

data class AccountFragmentArgs(
        val isScrollToMoto: Boolean = false,
        val isScrollToCar: Boolean = false,
        val storeType: String? = null
) : NavArgs {
    fun toBundle(): Bundle {
        return Bundle().apply {
            putBoolean("isScrollToMoto", isScrollToMoto)
            putBoolean("isScrollToCar", isScrollToCar)
            putString("storeType", storeType)
        }
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): AccountFragmentArgs {
            // Sets the class loader on the bundle before any value is read from it.
            bundle.setClassLoader(AccountFragmentArgs::class.java.classLoader)
            return AccountFragmentArgs(
                    isScrollToMoto = if (bundle.containsKey("isScrollToMoto")) {
                        bundle.getBoolean("isScrollToMoto")
                    } else {
                        false
                    },
                    isScrollToCar = if (bundle.containsKey("isScrollToCar")) {
                        bundle.getBoolean("isScrollToCar")
                    } else {
                        false
                    },
                    storeType = if (bundle.containsKey("storeType")) {
                        // A key that is present but holds null still yields null.
                        bundle.getString("storeType")
                    } else {
                        null
                    }
            )
        }
    }
}
