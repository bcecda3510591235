/*
 * Builds NavDirections for the common consumer detail destination, passing activeId, storeType,
 * the nullable cardList, position and cardSize unchanged to GlobalDirections.
 */
package com.evnevo.hanshin.module.consumer

import androidx.navigation.NavDirections
import app.navigation.GlobalDirections

abstract class StoreNavActions {
    companion object {
        fun storeSearchDirections(activeId: String, storeType: String, cardList: String?, position: Int, cardSize: Int): NavDirections {
            return GlobalDirections.actionGlobalConsumerCommonDetailFragment(activeId, storeType, cardList, position, cardSize)
        }
    }
}
