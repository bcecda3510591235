/*
 * Rebuilds the record-detail screen's three navigation arguments from a Bundle and fails fast when
 * any of them is absent. The coupon type is read as a plain Int. The redeem and use items are read
 * as objects whose classes must be Parcelable or Serializable. Either item may be null even when
 * its key is present, so a caller can fill one and leave the other null.
 */
package com.evnevo.hanshin.module.coupon.electronic

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.evnevo.hanshin.net.model.TicketWalletRedeemListResponse
import com.evnevo.hanshin.net.model.TicketWalletUseListResponse
import java.io.Serializable

data class ElectronicCouponRecordDetailFragmentArgs(
    val couponType: Int,
    val redeemItem: TicketWalletRedeemListResponse?,
    val useItem: TicketWalletUseListResponse?,
) : NavArgs {

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ElectronicCouponRecordDetailFragmentArgs {
            // Setting this class's loader lets the Bundle unmarshal the app's own Parcelable model
            // classes when the item entries are read.
            bundle.setClassLoader(ElectronicCouponRecordDetailFragmentArgs::class.java.getClassLoader())
            val __couponType : Int
            if (bundle.containsKey("couponType")) {
                __couponType = bundle.getInt("couponType")
            } else {
                throw
                IllegalArgumentException("Required argument \"couponType\" is missing and does not have an android:defaultValue")
            }
            val __redeemItem : TicketWalletRedeemListResponse?
            if (bundle.containsKey("redeemItem")) {
                if (Parcelable::class.java.isAssignableFrom(TicketWalletRedeemListResponse::class.java) ||
                        Serializable::class.java.isAssignableFrom(TicketWalletRedeemListResponse::class.java)) {
                    // If a value of any other type is stored under this key, the cast throws
                    // ClassCastException.
                    __redeemItem = bundle.get("redeemItem") as TicketWalletRedeemListResponse?
                } else {
                    throw
                    UnsupportedOperationException(TicketWalletRedeemListResponse::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                throw
                IllegalArgumentException("Required argument \"redeemItem\" is missing and does not have an android:defaultValue")
            }
            val __useItem : TicketWalletUseListResponse?
            if (bundle.containsKey("useItem")) {
                if (Parcelable::class.java.isAssignableFrom(TicketWalletUseListResponse::class.java) ||
                        Serializable::class.java.isAssignableFrom(TicketWalletUseListResponse::class.java)) {
                    __useItem = bundle.get("useItem") as TicketWalletUseListResponse?
                } else {
                    throw
                    UnsupportedOperationException(TicketWalletUseListResponse::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                throw
                IllegalArgumentException("Required argument \"useItem\" is missing and does not have an android:defaultValue")
            }
            return ElectronicCouponRecordDetailFragmentArgs(__couponType, __redeemItem, __useItem)
        }
    }
}
