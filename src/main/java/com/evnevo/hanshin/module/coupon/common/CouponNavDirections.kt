/*
 * Builds the coupon detail destination from a coupon id and type by delegating to the global
 * navigation action.
 */
package com.evnevo.hanshin.module.coupon.common

import androidx.navigation.NavDirections
import app.navigation.GlobalDirections

abstract class CouponNavDirections {
    companion object CouponNavDirectionsFactory {
        fun actionCouponDetail(couponId: String, couponType: Int): NavDirections {
            return GlobalDirections.actionGlobalCommonCouponDetailFragment(couponId, couponType)
        }
    }
}
