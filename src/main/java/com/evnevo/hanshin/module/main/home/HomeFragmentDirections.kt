/*
 * Builds the navigation directions for the three actions leaving the home fragment: one with no
 * arguments and two that carry strings in a Bundle. The companion functions are the only entry
 * points, because the constructor and the action classes are private.
 */
package com.evnevo.hanshin.module.main.home

import android.os.Bundle

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

import com.hanshin.hanshinapp.R

abstract class HomeFragmentDirections private constructor() {
  /**
   * Both values may be null; a null is stored in the Bundle as a null string under its key.
   */
  private data class ActionHomeFragmentToDiscountActivityFragment(
    val storeType: String?,
    val filterId: String?
  ) : NavDirections {
    override val actionId: Int = R.id.action_homeFragment_to_discountActivityFragment

    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("storeType", this.storeType)
        result.putString("filterId", this.filterId)
        return result
      }
  }

  private data class ActionHomeFragmentToOrderDetailFragment(
    val orderId: String
  ) : NavDirections {
    override val actionId: Int = R.id.action_homeFragment_to_orderDetailFragment

    /**
     * Rebuilt on each read, so no two calls share the same Bundle.
     */
    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("orderId", this.orderId)
        return result
      }
  }

  public companion object {
    public fun consumerRootDirections(): NavDirections =
        ActionOnlyNavDirections(R.id.action_homeFragment_to_consumerRootFragment)

    public fun discountActivityDirections(storeType: String?, filterId: String?):
        NavDirections = ActionHomeFragmentToDiscountActivityFragment(storeType, filterId)

    public fun orderDetailDirections(orderId: String): NavDirections =
        ActionHomeFragmentToOrderDetailFragment(orderId)
  }
}
