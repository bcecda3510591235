/*
 * Builds the navigation action to the canteen detail screen for a given id, through the global
 * graph directions.
 */
package com.evnevo.hanshin.module.canteen

import androidx.navigation.NavDirections
import app.navigation.GlobalDirections

abstract class CanteenDirections private constructor() {
    companion object FACTORY {
        fun toDirections(id : String): NavDirections = GlobalDirections.actionGlobalCanteenDetailFragment(id)
    }
}
