/*
 * Builds the fragment's arguments from a navigation Bundle, where title is required and
 * selectedBankIds may be absent.
 */
package com.evnevo.hanshin.module.consumer

import android.os.Bundle
import androidx.navigation.NavArgs

data class BankSelectionFragmentArgs(
    val title: String,
    val selectedBankIds: Array<out String>?
) : NavArgs {

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): BankSelectionFragmentArgs {
            // The class loader is set on the bundle before any value is read from it.
            bundle.setClassLoader(BankSelectionFragmentArgs::class.java.getClassLoader())
            val __selectedBankIds : Array<out String>?
            if (bundle.containsKey("selectedBankIds")) {
                // A missing key gives null; a present key keeps whatever getStringArray returns.
                __selectedBankIds = bundle.getStringArray("selectedBankIds")
            } else {
                __selectedBankIds = null
            }
            val __title : String
            // A missing title and a title stored as null both throw IllegalArgumentException, so a
            // caller must always supply a non-null title.
            if (bundle.containsKey("title")) {
                __title = bundle.getString("title")
                        ?: throw IllegalArgumentException("Argument \"title\" is marked as non-null but was passed a null value.")
            } else {
                throw IllegalArgumentException("Required argument \"title\" is missing and does not have an android:defaultValue")
            }
            return BankSelectionFragmentArgs(__title, __selectedBankIds)
        }
    }
}
