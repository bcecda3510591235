/*
 * Reads the pay screen's navigation arguments from a bundle into a data class that holds one
 * nullable string.
 */
package com.evnevo.hanshin.module.pay

import android.os.Bundle

import androidx.navigation.NavArgs

import kotlin.jvm.JvmStatic

data class PayFragmentArgs(
    val comeFrom: String?
) : NavArgs {

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): PayFragmentArgs {
            val bundle21 = bundle
            bundle21.setClassLoader(PayFragmentArgs::class.java.getClassLoader())
            val __comeFrom: String?
            if (bundle21.containsKey("comeFrom")) {
                __comeFrom = bundle21.getString("comeFrom")
            } else {
                throw IllegalArgumentException("Required argument \"comeFrom\" is missing and does not have an android:defaultValue")
            }
            return PayFragmentArgs(__comeFrom)
        }
    }
}
