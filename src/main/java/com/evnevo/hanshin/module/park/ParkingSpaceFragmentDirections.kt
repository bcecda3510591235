/*
 * Builds the navigation actions that leave the parking space screen: a global action to the
 * payment record screen and a local action to the fee payment screen that carries five arguments.
 * Callers must use the companion factories, because the action class is private and the outer
 * class cannot be constructed.
 */
package com.evnevo.hanshin.module.park

import android.os.Bundle

import androidx.navigation.NavDirections

import com.hanshin.hanshinapp.R

import app.navigation.GlobalDirections

class ParkingSpaceFragmentDirections private constructor() {
    private data class ActionParkingSpaceFragmentToParkingFeesPayFragment(
        val payload: String,
        val plateNo: String,
        val parkingLogId: String,
        val storeType: String,
        val hasInvoice: Boolean
    ) : NavDirections {
        override val actionId: Int = R.id.action_parkingSpaceFragment_to_parkingFeesPayFragment

        @Suppress("CAST_NEVER_SUCCEEDS")
        override val arguments: Bundle
            get() {
                // A fresh bundle is built on every read, so it always matches the fields. The put
                // order does not matter, because entries are looked up by key.
                val result = Bundle()
                result.putString("payload", this.payload)
                result.putString("plateNo", this.plateNo)
                result.putString("parkingLogId", this.parkingLogId)
                result.putBoolean("hasInvoice", this.hasInvoice)
                result.putString("storeType", this.storeType)
                return result
            }
    }

    companion object {
        fun actionToParkingFees(): NavDirections = GlobalDirections.actionGlobalParkingPaymentRecordFragment()

        /**
         * All five arguments are non-null here, so the receiving screen always gets a value for
         * each key.
         */
        fun actionToParkingFeesPay(
            payload: String,
            plateNo: String,
            parkingLogId: String,
            storeType: String,
            hasInvoice: Boolean
        ): NavDirections = ActionParkingSpaceFragmentToParkingFeesPayFragment(payload,
            plateNo, parkingLogId, storeType, hasInvoice)
    }
}
