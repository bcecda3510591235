/*
 * Wraps the global navigation action to the gift coupon detail screen, passing the coupon id, type
 * and flag straight through.
 */
package com.evnevo.hanshin.module.coupon.gift

import androidx.navigation.NavDirections
import app.navigation.GlobalDirections

abstract class CouponNavigation {
    companion object DirectionsFactory {

        fun createDirections(couponId: String, type: Int, flag: Int): NavDirections {
            val nav =  GlobalDirections.actionGlobalGiftCouponDetailFragment(couponId, type, flag)
            return nav
        }
    }
}
