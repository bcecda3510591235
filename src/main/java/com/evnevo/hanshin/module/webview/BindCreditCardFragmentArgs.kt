/*
 * Carries four navigation arguments for a fragment and converts them to and from a Bundle or a
 * SavedStateHandle under the same string keys. The two writers store every field, and the two
 * readers take each key if present and otherwise use the constructor defaults. A round trip only
 * works while the keys stay identical across all four methods. Bundle implements Parcelable, so
 * each Parcelable check on it takes its first branch at runtime.
 */
package com.evnevo.hanshin.module.webview

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import java.io.Serializable

/**
 * These defaults are used both when the class is built directly and when a reader finds a key
 * absent.
 */
data class BindCreditCardFragmentArgs(
  val isFromPayment: Boolean = false,
  val back2: Int = 0,
  val nav2: Int = 0,
  val nav2args: Bundle? = null
) : NavArgs {
  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putBoolean("isFromPayment", this.isFromPayment)
    result.putInt("back2", this.back2)
    result.putInt("nav2", this.nav2)
    // Because Bundle is Parcelable, nav2args is always written with putParcelable, even when it is
    // null, and the Serializable branch is not reached.
    if (Parcelable::class.java.isAssignableFrom(Bundle::class.java)) {
      result.putParcelable("nav2args", this.nav2args as Parcelable?)
    } else if (Serializable::class.java.isAssignableFrom(Bundle::class.java)) {
      result.putSerializable("nav2args", this.nav2args as Serializable?)
    }
    return result
  }

  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("isFromPayment", this.isFromPayment)
    result.set("back2", this.back2)
    result.set("nav2", this.nav2)
    if (Parcelable::class.java.isAssignableFrom(Bundle::class.java)) {
      result.set("nav2args", this.nav2args as Parcelable?)
    } else if (Serializable::class.java.isAssignableFrom(Bundle::class.java)) {
      result.set("nav2args", this.nav2args as Serializable?)
    }
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): BindCreditCardFragmentArgs {
      // Setting the class loader lets Parcelable values inside the bundle be unparceled with this
      // app's classes.
      bundle.classLoader = BindCreditCardFragmentArgs::class.java.classLoader
      val __isFromPayment : Boolean
      // For example, a Bundle holding only "back2" = 5 yields isFromPayment false, back2 5, nav2 0
      // and nav2args null.
      if (bundle.containsKey("isFromPayment")) {
        __isFromPayment = bundle.getBoolean("isFromPayment")
      } else {
        __isFromPayment = false
      }
      val __back2 : Int
      if (bundle.containsKey("back2")) {
        __back2 = bundle.getInt("back2")
      } else {
        __back2 = 0
      }
      val __nav2 : Int
      if (bundle.containsKey("nav2")) {
        __nav2 = bundle.getInt("nav2")
      } else {
        __nav2 = 0
      }
      val __nav2Args : Bundle?
      if (bundle.containsKey("nav2args")) {
        if (Parcelable::class.java.isAssignableFrom(Bundle::class.java) ||
            Serializable::class.java.isAssignableFrom(Bundle::class.java)) {
          // The nullable cast keeps a stored null as null, while a non-Bundle value under this key
          // makes the cast throw ClassCastException.
          __nav2Args = bundle.get("nav2args") as Bundle?
        } else {
          throw UnsupportedOperationException(Bundle::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        __nav2Args = null
      }
      return BindCreditCardFragmentArgs(__isFromPayment, __back2, __nav2, __nav2Args)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
        BindCreditCardFragmentArgs {
      val __isFromPayment : Boolean?
      if (savedStateHandle.contains("isFromPayment")) {
        // Unlike fromBundle, a key that is present but holds null throws here instead of falling
        // back to the default.
        __isFromPayment = savedStateHandle["isFromPayment"]
        if (__isFromPayment == null) {
          throw IllegalArgumentException("Argument \"isFromPayment\" of type boolean does not support null values")
        }
      } else {
        __isFromPayment = false
      }
      val __back2 : Int?
      if (savedStateHandle.contains("back2")) {
        __back2 = savedStateHandle["back2"]
        if (__back2 == null) {
          throw IllegalArgumentException("Argument \"back2\" of type integer does not support null values")
        }
      } else {
        __back2 = 0
      }
      val __nav2 : Int?
      if (savedStateHandle.contains("nav2")) {
        __nav2 = savedStateHandle["nav2"]
        if (__nav2 == null) {
          throw IllegalArgumentException("Argument \"nav2\" of type integer does not support null values")
        }
      } else {
        __nav2 = 0
      }
      val __nav2Args : Bundle?
      if (savedStateHandle.contains("nav2args")) {
        if (Parcelable::class.java.isAssignableFrom(Bundle::class.java) ||
            Serializable::class.java.isAssignableFrom(Bundle::class.java)) {
          // A stored null is accepted because nav2args is nullable, so no null check follows.
          __nav2Args = savedStateHandle.get<Bundle>("nav2args")
        } else {
          throw UnsupportedOperationException(Bundle::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        __nav2Args = null
      }
      // Positional arguments must follow the constructor's field order.
      return BindCreditCardFragmentArgs(__isFromPayment, __back2, __nav2, __nav2Args)
    }
  }
}
