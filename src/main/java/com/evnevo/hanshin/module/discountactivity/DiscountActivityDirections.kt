/*
 * Builds the global navigation action to the discount activity detail screen from store type,
 * store id and onlyChild, which defaults to false.
 */
package com.evnevo.hanshin.module.discountactivity

import androidx.navigation.NavDirections
import app.navigation.GlobalDirections

abstract class DiscountActivityDirections {

  companion object Factory {

    fun buildDirections(storeType: String?, storeId: String, onlyChild: Boolean = false): NavDirections = GlobalDirections.actionGlobalDiscountActivityDetailFragment(storeType, storeId, onlyChild)
  }
}
