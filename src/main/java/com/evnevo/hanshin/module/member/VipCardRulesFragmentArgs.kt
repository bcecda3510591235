/*
 * Rebuilds the arguments for the VIP card rules screen from a navigation Bundle. defaultTab falls
 * back to 1 when its key is absent, while item is required: a missing key or a null value makes
 * fromBundle throw IllegalArgumentException instead of building the args.
 */
package com.evnevo.hanshin.module.member

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.evnevo.hanshin.net.model.MyVipCardResponse
import java.io.Serializable

data class VipCardRulesFragmentArgs(
        val item: MyVipCardResponse,
        val defaultTab: Int
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): VipCardRulesFragmentArgs {
            // Setting the class loader lets the stored MyVipCardResponse be unparcelled with the
            // app's own classes.
            bundle.classLoader = VipCardRulesFragmentArgs::class.java.classLoader
            val __defaultTab : Int
            if (bundle.containsKey("defaultTab")) {
                __defaultTab = bundle.getInt("defaultTab")
            } else {
                __defaultTab = 1
            }
            if (!bundle.containsKey("item")) {
                throw IllegalArgumentException("Required argument \"item\" is missing and does not have an android:defaultValue")
            }
            // This checks the declared type, not the stored value, and fails only if
            // MyVipCardResponse is neither Parcelable nor Serializable.
            if (!Parcelable::class.java.isAssignableFrom(MyVipCardResponse::class.java) && !Serializable::class.java.isAssignableFrom(MyVipCardResponse::class.java)) {
                throw UnsupportedOperationException(MyVipCardResponse::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
            }
            // A stored value of some other type fails the cast with ClassCastException.
            val item = bundle.get("item") as MyVipCardResponse? ?: throw IllegalArgumentException("Argument \"item\" is marked as non-null but was passed a null value.")
            return VipCardRulesFragmentArgs(item, __defaultTab)
        }
    }
}
