/*
 * Carries the two required string arguments, activityId and storeType, between navigation
 * destinations. toBundle writes each value under a key equal to its property name, and fromBundle
 * reads those same keys back. fromBundle rejects a bundle whose keys are missing or hold null, so
 * each instance always holds two non-null strings.
 */
package com.evnevo.hanshin.module.my_gift

import android.os.Bundle
import androidx.navigation.NavArgs

data class MyGiftActivityFragmentArgs(
  val activityId: String,
  val storeType: String
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putString("activityId", this.activityId)
    result.putString("storeType", this.storeType)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): MyGiftActivityFragmentArgs {
      // The class loader is set on the bundle before any value is read from it.
      bundle.classLoader = MyGiftActivityFragmentArgs::class.java.classLoader
      val __activityId : String
      // A missing key and a key holding null raise different messages, so the two cases can be
      // told apart.
      if (bundle.containsKey("activityId")) {
        __activityId = bundle.getString("activityId") ?:
            throw IllegalArgumentException("Argument \"activityId\" is marked as non-null but was passed a null value.")
      } else {
        throw IllegalArgumentException("Required argument \"activityId\" is missing and does not have an android:defaultValue")
      }
      val __storeType : String
      if (bundle.containsKey("storeType")) {
        __storeType = bundle.getString("storeType") ?:
            throw IllegalArgumentException("Argument \"storeType\" is marked as non-null but was passed a null value.")
      } else {
        throw IllegalArgumentException("Required argument \"storeType\" is missing and does not have an android:defaultValue")
      }
      // For example, a bundle holding activityId "a1" and storeType "s" yields an instance equal
      // to MyGiftActivityFragmentArgs("a1", "s"), which round-trips through toBundle unchanged.
      return MyGiftActivityFragmentArgs(__activityId, __storeType)
    }
  }
}
