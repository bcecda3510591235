/*
 * Reads the single required record argument from a Bundle. It throws if the key is missing, if the
 * record class cannot be stored in a bundle, or if the stored value is null.
 */
package com.evnevo.hanshin.module.history.gift

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.evnevo.hanshin.net.model.GiftRecordResponse
import java.io.Serializable

data class GiftRedeemRecordDetailFragmentArgs(
    val item: GiftRecordResponse
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): GiftRedeemRecordDetailFragmentArgs {
            bundle.classLoader = GiftRedeemRecordDetailFragmentArgs::class.java.classLoader
            val __item : GiftRecordResponse?
            if (bundle.containsKey("item")) {
                // The check is on the class, not on the value: if GiftRecordResponse is neither
                // Parcelable nor Serializable, every bundle with this key throws.
                if (Parcelable::class.java.isAssignableFrom(GiftRecordResponse::class.java) ||
                                Serializable::class.java.isAssignableFrom(GiftRecordResponse::class.java)) {
                    // The cast is to a nullable type so a stored null gets past the cast and is
                    // rejected by the check below.
                    __item = bundle.get("item") as GiftRecordResponse?
                } else {
                    throw UnsupportedOperationException(GiftRecordResponse::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                if (__item == null) {
                    throw IllegalArgumentException("Argument \"item\" is marked as non-null but was passed a null value.")
                }
            } else {
                // A missing key is an error because the argument has no default value.
                throw IllegalArgumentException("Required argument \"item\" is missing and does not have an android:defaultValue")
            }
            return GiftRedeemRecordDetailFragmentArgs(__item)
        }
    }
}
