/*
 * Holds the two navigation arguments for the brand detail screen and rebuilds them from a Bundle.
 * The id key must be present but its value may be null. The type key falls back to a default when
 * absent but rejects an explicit null. Equality and hashing both combine the two fields.
 */
package com.evnevo.hanshin.module.main.brand

import android.os.Bundle
import androidx.navigation.NavArgs

class BrandDetailFragmentArgs(
    val id: String?,
    val type: String
) : NavArgs {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as BrandDetailFragmentArgs

        if (id != other.id) return false
        if (type != other.type) return false

        return true
    }

    override fun hashCode(): Int {
        // A null id hashes as 0 through Kotlin's nullable hashCode. That value is then mixed with
        // type using the usual multiplier of 31.
        var result: Int = id.hashCode()
        result = 31 * result + type.hashCode()
        return result
    }

    override fun toString(): String {
        return "BrandDetailFragmentArgs(id=$id, type=$type)"
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): BrandDetailFragmentArgs {
            bundle.classLoader = BrandDetailFragmentArgs::class.java.classLoader
            val __id : String?
            if (bundle.containsKey("id")) {
                __id = bundle.getString("id")
            } else {
                throw IllegalArgumentException("Required argument \"id\" is missing and does not have an android:defaultValue")
            }
            val __type : String
            // Only a missing type key uses the default. A key that is present but holds null is
            // rejected here with an IllegalArgumentException.
            if (bundle.containsKey("type")) {
                __type = bundle.getString("type") ?:
                        throw IllegalArgumentException("Argument \"type\" is marked as non-null but was passed a null value.")
            } else {
                __type = "\"brand\""
            }
            return BrandDetailFragmentArgs(__id, __type)
        }
    }
}
