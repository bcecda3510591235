/*
 * Carries the navigation arguments for the point record screen: a required MyVipCardResponse and a
 * filterType that defaults to 0. toBundle writes them under the keys "filterType" and
 * "currentItem", and fromBundle reads the same keys back, so the two methods must agree on those
 * names. How currentItem is stored is decided at run time from the interfaces MyVipCardResponse
 * implements.
 */
package com.evnevo.hanshin.module.vipCard

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.evnevo.hanshin.net.model.MyVipCardResponse
import java.io.Serializable

data class VipCardPointRecordFragmentArgs(
    val currentItem: MyVipCardResponse,
    val filterType: Int = 0
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putInt("filterType", filterType)
        // Parcelable is tested first, so a type that implements both interfaces is stored as a
        // Parcelable.
        if (Parcelable::class.java.isAssignableFrom(MyVipCardResponse::class.java)) {
            result.putParcelable("currentItem", this.currentItem as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(MyVipCardResponse::class.java)) {
            result.putSerializable("currentItem", this.currentItem as Serializable)
        } else {
            // Reached only when MyVipCardResponse implements neither interface; the failure
            // happens at run time, not at compile time.
            throw UnsupportedOperationException(MyVipCardResponse::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): VipCardPointRecordFragmentArgs {
            // The class loader is set so the bundle can unmarshal the custom MyVipCardResponse
            // type.
            bundle.classLoader = VipCardPointRecordFragmentArgs::class.java.classLoader
            val __filterType : Int
            // A missing filterType falls back to 0, the same value as the constructor default.
            if (bundle.containsKey("filterType")) {
                __filterType = bundle.getInt("filterType")
            } else {
                __filterType = 0
            }
            // currentItem has no default, so an absent key is an error rather than a fallback.
            if (!bundle.containsKey("currentItem")) {
                throw IllegalArgumentException("Required argument \"currentItem\" is missing and does not have an android:defaultValue")
            }
            var __currentItem : MyVipCardResponse?
            if (Parcelable::class.java.isAssignableFrom(MyVipCardResponse::class.java) || Serializable::class.java.isAssignableFrom(
                    MyVipCardResponse::class.java
                )) {
                // bundle.get returns the object in whichever form toBundle stored it, so one cast
                // covers both the Parcelable and the Serializable case.
                __currentItem = bundle.get("currentItem") as MyVipCardResponse?
            } else {
                throw UnsupportedOperationException(MyVipCardResponse::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
            }
            // A key that is present but holds null is rejected here, separately from the
            // missing-key check above.
            if (__currentItem == null) {
                throw IllegalArgumentException("Argument \"currentItem\" is marked as non-null but was passed a null value.")
            }
            return VipCardPointRecordFragmentArgs(currentItem = __currentItem, filterType = __filterType)
        }
    }
}
