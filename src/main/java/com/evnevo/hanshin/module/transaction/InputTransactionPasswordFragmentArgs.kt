/*
 * Typed holder for this screen's navigation arguments: the goto destination id, from, and path.
 * fromBundle builds it from a Bundle and throws IllegalArgumentException when any of the three
 * keys is absent, even path, which may be null. equals and hashCode both use the same three
 * fields.
 */
package com.evnevo.hanshin.module.transaction

import android.os.Bundle
import androidx.navigation.NavArgs

data class InputTransactionPasswordFragmentArgs(
    val goto: Int,
    val from: Int,
    val path: String?
) : NavArgs {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as InputTransactionPasswordFragmentArgs

        if (goto != other.goto) return false
        if (from != other.from) return false
        if (path != other.path) return false

        return true
    }

    override fun hashCode(): Int {
        var result = goto.hashCode()
        result = 31 * result + from.hashCode()
        // A null path hashes as 0, so two args that differ only by a null path still compare and
        // hash alike.
        result = 31 * result + (path?.hashCode() ?: 0)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): InputTransactionPasswordFragmentArgs {
            // Setting the class loader before any reads lets the bundle unparcel values with this
            // app's classes.
            bundle.classLoader = InputTransactionPasswordFragmentArgs::class.java.classLoader
            val __goto : Int
            if (bundle.containsKey("goto")) {
                __goto = bundle.getInt("goto")
            } else {
                throw IllegalArgumentException("Required argument \"goto\" is missing and does not have an android:defaultValue")
            }
            val __from : Int
            if (bundle.containsKey("from")) {
                __from = bundle.getInt("from")
            } else {
                throw IllegalArgumentException("Required argument \"from\" is missing and does not have an android:defaultValue")
            }
            val __path : String?
            if (bundle.containsKey("path")) {
                // A key that is present but holds null still yields null, not an exception.
                __path = bundle.getString("path")
            } else {
                throw IllegalArgumentException("Required argument \"path\" is missing and does not have an android:defaultValue")
            }
            return InputTransactionPasswordFragmentArgs(__goto, __from, __path)
        }
    }
}
