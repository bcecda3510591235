/*
 * Builds the navigation action that opens the point center detail screen from a property value, a
 * store type and an optional filter id.
 */
package com.evnevo.hanshin.module.main.pointCenter

import androidx.navigation.NavDirections
import app.navigation.GlobalDirections

abstract class PointCenterDirections {

    companion object {
        fun toStoreDirections(
                propertyValue: String,
                storeType: String,
                filterId: String?
        ): NavDirections {
            return GlobalDirections.actionGlobalPointCenterDetailFragment(propertyValue, storeType, filterId)
        }
    }
}
