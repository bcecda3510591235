/*
 * Carries the optional MyVipCardResponse for AppointmentRecordFragment to and from a Bundle under
 * the key "item". Both toBundle and fromBundle check at runtime whether the class is Parcelable or
 * Serializable, and throw UnsupportedOperationException when it is neither, so both directions
 * agree on how the value is stored.
 */
package com.evnevo.hanshin.module.vipCard

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.evnevo.hanshin.net.model.MyVipCardResponse
import java.io.Serializable

data class AppointmentRecordFragmentArgs(
  val item: MyVipCardResponse?
) : NavArgs {
  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toBundle(): Bundle {
    val result = Bundle()
    // Parcelable is checked first, so a class implementing both is written as a Parcelable; a null
    // item is stored as a null entry.
    if (Parcelable::class.java.isAssignableFrom(MyVipCardResponse::class.java)) {
      result.putParcelable("item", this.item as Parcelable?)
    } else if (Serializable::class.java.isAssignableFrom(MyVipCardResponse::class.java)) {
      result.putSerializable("item", this.item as Serializable?)
    } else {
      throw UnsupportedOperationException(MyVipCardResponse::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): AppointmentRecordFragmentArgs {
      // Setting the class loader lets the bundle rebuild the app's own MyVipCardResponse class
      // when it reads the entry.
      bundle.classLoader = AppointmentRecordFragmentArgs::class.java.classLoader
      val __item : MyVipCardResponse?
      if (bundle.containsKey("item")) {
        if (Parcelable::class.java.isAssignableFrom(MyVipCardResponse::class.java) ||
            Serializable::class.java.isAssignableFrom(MyVipCardResponse::class.java)) {
          __item = bundle.get("item") as MyVipCardResponse?
        } else {
          throw UnsupportedOperationException(MyVipCardResponse::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"item\" is missing and does not have an android:defaultValue")
      }
      return AppointmentRecordFragmentArgs(__item)
    }
  }
}
