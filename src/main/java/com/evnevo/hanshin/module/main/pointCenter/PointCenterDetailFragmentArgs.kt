/*
 * Holds the three navigation arguments of the point-center detail screen and converts them to and
 * from a Bundle under the keys storeType, presentId and propertyValue, applying each argument's
 * required, default or nullable rule when reading.
 */
package com.evnevo.hanshin.module.main.pointCenter

import android.os.Bundle
import androidx.navigation.NavArgs

data class PointCenterDetailFragmentArgs(
    val propertyValue: String,
    val storeType: String,
    val presentId: String?
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        // Writes all three values, including a null presentId, so fromBundle reads them back
        // unchanged.
        result.putString("storeType", this.storeType)
        result.putString("presentId", this.presentId)
        result.putString("propertyValue", this.propertyValue)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): PointCenterDetailFragmentArgs {
            bundle.setClassLoader(PointCenterDetailFragmentArgs::class.java.classLoader)
            // storeType is optional: an absent key takes the default literal below, but a key that
            // is present with a null value throws.
            val __storeType : String?
            if (bundle.containsKey("storeType")) {
                __storeType = bundle.getString("storeType")
                if (__storeType == null) {
                    throw IllegalArgumentException("Argument \"storeType\" is marked as non-null but was passed a null value.")
                }
            } else {
                __storeType = "\"2\""
            }

            // presentId is nullable, so an absent key and a null value both give null.
            val __presentId : String?
            if (bundle.containsKey("presentId")) {
                __presentId = bundle.getString("presentId")
            } else {
                __presentId = null
            }

            // propertyValue is required: a missing key or a null value throws
            // IllegalArgumentException.
            val __propertyValue : String?
            if (bundle.containsKey("propertyValue")) {
                __propertyValue = bundle.getString("propertyValue")
                if (__propertyValue == null) {
                    throw IllegalArgumentException("Argument \"propertyValue\" is marked as non-null but was passed a null value.")
                }

            } else {
                throw IllegalArgumentException("Required argument \"propertyValue\" is missing and does not have an android:defaultValue")
            }

            // The !! cannot fail, because every branch above either assigns a non-null storeType
            // or throws.
            return PointCenterDetailFragmentArgs(__propertyValue, __storeType!!, __presentId)
        }
    }
}
