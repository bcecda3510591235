/*
 * Passes one required item argument to and from a navigation destination through a Bundle under
 * the "item" key. toBundle stores it as Parcelable or Serializable, depending on which interface
 * the response type implements. fromBundle reads the same key back and checks the same interfaces,
 * so the key and the checks must stay in step between the two methods.
 */
package com.evnevo.hanshin.module.my_gift

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.evnevo.hanshin.net.model.PrintingActivityCommodityListResponse
import java.io.Serializable

data class MyGiftPrintingExchangeFragmentArgs(
        val item: PrintingActivityCommodityListResponse
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        // Parcelable is tested first, so a type that implements both interfaces is stored as
        // Parcelable.
        if (Parcelable::class.java.isAssignableFrom(PrintingActivityCommodityListResponse::class.java)) {
            result.putParcelable("item", this.item)
        } else if (Serializable::class.java.isAssignableFrom(PrintingActivityCommodityListResponse::class.java)) {
            result.putSerializable("item", this.item as Serializable)
        } else {
            throw UnsupportedOperationException(PrintingActivityCommodityListResponse::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): MyGiftPrintingExchangeFragmentArgs {
            // The class loader is set before reading so that the stored app class can be rebuilt
            // from the Bundle.
            bundle.classLoader = MyGiftPrintingExchangeFragmentArgs::class.java.classLoader
            val __item: PrintingActivityCommodityListResponse
            if (bundle.containsKey("item")) {
                if (Parcelable::class.java.isAssignableFrom(PrintingActivityCommodityListResponse::class.java) || Serializable::class.java.isAssignableFrom(PrintingActivityCommodityListResponse::class.java)) {
                    // A key that is present but holds null is rejected rather than producing a
                    // null item.
                    __item = bundle.get("item") as PrintingActivityCommodityListResponse? ?: throw IllegalArgumentException("Argument \"item\" is marked as non-null but was passed a null value.")
                } else {
                    throw UnsupportedOperationException(PrintingActivityCommodityListResponse::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                // The argument has no default, so a Bundle without "item" fails here instead of
                // yielding an empty args object.
                throw IllegalArgumentException("Required argument \"item\" is missing and does not have an android:defaultValue")
            }
            return MyGiftPrintingExchangeFragmentArgs(__item)
        }
    }
}
