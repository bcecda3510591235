/*
 * Carries the one required navigation argument of the order detail screen, the order id. toBundle
 * writes it under the "orderId" key, and fromBundle reads it back from the same key, so a bundle
 * from OrderNavigation's detail action can be parsed here.
 */
package com.evnevo.hanshin.module.order

import android.os.Bundle
import androidx.navigation.NavArgs

data class OrderDetailFragmentArgs(
    val orderId: String
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("orderId", this.orderId)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): OrderDetailFragmentArgs {
            bundle.classLoader = OrderDetailFragmentArgs::class.java.classLoader
            val __orderId : String
            // Both a missing key and a key that holds null throw IllegalArgumentException, each
            // with its own message.
            if (bundle.containsKey("orderId")) {
                __orderId = bundle.getString("orderId")
                        ?: throw IllegalArgumentException("Argument \"orderId\" is marked as non-null but was passed a null value.")
            } else {
                throw IllegalArgumentException("Required argument \"orderId\" is missing and does not have an android:defaultValue")
            }
            return OrderDetailFragmentArgs(
                __orderId
            )
        }
    }
}
