/*
 * Holds the screen's two navigation arguments and converts them to and from a Bundle under the
 * keys "storeType" and "filterId".
 */
package com.evnevo.hanshin.module.merchandise.list

import android.os.Bundle
import androidx.navigation.NavArgs

data class MerchandiseListFragmentArgs(
    val storeType: String? = null,
    val filterId: String? = "\"\""
) :
    NavArgs {
    @Suppress(
        "CAST_NEVER_SUCCEEDS"
    )
    fun toBundle(): Bundle {
        val __outBundle = Bundle()
        __outBundle.putString("storeType", this.storeType)
        __outBundle.putString("filterId", this.filterId)
        return __outBundle
    }
    companion object {
        @JvmStatic
        fun fromBundle(__bundle: Bundle): MerchandiseListFragmentArgs {
            __bundle.classLoader = MerchandiseListFragmentArgs::class.java.classLoader
            val __arg_storeType : String?
            if (__bundle.containsKey("storeType")) {
                __arg_storeType = __bundle.getString("storeType")
            } else {
                __arg_storeType = null
            }
            // A missing key gives that default, while a key stored with a null value gives null.
            val __arg_filterId = if (__bundle.containsKey("filterId")) __bundle.getString("filterId") else "\"\""
            return MerchandiseListFragmentArgs(__arg_storeType, __arg_filterId)
        }
    }
}
