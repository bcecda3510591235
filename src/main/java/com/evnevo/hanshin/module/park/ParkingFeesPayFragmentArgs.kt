/*
 * Typed navigation arguments for the fee-payment screen, rebuilt from a Bundle by fromBundle.
 * payload, plateNo, parkingLogId and storeType are required non-null strings. A missing key or a
 * null value for any of them throws IllegalArgumentException. hasInvoice is optional and defaults
 * to true, both in the constructor and when the key is absent from the bundle.
 */
package com.evnevo.hanshin.module.park

import android.os.Bundle
import androidx.navigation.NavArgs

data class ParkingFeesPayFragmentArgs(
    val payload: String,
    val plateNo: String,
    val parkingLogId: String,
    val storeType: String,
    val hasInvoice: Boolean = true
) : NavArgs {
    
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ParkingFeesPayFragmentArgs {
            // The class loader is set before any value is read, so the bundle unparcels with this
            // class's loader.
            bundle.classLoader = ParkingFeesPayFragmentArgs::class.java.classLoader
            
            // payload 參數是必需的
            val payload = if (bundle.containsKey("payload")) {
                bundle.getString("payload") ?: throw IllegalArgumentException("Argument \"payload\" is marked as non-null but was passed a null value.")
            } else {
                throw IllegalArgumentException("Required argument \"payload\" is missing and does not have an android:defaultValue")
            }
            
            val plateNo = if (bundle.containsKey("plateNo")) {
                bundle.getString("plateNo") ?: throw IllegalArgumentException("Argument \"plateNo\" is marked as non-null but was passed a null value.")
            } else {
                throw IllegalArgumentException("Required argument \"plateNo\" is missing and does not have an android:defaultValue")
            }
            
            val parkingLogId = if (bundle.containsKey("parkingLogId")) {
                bundle.getString("parkingLogId") ?: throw IllegalArgumentException("Argument \"parkingLogId\" is marked as non-null but was passed a null value.")
            } else {
                throw IllegalArgumentException("Required argument \"parkingLogId\" is missing and does not have an android:defaultValue")
            }
            
            // A missing key falls back to true, the same default the constructor uses.
            val hasInvoice = if (bundle.containsKey("hasInvoice")) {
                bundle.getBoolean("hasInvoice")
            } else {
                true
            }
            
            val storeType = if (bundle.containsKey("storeType")) {
                bundle.getString("storeType") ?: throw IllegalArgumentException("Argument \"storeType\" is marked as non-null but was passed a null value.")
            } else {
                throw IllegalArgumentException("Required argument \"storeType\" is missing and does not have an android:defaultValue")
            }
            
            // Named arguments keep each value on its field even though storeType is read after
            // hasInvoice.
            return ParkingFeesPayFragmentArgs(
                payload = payload,
                plateNo = plateNo,
                parkingLogId = parkingLogId,
                storeType = storeType,
                hasInvoice = hasInvoice
            )
        }
    }
}
