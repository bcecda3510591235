/*
 * Builds the global navigation action to the balance coupon screen, defaulting to platform 0 and
 * not applied.
 */
package directions

import androidx.navigation.NavDirections

import app.navigation.GlobalDirections

abstract class CouponDirections {

    companion object {

        fun createAction(platformId: Int = 0, hasApplied: Boolean = false): NavDirections {
            return GlobalDirections.actionGlobalBalanceCouponFragment(platformId, hasApplied)
        }
    }
}
