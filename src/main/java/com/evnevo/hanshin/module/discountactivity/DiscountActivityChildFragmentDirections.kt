/*
 * Forwards an activity id and a store id to the global action that opens the discount activity's
 * detail screen.
 */
package com.evnevo.hanshin.module.discountactivity

import androidx.navigation.NavDirections
import app.navigation.GlobalDirections

class DiscountActivityChildFragmentDirections private constructor() {
    companion object {
        fun actionToDiscountActivityDetail(id: String?, storeId: String): NavDirections =
            GlobalDirections.actionGlobalDiscountActivityDetailFragment(id, storeId)
    }
}
