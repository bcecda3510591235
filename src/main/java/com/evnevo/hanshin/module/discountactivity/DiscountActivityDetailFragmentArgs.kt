/*
 * Holds the detail screen's navigation arguments and converts them to and from a Bundle under
 * fixed keys. toBundle always writes all three keys. fromBundle requires the id and storeId keys,
 * rejects a null storeId, and defaults isFromShortcut to false when it is absent, so a bundle made
 * by toBundle reads back into an equal object.
 */
package com.evnevo.hanshin.module.discountactivity

import android.os.Bundle
import androidx.navigation.NavArgs

data class DiscountActivityDetailFragmentArgs(
    val id: String?,
    val storeId: String,
    val isFromShortcut: Boolean = false
) : NavArgs {

    /**
     * A null id is stored as a null string, which fromBundle accepts because it checks only that
     * the key exists.
     */
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString(ARG_ID, this.id)
        result.putString(ARG_STORE_ID, this.storeId)
        result.putBoolean(ARG_FROM_SHORTCUT, this.isFromShortcut)
        return result
    }

    companion object {
        private const val ARG_ID = "id"
        private const val ARG_STORE_ID = "storeId"
        private const val ARG_FROM_SHORTCUT = "isFromShortcut"

        @JvmStatic
        fun fromBundle(bundle: Bundle): DiscountActivityDetailFragmentArgs {
            return bundle.run {
                // Sets the class loader before reading so the bundle unparcels with this module's
                // classes.
                classLoader = DiscountActivityDetailFragmentArgs::class.java.classLoader
                if (containsKey(ARG_ID).not()) {
                    throw IllegalArgumentException("Required argument \"$ARG_ID\" is missing and does not have an android:defaultValue")
                }
                val argId = getString(ARG_ID)
                if (containsKey(ARG_STORE_ID).not()) {
                    throw java.lang.IllegalArgumentException("Required argument \"$ARG_STORE_ID\" is missing and does not have an android:defaultValue")
                }


                // storeId must be both present and non-null; either failure throws
                // IllegalArgumentException.
                val argStoreIdR = getString(ARG_STORE_ID)
                    ?: throw IllegalArgumentException("Argument \"$ARG_STORE_ID\" is marked as non-null but was passed a null value.")

                // Matches the constructor default, so a missing flag reads back as false.
                val argFromShortcutR: Boolean =
                    if (containsKey(ARG_FROM_SHORTCUT)) getBoolean(ARG_FROM_SHORTCUT) else false

                return@run DiscountActivityDetailFragmentArgs(
                    argId,
                    argStoreIdR,
                    argFromShortcutR
                )
            }
        }
    }
}
