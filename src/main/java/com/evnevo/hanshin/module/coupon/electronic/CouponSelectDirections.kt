/*
 * Builds the navigation action that opens the merchandise coupon record screen, passing the select
 * type and starting page through to the global action unchanged.
 */
package com.evnevo.hanshin.module.coupon.electronic

import androidx.navigation.NavDirections
import app.navigation.GlobalDirections

abstract class CouponSelectDirections {
    companion object {
        fun newSelectDirections(
            selectType: Int,
            currentPage: Int
        ): NavDirections = GlobalDirections.actionGlobalMerchandiseCouponRootFragment(selectType, currentPage)
    }
}
