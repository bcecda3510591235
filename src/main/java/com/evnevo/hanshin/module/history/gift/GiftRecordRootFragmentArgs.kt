/*
 * Holds the three navigation arguments of the gift record root screen and converts them to and
 * from a Bundle under fixed string keys.
 */
package com.evnevo.hanshin.module.history.gift

import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.navigation.NavArgs

data class GiftRecordRootFragmentArgs(
    val selectType: Int = 0,
    val currentPage: Int = 0,
    val isBackToList: Boolean = false
) : NavArgs {
    /**
     * These keys must match the ones read in fromBundle or the values are lost on the round trip.
     */
    fun toBundle() = bundleOf(
        "selectType" to this.selectType,
        "currentPage" to this.currentPage,
        "isBackToList" to this.isBackToList
    )

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): GiftRecordRootFragmentArgs {
            // The class loader is set before reading values out of the bundle.
            bundle.classLoader = GiftRecordRootFragmentArgs::class.java.classLoader
            return GiftRecordRootFragmentArgs(
                                if (bundle.containsKey("selectType")) {
                bundle.getInt("selectType")
            } else {
                0
            }, 
                        if (bundle.containsKey("currentPage")) {
                bundle.getInt("currentPage")
            } else {
                0
            }, 
                        if (bundle.containsKey("isBackToList")) {
                bundle.getBoolean("isBackToList")
            } else {
                false
            }
            )
        }
    }
}
