/*
 * Holds the two optional navigation arguments of the point center screen and moves them to and
 * from a Bundle. fromBundle reads each key only when present, otherwise using the same defaults as
 * the constructor. Equality and hashing cover both fields.
 */
package com.evnevo.hanshin.module.main.pointCenter

import android.os.Bundle
import androidx.navigation.NavArgs

class PointCenterFragmentArgs(
        val storeType: String? = null,
        val filterId: String? = "\"\""
) : NavArgs {

        companion object {
                @JvmStatic
                fun fromBundle(bundle: Bundle): PointCenterFragmentArgs {
                        // The class loader is set on the bundle before any value is read from it.
                        bundle.classLoader = PointCenterFragmentArgs::class.java.classLoader
                        val __storeType : String?
                        if (bundle.containsKey("storeType")) {
                                __storeType = bundle.getString("storeType")

                        } else {
                                __storeType = null
                        }
                        val __filterId : String?
                        if (bundle.containsKey("filterId")) {
                                __filterId = bundle.getString("filterId")

                        } else {
                                __filterId = "\"\""
                        }
                        return PointCenterFragmentArgs(__storeType, __filterId)
                }
        }

        fun toBundle(): Bundle {
                val result = Bundle()
                // Both keys are always written, even when null, so fromBundle on the result finds
                // them and keeps the nulls instead of applying the defaults.
                result.putString("storeType", this.storeType)
                result.putString("filterId", this.filterId)
                return result
        }


        override fun equals(other: Any?): Boolean {
                if (this === other) return true
                if (other !is PointCenterFragmentArgs) return false

                if (storeType != other.storeType) return false
                if (filterId != other.filterId) return false

                return true
        }

        override fun hashCode(): Int {
                // The result is 31 times the storeType hash plus the filterId hash, with null
                // counting as 0; for example both null gives 0.
                var result = storeType?.hashCode() ?: 0
                result = 31 * result + (filterId?.hashCode() ?: 0)
                return result
        }

        override fun toString(): String {
                return "PointCenterFragmentArgs(storeType=$storeType, filterId=$filterId)"
        }
}
