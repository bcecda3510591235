/*
 * Builds the navigation action from the member discount screen to the merchandise list, packing a
 * store type and filter id into the destination's argument bundle.
 */
package com.evnevo.hanshin.module.main.memberDiscount

import android.os.Bundle
import androidx.navigation.NavDirections
import com.hanshin.hanshinapp.R

class MemberDiscountFragmentDirections private constructor() {
  private data class ActionMemberDiscountFragmentToMerchandiseListFragment(
    public val storeType: String? = null,
    public val filterId: String? = "\"\""
  ) : NavDirections {
    public override val actionId: Int =
        R.id.action_memberDiscountFragment_to_merchandiseListFragment

    public override val arguments: Bundle
      get() {
        // A fresh bundle is built on each read.
        val result = Bundle()
        result.putString("storeType", this.storeType)
        result.putString("filterId", this.filterId)
        return result
      }
  }

  public companion object {
    public fun actionToMerchandiseList(storeType: String? = null, filterId: String? =
        "\"\""): NavDirections =
        ActionMemberDiscountFragmentToMerchandiseListFragment(storeType, filterId)
  }
}
