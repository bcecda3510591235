/*
 * Creates the two navigation actions out of the my-gift printing exchange screen: one to a coupon
 * detail screen with couponId, status and couponType, and one to a record detail screen with
 * orderNo and storeType. Each public function only wraps its values in a private NavDirections,
 * and the values are copied into a new Bundle each time arguments is read.
 */
package com.evnevo.hanshin.module.my_gift

import android.os.Bundle
import androidx.navigation.NavDirections
import com.hanshin.hanshinapp.R

abstract class MyGiftPrintingExchangeFragmentDirections private constructor() {
  companion object {
    fun actionToGiftCouponDetail(
      couponId: String,
      status: Int,
      couponType: Int
    ): NavDirections = ActionMyGiftPrintingExchangeFragmentToGiftCouponDetailFragment(couponId,
        status, couponType)

    fun actionToGiftRecordDetail(orderNo: String, storeType: Int): NavDirections =
        ActionMyGiftPrintingExchangeFragmentToGiftRecordDetailFragment(orderNo,
        storeType)

    private data class ActionMyGiftPrintingExchangeFragmentToGiftCouponDetailFragment(
      val couponId: String,
      val status: Int,
      val couponType: Int
    ) : NavDirections {
      override val actionId: Int =
          R.id.action_myGiftPrintingExchangeFragment_to_giftCouponDetailFragment

      // The keys are fixed strings, so renaming one here changes the name the value arrives under
      // at the destination.
      override val arguments: Bundle
        get() {
          val bundle = Bundle()
          bundle.putString("couponId", this.couponId)
          bundle.putInt("status", this.status)
          bundle.putInt("couponType", this.couponType)
          return bundle
        }
    }

    private data class ActionMyGiftPrintingExchangeFragmentToGiftRecordDetailFragment(
      val orderNo: String,
      val storeType: Int
    ) : NavDirections {
      override val actionId: Int =
          R.id.action_myGiftPrintingExchangeFragment_to_giftRecordDetailFragment

      override val arguments: Bundle
        get() {
          val bundle = Bundle()
          bundle.putString("orderNo", this.orderNo)
          bundle.putInt("storeType", this.storeType)
          return bundle
        }
    }
  }
}
