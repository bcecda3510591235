/*
 * Builds the navigation action from the favourites root screen to the discount activity detail
 * screen, bundling an optional id, a store id and a shortcut flag for the destination.
 */
package com.evnevo.hanshin.module.myfavor

import android.os.Bundle
import androidx.navigation.NavDirections
import com.hanshin.hanshinapp.R

class MyFavorRootDirections private constructor() {
    private data class ActionMyFavorRootFragmentToDiscountActivityDetailFragment(
        val id: String?, val storeId: String, val isFromShortcut: Boolean = false
    ) : NavDirections {
        override val actionId: Int =
            R.id.action_myFavorRootFragment_to_discountActivityDetailFragment

        /**
         * Builds a fresh Bundle on each read; a null id is still stored under its key, as null,
         * rather than being left out.
         */
        override val arguments: Bundle get() {
            val result = Bundle()
            result.putString("id", this.id)
            result.putString("storeId", this.storeId)
            result.putBoolean("isFromShortcut", this.isFromShortcut)
            return result
        }
    }

    companion object {
        fun actionMyFavorRootFragmentToDiscountActivityDetailFragment(
            id: String?,
            storeId: String,
            isFromShortcut: Boolean = false
        ): NavDirections =
            ActionMyFavorRootFragmentToDiscountActivityDetailFragment(id, storeId, isFromShortcut)
    }
}
