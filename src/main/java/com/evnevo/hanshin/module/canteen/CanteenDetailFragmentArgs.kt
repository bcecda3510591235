package com.evnevo.hanshin.module.canteen

import android.os.Bundle
import androidx.navigation.NavArgs

/**
 * Navigation arguments of the canteen detail screen: the canteen's id, under "id" (the key the
 * global action to this screen writes).
 */
data class CanteenDetailFragmentArgs(
    val canteenId: String
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("id", this.canteenId)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): CanteenDetailFragmentArgs {
            bundle.setClassLoader(CanteenDetailFragmentArgs::class.java.classLoader)
            // A missing "id" key and a key holding null both throw, so this screen can never open
            // without a canteen id.
            if (!bundle.containsKey("id")) {
                throw IllegalArgumentException("Required argument \"id\" is missing and does not have an android:defaultValue")
            }
            val canteenId = bundle.getString("id")
                ?: throw IllegalArgumentException("Argument \"id\" is marked as non-null but was passed a null value.")
            // Only "id" is read, the key toBundle writes, so a bundle from toBundle always reads
            // back the same id.
            return CanteenDetailFragmentArgs(canteenId)
        }
    }
}
