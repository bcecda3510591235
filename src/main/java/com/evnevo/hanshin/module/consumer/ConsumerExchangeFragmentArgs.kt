/*
 * Holds the typed navigation arguments for ConsumerExchangeFragment, which navArgs() builds
 * through fromBundle. toBundle writes storeType as a string and writes item as Parcelable or
 * Serializable, whichever ConsumerShopGiftResponse implements. fromBundle reads both back. Both
 * keys are required with no defaults, and a missing or null value throws IllegalArgumentException.
 */
package com.evnevo.hanshin.module.consumer

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.evnevo.hanshin.net.model.ConsumerShopGiftResponse
import java.io.Serializable

data class ConsumerExchangeFragmentArgs(
    val storeType: String,
    val item: ConsumerShopGiftResponse
) : NavArgs {
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("storeType", this.storeType)
        // Parcelable is checked first, so a type implementing both interfaces is stored as
        // Parcelable. A type implementing neither throws UnsupportedOperationException.
        if (Parcelable::class.java.isAssignableFrom(ConsumerShopGiftResponse::class.java)) {
            result.putParcelable("item", this.item as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(ConsumerShopGiftResponse::class.java)) {
            result.putSerializable("item", this.item as Serializable)
        } else {
            throw UnsupportedOperationException(ConsumerShopGiftResponse::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ConsumerExchangeFragmentArgs {
            // The class loader is set so the bundle can rebuild item's class when it unparcels.
            bundle.classLoader = ConsumerExchangeFragmentArgs::class.java.classLoader
            val storeType : String?
            if (bundle.containsKey("storeType")) {
                storeType = bundle.getString("storeType")
                if (storeType == null) {
                    throw IllegalArgumentException("Argument \"storeType\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"storeType\" is missing and does not have an android:defaultValue")
            }
            val item : ConsumerShopGiftResponse?
            if (bundle.containsKey("item")) {
                if (Parcelable::class.java.isAssignableFrom(ConsumerShopGiftResponse::class.java) ||
                        Serializable::class.java.isAssignableFrom(ConsumerShopGiftResponse::class.java)) {
                    // bundle.get returns the stored object whether it was put as Parcelable or
                    // Serializable, so one cast covers both forms.
                    item = bundle.get("item") as ConsumerShopGiftResponse?
                    if (item == null) {
                        throw IllegalArgumentException("Argument \"item\" is marked as non-null but was passed a null value.")
                    }
                } else {
                    throw UnsupportedOperationException(ConsumerShopGiftResponse::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"item\" is missing and does not have an android:defaultValue")
            }
            // Both values are non-null here because every null or missing path above has already
            // thrown.
            return ConsumerExchangeFragmentArgs(storeType, item)
        }
    }
}
