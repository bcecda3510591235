/*
 * Carries the three navigation arguments of the password screen: where to pop back to, the action
 * to run on success and that action's bundle. fromBundle reads them under the keys "back2", "nav2"
 * and "nav2args", and a missing key gives 0 or null. equals and hashCode compare all three fields.
 */
package com.evnevo.hanshin.module.transaction

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import java.io.Serializable

class SetTransactionPasswordFragmentArgs(
    val backDestination: Int = 0,
    val actionId: Int = 0,
    val actionArgs: Bundle? = null
) : NavArgs {


    /**
     * actionArgs is compared with Bundle's equals, which Bundle does not override, so two args
     * objects are equal only if they share the same bundle instance.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as SetTransactionPasswordFragmentArgs

        if (backDestination != other.backDestination) return false
        if (actionId != other.actionId) return false
        if (actionArgs != other.actionArgs) return false

        return true
    }

    /**
     * Uses the usual 31 multiplier over the three fields; a null actionArgs contributes 0.
     */
    override fun hashCode(): Int {
        var result = backDestination.hashCode()
        result = 31 * result + actionId.hashCode()
        result = 31 * result + (actionArgs?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "SetTransactionPasswordFragmentArgs(back2=$backDestination, nav2=$actionId, nav2args=$actionArgs)"
    }

    companion object {

        @JvmStatic
        @Suppress("DEPRECATION")
        fun fromBundle(bundle: Bundle): SetTransactionPasswordFragmentArgs {
            // Setting the class loader lets Parcelable values nested inside the bundle be
            // unmarshalled.
            bundle.classLoader = SetTransactionPasswordFragmentArgs::class.java.classLoader
            val __backDestination : Int
            // If the key is absent the value is 0, which the fragment reads as "no destination" or
            // "no action".
            if (bundle.containsKey("back2")) {
                __backDestination = bundle.getInt("back2")
            } else {
                __backDestination = 0
            }
            val __actionId : Int
            if (bundle.containsKey("nav2")) {
                __actionId = bundle.getInt("nav2")
            } else {
                __actionId = 0
            }
            val __actionArgs : Bundle?
            if (bundle.containsKey("nav2args")) {
                if (Parcelable::class.java.isAssignableFrom(Bundle::class.java) ||
                    Serializable::class.java.isAssignableFrom(Bundle::class.java)) {
                    // A null stored under "nav2args" passes through the cast as null.
                    __actionArgs = bundle.get("nav2args") as Bundle?
                } else {
                    throw UnsupportedOperationException(Bundle::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                __actionArgs = null
            }
            return SetTransactionPasswordFragmentArgs(__backDestination, __actionId, __actionArgs)
        }
    }
}
