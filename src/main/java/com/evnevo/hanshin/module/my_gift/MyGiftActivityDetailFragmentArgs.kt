/*
 * Holds the three string arguments of the activity detail screen and converts them to and from a
 * Bundle, using each field's name as its key. fromBundle demands that every key be present and
 * non-null and throws IllegalArgumentException otherwise, so a Bundle made by toBundle reads back
 * into equal values.
 */
package com.evnevo.hanshin.module.my_gift

import android.os.Bundle
import androidx.navigation.NavArgs

data class MyGiftActivityDetailFragmentArgs(
  val activeId: String,
  val presentId: String,
  val storeType: String
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putString("activeId", this.activeId)
    result.putString("presentId", this.presentId)
    result.putString("storeType", this.storeType)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): MyGiftActivityDetailFragmentArgs {
      // Sets this class's loader on the bundle so it can unparcel its contents with it.
      bundle.setClassLoader(MyGiftActivityDetailFragmentArgs::class.java.classLoader)
      // Each argument goes through two separate checks: a missing key and a key mapped to null
      // throw different messages, for example a bundle holding activeId as null fails with the
      // "marked as non-null" error.
      val __activeId : String?
      if (bundle.containsKey("activeId")) {
        __activeId = bundle.getString("activeId")
        if (__activeId == null) {
          throw IllegalArgumentException("Argument \"activeId\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"activeId\" is missing and does not have an android:defaultValue")
      }
      val __presentId : String?
      if (bundle.containsKey("presentId")) {
        __presentId = bundle.getString("presentId")
        if (__presentId == null) {
          throw IllegalArgumentException("Argument \"presentId\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"presentId\" is missing and does not have an android:defaultValue")
      }
      val __storeType : String?
      if (bundle.containsKey("storeType")) {
        __storeType = bundle.getString("storeType")
        if (__storeType == null) {
          throw IllegalArgumentException("Argument \"storeType\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"storeType\" is missing and does not have an android:defaultValue")
      }
      // Reached only after all three values have passed their checks.
      return MyGiftActivityDetailFragmentArgs(__activeId, __presentId, __storeType)
    }
  }
}
