/*
 * Carries the four required navigation arguments of the profile data input screen and converts
 * them to and from a Bundle or a SavedStateHandle. Both readers throw IllegalArgumentException
 * when a key is missing or when a string argument holds null, so a partial set of arguments is
 * never built. Writers and readers use the same four key strings, so writing an instance to either
 * store and reading it back gives an equal data class instance.
 */
package com.evnevo.hanshin.module.login

import android.os.Bundle

import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class InputProfileDataFragmentArgs(
  val mobile: String,
  val token: String,
  val viewType: Int,
  val hsRefreshToken: String
) : NavArgs {
  /**
   * Writes under the exact keys that fromBundle reads, so renaming a key on only one side breaks
   * the round trip.
   */
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putString("mobile", this.mobile)
    result.putString("token", this.token)
    result.putInt("viewType", this.viewType)
    result.putString("hsRefreshToken", this.hsRefreshToken)
    return result
  }

  /**
   * Mirrors toBundle for SavedStateHandle, using the keys that fromSavedStateHandle reads back.
   */
  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("mobile", this.mobile)
    result.set("token", this.token)
    result.set("viewType", this.viewType)
    result.set("hsRefreshToken", this.hsRefreshToken)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): InputProfileDataFragmentArgs {
      bundle.setClassLoader(InputProfileDataFragmentArgs::class.java.classLoader)
      // Each string argument is checked twice. A missing key throws, and a key that is present but
      // mapped to null also throws, with a message naming the argument.
      val __mobile : String?
      if (bundle.containsKey("mobile")) {
        __mobile = bundle.getString("mobile")
        if (__mobile == null) {
          throw IllegalArgumentException("Argument \"mobile\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"mobile\" is missing and does not have an android:defaultValue")
      }
      val __token : String?
      if (bundle.containsKey("token")) {
        __token = bundle.getString("token")
        if (__token == null) {
          throw IllegalArgumentException("Argument \"token\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"token\" is missing and does not have an android:defaultValue")
      }
      val __viewType : Int
      if (bundle.containsKey("viewType")) {
        // Only presence is checked, because getInt returns a primitive and cannot yield null.
        __viewType = bundle.getInt("viewType")
      } else {
        throw IllegalArgumentException("Required argument \"viewType\" is missing and does not have an android:defaultValue")
      }
      val __hsRefreshToken : String?
      if (bundle.containsKey("hsRefreshToken")) {
        __hsRefreshToken = bundle.getString("hsRefreshToken")
        if (__hsRefreshToken == null) {
          throw IllegalArgumentException("Argument \"hsRefreshToken\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"hsRefreshToken\" is missing and does not have an android:defaultValue")
      }
      return InputProfileDataFragmentArgs(__mobile, __token, __viewType, __hsRefreshToken)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): InputProfileDataFragmentArgs {
      // Applies the same checks as fromBundle, except that the handle's getter is nullable for
      // every type, so viewType needs its own null check too.
      val __mobile : String?
      if (savedStateHandle.contains("mobile")) {
        __mobile = savedStateHandle["mobile"]
        if (__mobile == null) {
          throw IllegalArgumentException("Argument \"mobile\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"mobile\" is missing and does not have an android:defaultValue")
      }
      val __token : String?
      if (savedStateHandle.contains("token")) {
        __token = savedStateHandle["token"]
        if (__token == null) {
          throw IllegalArgumentException("Argument \"token\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"token\" is missing and does not have an android:defaultValue")
      }
      // Declared as Int? because the handle can hold null under an existing key. That null is
      // rejected with an error specific to integer arguments.
      val __viewType : Int?
      if (savedStateHandle.contains("viewType")) {
        __viewType = savedStateHandle["viewType"]
        if (__viewType == null) {
          throw IllegalArgumentException("Argument \"viewType\" of type integer does not support null values")
        }
      } else {
        throw IllegalArgumentException("Required argument \"viewType\" is missing and does not have an android:defaultValue")
      }
      val __hsRefreshToken : String?
      if (savedStateHandle.contains("hsRefreshToken")) {
        __hsRefreshToken = savedStateHandle["hsRefreshToken"]
        if (__hsRefreshToken == null) {
          throw IllegalArgumentException("Argument \"hsRefreshToken\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"hsRefreshToken\" is missing and does not have an android:defaultValue")
      }
      // Reached only when all four values are present and non-null, so smart casts let the
      // nullable locals pass as non-null constructor parameters.
      return InputProfileDataFragmentArgs(__mobile, __token, __viewType, __hsRefreshToken)
    }
  }
}
