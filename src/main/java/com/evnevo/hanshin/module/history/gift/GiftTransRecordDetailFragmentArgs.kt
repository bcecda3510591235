/*
 * Rebuilds the transfer-record detail screen's single argument from the Bundle that navigation
 * hands it, reading the "item" entry written by GiftRecordRootFragmentDirections. fromBundle sets
 * the class loader, requires the key to be present, reads the value back with a cast, and rejects
 * a missing or null item with IllegalArgumentException.
 */
package com.evnevo.hanshin.module.history.gift

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.evnevo.hanshin.net.model.GiftRecordResponse
import java.io.Serializable

data class GiftTransRecordDetailFragmentArgs(
    val item: GiftRecordResponse
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): GiftTransRecordDetailFragmentArgs {
            // Setting the loader to this app's class loader lets the Bundle unmarshal
            // GiftRecordResponse values, because that class is defined in the app.
            bundle.classLoader = GiftTransRecordDetailFragmentArgs::class.java.classLoader
            val __item : GiftRecordResponse?
            if (bundle.containsKey("item")) {
                if (Parcelable::class.java.isAssignableFrom(GiftRecordResponse::class.java) ||
                        Serializable::class.java.isAssignableFrom(GiftRecordResponse::class.java)) {
                    // The cast fails with ClassCastException if some other type was stored under
                    // "item".
                    __item = bundle.get("item") as GiftRecordResponse?
                } else {
                    throw UnsupportedOperationException(GiftRecordResponse::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                // This catches a key that is present but holds null, for example
                // putParcelable("item", null).
                if (__item == null) {
                    throw IllegalArgumentException("Argument \"item\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"item\" is missing and does not have an android:defaultValue")
            }
            return GiftTransRecordDetailFragmentArgs(__item)
        }
    }
}
