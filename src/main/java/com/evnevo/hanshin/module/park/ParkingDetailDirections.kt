/*
 * Supplies the navigation action that opens the parking payment detail screen for an optional
 * plate number.
 */
package com.evnevo.hanshin.module.park

import androidx.navigation.NavDirections

import app.navigation.GlobalDirections

class ParkingDetailDirections private constructor() {

    companion object {
        fun toParkingDetail(plateNo: String?): NavDirections = GlobalDirections.actionGlobalParkingPaymentDetailFragment(plateNo)
    }
}
