/*
 * Builds the navigation targets for the order screens. backDirections returns the global action to
 * the order root. toOrderDetail wraps an id in ActionToOrderDetail, whose bundle uses the
 * "orderId" key that OrderDetailFragmentArgs.fromBundle expects.
 */
package com.evnevo.hanshin.module.order

import android.os.Bundle
import androidx.navigation.NavDirections
import app.navigation.GlobalDirections
import com.hanshin.hanshinapp.R

abstract class OrderNavigation {
    companion object {
        val backDirections: NavDirections
            get() = GlobalDirections.actionGlobalOrderRootFragment()

        fun toOrderDetail(orderId: String): NavDirections = ActionToOrderDetail(orderId)
    }

    private class ActionToOrderDetail(val orderId: String) : NavDirections {
        override val actionId: Int = R.id.action_orderRootFragment_to_orderDetailFragment

        /**
         * A fresh bundle is built on every access, so callers cannot change a shared one.
         */
        override val arguments: Bundle
            get() {
                val bundle = Bundle()
                bundle.putString("orderId", orderId)
                return bundle
            }

        /**
         * Equality and hashCode depend only on orderId, so two actions for the same order compare
         * equal.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is ActionToOrderDetail) return false

            if (orderId != other.orderId) return false

            return true
        }

        override fun hashCode(): Int {
            return orderId.hashCode()
        }

        override fun toString(): String {
            return "ActionOrderRootFragmentToOrderDetailFragment(orderId=$orderId)"
        }
    }
}
