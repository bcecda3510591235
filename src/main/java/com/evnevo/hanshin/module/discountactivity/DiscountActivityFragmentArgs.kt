/*
 * Carries the navigation arguments storeType and filterId and converts them to and from a Bundle
 * under those same key names. Both values may be null, but fromBundle requires both keys to be
 * present.
 */
package com.evnevo.hanshin.module.discountactivity

import android.os.Bundle
import androidx.navigation.NavArgs

data class DiscountActivityFragmentArgs(
    val storeType: String?,
    val filterId: String?
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("storeType", this.storeType)
        result.putString("filterId", this.filterId)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): DiscountActivityFragmentArgs {
            // The class loader is set on the bundle before any value is read from it.
            bundle.classLoader = DiscountActivityFragmentArgs::class.java.classLoader
            val __storeType : String?
            if (bundle.containsKey("storeType")) {
                __storeType = bundle.getString("storeType")
            } else {
                // A missing key throws IllegalArgumentException, while a key that is present with
                // a null value yields null.
                throw IllegalArgumentException("Required argument \"storeType\" is missing and does not have an android:defaultValue")
            }
            val __filterId : String?
            if (bundle.containsKey("filterId")) {
                __filterId = bundle.getString("filterId")
            } else {
                throw IllegalArgumentException("Required argument \"filterId\" is missing and does not have an android:defaultValue")
            }
            return DiscountActivityFragmentArgs(__storeType, __filterId)
        }
    }
}
