/*
 * Reads the coupon detail screen's navigation arguments from a Bundle, and requires both a
 * non-null couponId and a status.
 */
package com.evnevo.hanshin.module.coupon.common

import android.os.Bundle
import androidx.navigation.NavArgs

data class CommonCouponDetailFragmentArgs (
    val couponId: String,
    val status: Int
) : NavArgs {

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): CommonCouponDetailFragmentArgs {
            // Sets the class loader to this class's own loader before any values are read.
            bundle.classLoader = CommonCouponDetailFragmentArgs::class.java.classLoader
            val __couponId : String
            if (bundle.containsKey("couponId")) {
                // A key that is present but holds null is rejected just as a missing key is.
                __couponId = bundle.getString("couponId")
                    ?: throw IllegalArgumentException("Argument \"couponId\" is marked as non-null but was passed a null value.")
            } else {
                throw IllegalArgumentException("Required argument \"couponId\" is missing and does not have an android:defaultValue")
            }
            val __status : Int
            if (bundle.containsKey("status")) {
                // getInt is reached only once the key is known to exist, so it never falls back to
                // its default of 0.
                __status = bundle.getInt("status")
            } else {
                throw IllegalArgumentException("Required argument \"status\" is missing and does not have an android:defaultValue")
            }
            return CommonCouponDetailFragmentArgs(__couponId, __status)
        }
    }
}
