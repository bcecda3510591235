/*
 * Carries the single navigation argument, filterType, to the fragment and converts it to and from
 * a Bundle under the key "filterType".
 */
package com.evnevo.hanshin.module.record

import android.os.Bundle
import androidx.navigation.NavArgs

data class PointRecordFragmentArgs(
    val filterType: Int = 1
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putInt("filterType", this.filterType)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): PointRecordFragmentArgs {
            bundle.classLoader = PointRecordFragmentArgs::class.java.classLoader
            val __filterType : Int
            // A missing key falls back to 1, the same as the constructor default, which the
            // fragment maps to historyType 0.
            if (bundle.containsKey("filterType")) {
                __filterType = bundle.getInt("filterType")
            } else {
                __filterType = 1
            }
            return PointRecordFragmentArgs(__filterType)
        }
    }
}
