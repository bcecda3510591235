/*
 * Rebuilds the donate screen's one required argument from a Bundle written under the key "item",
 * as MyGiftActivityFragmentDirections does. fromBundle checks everything before constructing, so a
 * returned instance always holds a non-null item.
 */
package com.evnevo.hanshin.module.my_gift

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.evnevo.hanshin.net.model.PrintingActivityListResponse
import java.io.Serializable

data class PrintingDonateFragmentArgs(
    val item: PrintingActivityListResponse
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): PrintingDonateFragmentArgs {
            // Setting the class loader first lets a stored Parcelable be unmarshalled into the
            // app's own class when get is called below.
            bundle.classLoader = PrintingDonateFragmentArgs::class.java.classLoader
            val __item : PrintingActivityListResponse?
            if (bundle.containsKey("item")) {
                if (Parcelable::class.java.isAssignableFrom(PrintingActivityListResponse::class.java) ||
                        Serializable::class.java.isAssignableFrom(PrintingActivityListResponse::class.java)) {
                    __item = bundle.get("item") as PrintingActivityListResponse?
                } else {
                    throw UnsupportedOperationException(PrintingActivityListResponse::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum.")
                }
                // A key that is present but maps to null is rejected here, and a missing key is
                // rejected below, both with IllegalArgumentException.
                if (__item == null) {
                    throw IllegalArgumentException("Argument \"item\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"item\" is missing and does not have an android:defaultValue")
            }
            return PrintingDonateFragmentArgs(__item)
        }
    }
}
