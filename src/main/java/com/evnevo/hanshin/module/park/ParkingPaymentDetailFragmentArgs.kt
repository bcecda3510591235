/*
 * Holds the payment detail screen's navigation argument and rebuilds it from a Bundle. A missing
 * "id" key throws, but a present key may still give a null id.
 */
package com.evnevo.hanshin.module.park

import android.os.Bundle
import androidx.navigation.NavArgs

data class ParkingPaymentDetailFragmentArgs(
  val id: String?
) : NavArgs {

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): ParkingPaymentDetailFragmentArgs {
      bundle.classLoader = ParkingPaymentDetailFragmentArgs::class.java.classLoader
      val __id : String?
      if (bundle.containsKey("id")) {
        __id = bundle.getString("id")
      } else {
        throw IllegalArgumentException("Required argument \"id\" is missing and does not have an android:defaultValue")
      }
      return ParkingPaymentDetailFragmentArgs(__id)
    }
  }
}
