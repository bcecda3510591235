/*
 * Rebuilds the fragment's navigation argument from a Bundle: fromBundle reads the required
 * errorCount integer and wraps it in this data class, failing fast when the key is absent.
 */
package com.evnevo.hanshin.module.twid

import android.os.Bundle
import androidx.navigation.NavArgs

data class TwIDAuthenticationFragmentArgs(val errorCount: Int) : NavArgs{

    companion object {
        @Suppress("NULLABILITY_MISMATCH_BASED_ON_JAVA_ANNOTATIONS")
        @JvmStatic
        fun fromBundle(bundle: Bundle): TwIDAuthenticationFragmentArgs {
            bundle.classLoader = TwIDAuthenticationFragmentArgs::class.java.classLoader
            val __errorCount : Int
            // errorCount has no default value, so a missing key throws IllegalArgumentException.
            if (bundle.containsKey("errorCount")) {
                __errorCount = bundle.getInt("errorCount")
            } else {
              throw IllegalArgumentException("Required argument \"errorCount\" is missing and does not have an android:defaultValue")
            }
            return TwIDAuthenticationFragmentArgs(__errorCount)
        }
    }
}
