/*
 * Supplies the global navigation action that returns to the parking space screen, taking no
 * arguments.
 */
package com.evnevo.hanshin.module.park

import androidx.navigation.NavDirections

import app.navigation.GlobalDirections

class ParkingHomeDirections private constructor() {
    companion object {
        fun toParkingHome(): NavDirections = GlobalDirections.actionGlobalParkingSpaceFragment()
    }
}
