/*
 * Parses the detail fragment's navigation bundle into a non-null storeType and id, throwing
 * IllegalArgumentException when either key holds a null value. storeType is required, while a
 * missing id falls back to a fixed default string.
 */
package com.evnevo.hanshin.module.dm_online

import android.os.Bundle
import androidx.navigation.NavArgs

data class DmOnlineDetailFragmentArgs(val storeType: String, val id: String) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): DmOnlineDetailFragmentArgs {
            bundle.setClassLoader(DmOnlineDetailFragmentArgs::class.java.classLoader)
            val __id : String?
            if (bundle.containsKey("id")) {
                __id = bundle.getString("id")
                if (__id == null) {
                    throw IllegalArgumentException("Argument \"id\" is marked as non-null but was passed a null value.")
                }
            } else {
                // Only an absent key takes this default; an id key present with a null value
                // throws above.
                __id = "\"\""
            }
            val __storeType : String?
            if (bundle.containsKey("storeType")) {
                __storeType = bundle.getString("storeType")
                if (__storeType == null) {
                    throw IllegalArgumentException("Argument \"storeType\" is marked as non-null but was passed a null value.")
                }
            } else {
                // Example: a bundle with id "5" and no storeType throws here; storeType "1" with
                // no id returns storeType "1" and the default id.
                throw IllegalArgumentException("Required argument \"storeType\" is missing and does not have an android:defaultValue")
            }
            return DmOnlineDetailFragmentArgs(__storeType, __id)
        }
    }
}
