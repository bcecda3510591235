/*
 * Holds the three required navigation arguments for the gift coupon detail screen and rebuilds
 * them from a Bundle. fromBundle checks the keys in order and throws IllegalArgumentException at
 * the first missing one. A couponId that is present but null is rejected too. No argument has a
 * default.
 */
package com.evnevo.hanshin.module.coupon.gift

import android.os.Bundle
import androidx.navigation.NavArgs

data class GiftCouponDetailFragmentArgs(
    val couponId: String,
    val status: Int,
    val couponType: Int) : NavArgs {
    @Suppress("CanBeVal", "LocalVariableName", "PropertyName")
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): GiftCouponDetailFragmentArgs {
            // The bundle's class loader is set to this class's loader before any value is read.
            bundle.classLoader = GiftCouponDetailFragmentArgs::class.java.classLoader
            val __couponId : String?
            if (bundle.containsKey("couponId")) {
                __couponId = bundle.getString("couponId")
                if (__couponId == null) {
                    throw IllegalArgumentException("Argument \"couponId\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"couponId\" is missing and does not have an android:defaultValue")
            }
            val __status : Int
            if (bundle.containsKey("status")) {
                // If the stored value is not an Int, Bundle.getInt returns 0 rather than throwing,
                // so only a missing key fails here.
                __status = bundle.getInt("status")
            } else {
                throw IllegalArgumentException("Required argument \"status\" is missing and does not have an android:defaultValue")
            }
            val __couponType : Int
            if (bundle.containsKey("couponType")) {
                __couponType = bundle.getInt("couponType")
            } else {
                throw IllegalArgumentException("Required argument \"couponType\" is missing and does not have an android:defaultValue")
            }
            return GiftCouponDetailFragmentArgs(
                __couponId,
                __status,
                __couponType)
        }
    }
}
