/*
 * Carries the single required storeType navigation argument to and from a Bundle under the key
 * "storeType"; fromBundle is the only way shown to rebuild it.
 */
package com.evnevo.hanshin.module.canteen

import android.os.Bundle
import androidx.navigation.NavArgs

data class CanteenMainFragmentArgs(
    val storeType: String
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("storeType", this.storeType)
        return result
    }

    companion object FACTORY {
        @JvmStatic
        fun fromBundle(bundle: Bundle): CanteenMainFragmentArgs {
            bundle.classLoader = CanteenMainFragmentArgs::class.java.classLoader
            val __storeType : String?
            if (bundle.containsKey("storeType")) {
                __storeType = bundle.getString("storeType")
                if (__storeType == null) {
                    throw IllegalArgumentException("Argument \"storeType\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"storeType\" is missing and does not have an android:defaultValue")
            }
            return CanteenMainFragmentArgs(__storeType)
        }
    }
}
