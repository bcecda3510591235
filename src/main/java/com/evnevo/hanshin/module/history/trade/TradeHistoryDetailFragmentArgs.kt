/*
 * Reads the trade-detail screen's three String arguments, detailId, consumHistoryType and
 * storeType, from a navigation Bundle. All three are required and have no defaults. A missing key
 * and a key mapped to null both throw IllegalArgumentException with a message naming the argument.
 * The checks run in the order detailId, consumHistoryType, storeType, so only the first problem is
 * reported. TradeHistoryDetailFragment gets this object through navArgs.
 */
package com.evnevo.hanshin.module.history.trade

import android.os.Bundle
import androidx.navigation.NavArgs

data class TradeHistoryDetailFragmentArgs(
    val detailId: String,
    val consumHistoryType: String,
    val storeType: String
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): TradeHistoryDetailFragmentArgs {
            // Sets the class loader the Bundle uses when unmarshalling its contents.
            bundle.classLoader = TradeHistoryDetailFragmentArgs::class.java.classLoader
            val __detailId : String?
            if (bundle.containsKey("detailId")) {
                // Bundle.getString returns null when the stored value is not a String, so an Int
                // stored under "detailId" is reported as a null value rather than as the wrong
                // type.
                __detailId = bundle.getString("detailId")
                if (__detailId == null) {
                    throw
                    IllegalArgumentException("Argument \"detailId\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"detailId\" is missing and does not have an android:defaultValue")
            }
            val __consumHistoryType: String?
            if (bundle.containsKey("consumHistoryType")) {
                __consumHistoryType = bundle.getString("consumHistoryType")
                if (__consumHistoryType == null) {
                    throw
                    IllegalArgumentException("Argument \"consumHistoryType\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw
                IllegalArgumentException("Required argument \"consumHistoryType\" is missing and does not have an android:defaultValue")
            }
            val __storeType: String?
            if (bundle.containsKey("storeType")) {
                __storeType = bundle.getString("storeType")
                if (__storeType == null) {
                    throw
                    IllegalArgumentException("Argument \"storeType\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw
                IllegalArgumentException("Required argument \"storeType\" is missing and does not have an android:defaultValue")
            }
            // At this point all three values have passed their null checks, so the constructor
            // receives non-null Strings.
            return TradeHistoryDetailFragmentArgs(__detailId,__consumHistoryType,__storeType)
        }
    }
}
