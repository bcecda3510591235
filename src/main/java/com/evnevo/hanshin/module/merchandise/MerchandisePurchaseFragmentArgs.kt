/*
 * Rebuilds the purchase screen's arguments from a Bundle written by the purchase direction in
 * MerchandiseFragmentDirections. fromBundle reads the required "commodity" entry. It rejects a
 * bundle where that entry is absent or null, or where its type is neither Parcelable nor
 * Serializable.
 */
package com.evnevo.hanshin.module.merchandise

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.evnevo.hanshin.net.model.CommodityResponse
import java.io.Serializable

data class MerchandisePurchaseFragmentArgs(
        val commodity: CommodityResponse
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): MerchandisePurchaseFragmentArgs {
            // The class loader is set before any read so that a Parcelable CommodityResponse can
            // be unmarshalled with this app's classes.
            bundle.classLoader = MerchandisePurchaseFragmentArgs::class.java.classLoader
            val __commodity : CommodityResponse?
            if (bundle.containsKey("commodity")) {
                if (Parcelable::class.java.isAssignableFrom(CommodityResponse::class.java) ||
                        Serializable::class.java.isAssignableFrom(CommodityResponse::class.java)) {
                    __commodity = bundle.get("commodity") as CommodityResponse?
                } else {
                    throw UnsupportedOperationException(CommodityResponse::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                // A key that is present but holds null is rejected like a missing one, so the
                // constructor always receives a non-null commodity.
                if (__commodity == null) {
                    throw IllegalArgumentException("Argument \"commodity\" is marked as non-null " +
                            "but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"commodity\" is missing and " +
                        "does not have an android:defaultValue")
            }
            return MerchandisePurchaseFragmentArgs(__commodity)
        }
    }
}
