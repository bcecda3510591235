/*
 * Builds RaffleCouponDetailFragmentArgs from a navigation Bundle. couponType is optional and falls
 * back to 0. item is required and must be non-null, otherwise IllegalArgumentException is thrown.
 */
package com.evnevo.hanshin.module.coupon.raffle

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.evnevo.hanshin.net.model.LotteryCouponResponse
import java.io.Serializable

public data class RaffleCouponDetailFragmentArgs(
	public val item: LotteryCouponResponse,
	public val couponType: Int
) : NavArgs {

	public companion object {
		@JvmStatic
		public fun fromBundle(bundle: Bundle): RaffleCouponDetailFragmentArgs {
			// The class loader is set so the Bundle can unmarshal the LotteryCouponResponse with
			// this app's classes.
			bundle.setClassLoader(RaffleCouponDetailFragmentArgs::class.java.classLoader)
			val __couponType : Int
			if (bundle.containsKey("couponType")) {
				__couponType = bundle.getInt("couponType")
			} else {
				__couponType = 0
			}
			val __item : LotteryCouponResponse?
			if (bundle.containsKey("item")) {
				// The item is read only if LotteryCouponResponse is Parcelable or Serializable.
				// Otherwise UnsupportedOperationException is thrown, even when the key is present.
				if (Parcelable::class.java.isAssignableFrom(LotteryCouponResponse::class.java) ||
						Serializable::class.java.isAssignableFrom(LotteryCouponResponse::class.java)) {
					__item = bundle.get("item") as LotteryCouponResponse?
				} else {
					throw UnsupportedOperationException(LotteryCouponResponse::class.java.name +
							" must implement Parcelable or Serializable or must be an Enum.")
				}
				if (__item == null) {
					throw IllegalArgumentException("Argument \"item\" is marked as non-null but was passed a null value.")
				}
			} else {
				throw IllegalArgumentException("Required argument \"item\" is missing and does not have an android:defaultValue")
			}
			return RaffleCouponDetailFragmentArgs(__item, __couponType)
		}
	}
}
