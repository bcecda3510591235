/*
 * Holds the four string navigation arguments for EnableBioLoginFragment and converts them to and
 * from a Bundle or a SavedStateHandle under the same key names. The two factory methods rebuild
 * the object and check the keys in a fixed order: mobile, token, firstLogin, hsRefreshToken. They
 * throw IllegalArgumentException at the first key that is absent or mapped to null, so a partially
 * filled source never yields an instance.
 */
package com.evnevo.hanshin.module.login

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

/**
 * All four fields are non-null Strings with no default values, so every caller that navigates here
 * must supply each one.
 */
data class EnableBioLoginFragmentArgs(
  val mobile: String,
  val token: String,
  val firstLogin: String,
  val hsRefreshToken: String
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    // These key strings must stay identical to the ones read in fromBundle, or a round trip
    // through toBundle will fail as a missing argument.
    result.putString("mobile", this.mobile)
    result.putString("token", this.token)
    result.putString("firstLogin", this.firstLogin)
    result.putString("hsRefreshToken", this.hsRefreshToken)
    return result
  }

  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    // Uses the same keys as toSavedStateHandle's counterpart fromSavedStateHandle, so values
    // stored here read back unchanged.
    result.set("mobile", this.mobile)
    result.set("token", this.token)
    result.set("firstLogin", this.firstLogin)
    result.set("hsRefreshToken", this.hsRefreshToken)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): EnableBioLoginFragmentArgs {
      // Sets the class loader on the bundle before reading it, as Bundle requires for unparcelling
      // values.
      bundle.setClassLoader(EnableBioLoginFragmentArgs::class.java.classLoader)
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
      val __firstLogin : String?
      if (bundle.containsKey("firstLogin")) {
        __firstLogin = bundle.getString("firstLogin")
        if (__firstLogin == null) {
          throw IllegalArgumentException("Argument \"firstLogin\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"firstLogin\" is missing and does not have an android:defaultValue")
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
      // Reached only after all four values passed both checks, so each constructor argument here
      // is non-null.
      return EnableBioLoginFragmentArgs(__mobile, __token, __firstLogin, __hsRefreshToken)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): EnableBioLoginFragmentArgs {
      val __mobile : String?
      if (savedStateHandle.contains("mobile")) {
        // The indexed get returns whatever type is stored under the key. A non-String value stored
        // under "mobile" is not rejected by the null check below.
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
      val __firstLogin : String?
      if (savedStateHandle.contains("firstLogin")) {
        __firstLogin = savedStateHandle["firstLogin"]
        if (__firstLogin == null) {
          throw IllegalArgumentException("Argument \"firstLogin\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"firstLogin\" is missing and does not have an android:defaultValue")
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
      // As in fromBundle, every value reaching this line has been confirmed present and non-null.
      return EnableBioLoginFragmentArgs(__mobile, __token, __firstLogin, __hsRefreshToken)
    }
  }
}
