/*
 * Holds the search screen's navigation argument. fromBundle reads the int under "search_type" and
 * falls back to 0 when the key is absent, matching the constructor default.
 */
package com.evnevo.hanshin.module.search

import android.os.Bundle
import androidx.navigation.NavArgs

data class CommonSearchFragmentArgs(
    val searchType: Int = 0
) : NavArgs {

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): CommonSearchFragmentArgs {
      bundle.setClassLoader(CommonSearchFragmentArgs::class.java.classLoader)
      val __searchType : Int
      if (bundle.containsKey("search_type")) {
        __searchType = bundle.getInt("search_type")
      } else {
        __searchType = 0
      }
      return CommonSearchFragmentArgs(__searchType)
    }

  }
}
