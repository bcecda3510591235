/*
 * Holds the optional storeType navigation argument and rebuilds it from a Bundle, giving null when
 * the key is missing.
 */
package com.evnevo.hanshin.module.my_gift

import android.os.Bundle
import androidx.navigation.NavArgs

data class MyGiftListFragmentArgs(
  val storeType: String? = null
) : NavArgs {
  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): MyGiftListFragmentArgs {
      // The class loader is set before any value is read from the bundle.
      bundle.setClassLoader(MyGiftListFragmentArgs::class.java.classLoader)
      val __storeType : String?
      if (bundle.containsKey("storeType")) {
        __storeType = bundle.getString("storeType")
      } else {
        __storeType = null
      }
      return MyGiftListFragmentArgs(__storeType)
    }
  }
}
