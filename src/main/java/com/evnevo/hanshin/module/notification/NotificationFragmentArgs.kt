/*
 * Holds the notification screen's navigation arguments, a selected index and an optional push id,
 * and converts them to and from a Bundle under the keys "selectIndex" and "pushId". Missing keys
 * fall back to -1 and null, matching the constructor defaults.
 */
package com.evnevo.hanshin.module.notification

import android.os.Bundle
import androidx.navigation.NavArgs

data class NotificationFragmentArgs(
    val selectIndex: Int = -1,
    val pushId: String? = null
) : NavArgs {
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putInt("selectIndex", this.selectIndex)
        result.putString("pushId", this.pushId)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): NotificationFragmentArgs {
            bundle.setClassLoader(NotificationFragmentArgs::class.java.classLoader)
            val __selectIndex : Int
            // Reading only when the key is present makes a bundle without selectIndex yield -1,
            // rather than getInt's own default of 0.
            if (bundle.containsKey("selectIndex")) {
                __selectIndex = bundle.getInt("selectIndex")
            } else {
                __selectIndex = -1
            }
            val __pushId : String?
            if (bundle.containsKey("pushId")) {
                __pushId = bundle.getString("pushId")
            } else {
                __pushId = null
            }
            return NotificationFragmentArgs(__selectIndex, __pushId)
        }
    }
}
