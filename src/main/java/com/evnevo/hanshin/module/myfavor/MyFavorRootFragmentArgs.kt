/*
 * Holds the two required integer arguments of the favourites root screen and converts them to and
 * from a Bundle under the keys selectType and currentPage.
 */
package com.evnevo.hanshin.module.myfavor

import android.os.Bundle
import androidx.navigation.NavArgs

data class MyFavorRootFragmentArgs(
    val selectType: Int,
    val currentPage: Int
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putInt("selectType", this.selectType)
        result.putInt("currentPage", this.currentPage)
        return result
    }

    companion object {
        /**
         * Reads both keys, throwing IllegalArgumentException if either is absent; a bundle holding
         * only selectType fails at the currentPage check, while a present key with any int value
         * is accepted.
         */
        @JvmStatic
        fun fromBundle(bundle: Bundle): MyFavorRootFragmentArgs {
            bundle.classLoader = MyFavorRootFragmentArgs::class.java.classLoader
            val __selectType : Int
            if (bundle.containsKey("selectType")) {
                __selectType = bundle.getInt("selectType")
            } else {
                throw IllegalArgumentException("Required argument \"selectType\" is missing and does not have an android:defaultValue")
            }
            val __currentPage : Int
            if (bundle.containsKey("currentPage")) {
                __currentPage = bundle.getInt("currentPage")
            } else {
                throw IllegalArgumentException("Required argument \"currentPage\" is missing and does not have an android:defaultValue")
            }
            return MyFavorRootFragmentArgs(__selectType, __currentPage)
        }
    }
}
