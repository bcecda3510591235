/*
 * Holds the two integer navigation arguments for the merchandise coupon root screen and converts
 * them to and from a Bundle under the keys selectType and currentPage. Both values default to 0,
 * whether the constructor omits them or a bundle lacks the key. Equality, hashing and the text
 * form all use both values.
 */
package com.evnevo.hanshin.module.coupon.electronic

import android.os.Bundle
import androidx.navigation.NavArgs

class MerchandiseCouponRootFragmentArgs(
    val selectType: Int = 0,
    val currentPage: Int = 0
) : NavArgs {

    /**
     * Always writes both keys, so fromBundle on the result rebuilds an equal instance.
     */
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putInt("selectType", this.selectType)
        result.putInt("currentPage", this.currentPage)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as MerchandiseCouponRootFragmentArgs

        if (this.selectType != other.selectType) return false
        if (this.currentPage != other.currentPage) return false

        return true
    }

    override fun hashCode(): Int {
        // For example, selectType 1 and currentPage 2 give 31 * 1 + 2 = 33.
        var result = this.selectType
        result = 31 * result + this.currentPage
        return result
    }

    override fun toString(): String {
        return "MerchandiseCouponRootFragmentArgs(selectType=${this.selectType}, currentPage=${this.currentPage})"
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): MerchandiseCouponRootFragmentArgs {
            bundle.setClassLoader(MerchandiseCouponRootFragmentArgs::class.java.classLoader)
            val __selectType: Int
            // A missing key yields 0, which matches the constructor default.
            if (bundle.containsKey("selectType")) {
                __selectType = bundle.getInt("selectType")
            } else {
                __selectType = 0
            }
            val __currentPage: Int
            if (bundle.containsKey("currentPage")) {
                __currentPage = bundle.getInt("currentPage")
            } else {
                __currentPage = 0
            }

            return MerchandiseCouponRootFragmentArgs(__selectType, __currentPage)
        }
    }
}
