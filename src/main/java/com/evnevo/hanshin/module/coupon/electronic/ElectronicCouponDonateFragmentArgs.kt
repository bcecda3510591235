/*
 * Carries the single required navigation argument, the ticket wallet item, into the donate screen.
 * fromBundle rebuilds it from a Bundle and rejects a missing or null item. Equality, hash code and
 * the string form all rely on that one item.
 */
package com.evnevo.hanshin.module.coupon.electronic

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.evnevo.hanshin.net.model.ElectronicTicketWalletData
import java.io.Serializable

class ElectronicCouponDonateFragmentArgs(
    val item: ElectronicTicketWalletData
) : NavArgs {
    @Suppress("CAST_NEVER_SUCCEEDS")
            override fun equals(other: Any?): Boolean {
        @Suppress("NAME_SHADOWING")
        if (this === other) return true
        // Comparing runtime classes means an instance of a subclass never equals an instance of
        // this class, even with the same item.
        if (other == null || this::class != other::class) return false

        other as ElectronicCouponDonateFragmentArgs

        if (item != other.item) return false

        return true
    }
            override fun hashCode(): Int {
        return item.hashCode()
    }
            override fun toString(): String {
        return "ElectronicCouponDonateFragmentArgs(item=$item)"
    }
        @Suppress("NAME_SHADOWING")
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ElectronicCouponDonateFragmentArgs {
            // The class loader is set before reading so that unparcelling the custom model type
            // can find its class.
            bundle.classLoader = ElectronicCouponDonateFragmentArgs::class.java.classLoader
            val __item : ElectronicTicketWalletData?
            if (bundle.containsKey("item")) {
                // The value is read only when the model type is Parcelable or Serializable; any
                // other type throws UnsupportedOperationException.
                if (Parcelable::class.java.isAssignableFrom(ElectronicTicketWalletData::class.java) ||
                    Serializable::class.java.isAssignableFrom(ElectronicTicketWalletData::class.java)) {
                    __item = bundle.get("item") as ElectronicTicketWalletData?
                } else {
                    throw UnsupportedOperationException(ElectronicTicketWalletData::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                // A key that is present but holds null is rejected like a missing key, only with a
                // different message.
                if (__item == null) {
                    throw IllegalArgumentException("Argument \"item\" is marked as non-null but was passed a null value.")
                }
            } else {
                // The argument has no default value, so a Bundle without "item" always makes
                // fromBundle throw.
                throw IllegalArgumentException("Required argument \"item\" is missing and does not have an android:defaultValue")
            }
            return ElectronicCouponDonateFragmentArgs(__item)
        }
    }
}
