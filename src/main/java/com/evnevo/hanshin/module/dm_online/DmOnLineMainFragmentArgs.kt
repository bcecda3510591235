/*
 * Carries the optional storeType navigation argument for the main DM fragment, stored under the
 * "storeType" bundle key.
 */
package com.evnevo.hanshin.module.dm_online

import android.os.Bundle
import androidx.navigation.NavArgs

data class DmOnLineMainFragmentArgs(val storeType: String? = null) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): DmOnLineMainFragmentArgs {
            bundle.setClassLoader(DmOnLineMainFragmentArgs::class.java.classLoader)
            // A missing key and a stored null both give storeType = null.
            return DmOnLineMainFragmentArgs(
                                    if (bundle.containsKey("storeType")) bundle.getString("storeType") else null )
        }
    }

    fun toBundle(): Bundle {
        val result = Bundle()
        // The key is written even when storeType is null.
        result.putString("storeType", this.storeType)
        return result
    }
}
