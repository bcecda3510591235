/*
 * Rebuilds the fragment's two arguments from a Bundle and fails fast with IllegalArgumentException
 * when either key is missing. A present but null orderNo fails too. storeType cannot be null
 * because it is read as a primitive.
 */
package com.evnevo.hanshin.module.history.gift

import android.os.Bundle
import androidx.navigation.NavArgs

data class GiftRecordDetailFragmentArgs(
    val orderNo: String,
    val storeType: Int
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): GiftRecordDetailFragmentArgs {
            // The bundle's class loader is set to this class's loader before any value is read.
            bundle.classLoader = GiftRecordDetailFragmentArgs::class.java.classLoader
            val __orderNo : String?
            if (bundle.containsKey("orderNo")) {
                __orderNo = bundle.getString("orderNo")
                if (__orderNo == null) {
                    throw IllegalArgumentException("Argument \"orderNo\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"orderNo\" is missing and does not have an android:defaultValue")
            }
            val __storeType : Int
            if (bundle.containsKey("storeType")) {
                // The key check above decides presence, since getInt alone would return 0 for a
                // missing key.
                __storeType = bundle.getInt("storeType")
            } else {
                throw IllegalArgumentException("Required argument \"storeType\" is missing and does not have an android:defaultValue")
            }
            return GiftRecordDetailFragmentArgs(__orderNo, __storeType)
        }
    }
}
