package com.evnevo.hanshin.module.webview

import android.os.Bundle
import androidx.navigation.NavDirections
import app.navigation.GlobalDirections
import com.evnevo.hanshin.net.model.LotteryCouponResponse
import com.evnevo.hanshin.net.model.MyVipCardResponse
import com.evnevo.hanshin.net.model.TicketWalletRedeemListResponse
import com.evnevo.hanshin.net.model.TicketWalletUseListResponse

/**
 * Holds the global navigation actions reachable from the web screen. The private constructor means
 * it is never instantiated; every call goes through the companion.
 */
class WebFragmentDirections private constructor() {
  /**
   * Each function only forwards its arguments, in the same order, to GlobalDirections.factory and
   * returns the NavDirections it builds. Whatever arguments the destination receives are decided
   * there, not here.
   */
  companion object {
    public fun actionGlobalAccountFragment(
      isScrollToMoto: Boolean = false,
      isScrollToCar: Boolean = false,
      storeType: String? = null,
    ): NavDirections = GlobalDirections.factory.actionGlobalAccountFragment(isScrollToMoto,
        isScrollToCar, storeType)


    public fun actionGlobalAppointmentRecordFragment(item: MyVipCardResponse?): NavDirections =
        GlobalDirections.factory.actionGlobalAppointmentRecordFragment(item)

    public fun actionGlobalBalanceCouponFragment(balance: Int = 0, tohome: Boolean = false): NavDirections = GlobalDirections.factory.actionGlobalBalanceCouponFragment(balance, tohome)


    /**
     * selectedBankIds is an Array, not a List. A caller holding a list must convert it before
     * passing it in.
     */
    public fun actionGlobalBankSelectionFragment(title: String, selectedBankIds: Array<String>? =
        null): NavDirections =
        GlobalDirections.factory.actionGlobalBankSelectionFragment(title, selectedBankIds)

    /**
     * back2, nav2 and nav2args default to 0, 0 and null, and those defaults are forwarded to the
     * factory as they are. This function adds no meaning of its own for zero.
     */
    public fun actionGlobalBindCreditCardFragment(
      isFromPayment: Boolean = false,
      back2: Int = 0,
      nav2: Int = 0,
      nav2args: Bundle? = null,
    ): NavDirections = GlobalDirections.factory.actionGlobalBindCreditCardFragment(isFromPayment,
        back2, nav2, nav2args)

    public fun actionGlobalBrandDetailFragment(id: String?, type: String = "\"brand\""): NavDirections = GlobalDirections.factory.actionGlobalBrandDetailFragment(id, type)

    public fun actionGlobalBrandMainFragment(): NavDirections =
        GlobalDirections.factory.actionGlobalBrandMainFragment()

    public fun actionGlobalCanteenDetailFragment(id: String): NavDirections = GlobalDirections.factory.actionGlobalCanteenDetailFragment(id)


    public fun actionGlobalCanteenMainFragment(storeType: String): NavDirections = GlobalDirections.factory.actionGlobalCanteenMainFragment(storeType)


    public fun actionGlobalCommonCouponDetailFragment(couponId: String, status: Int): NavDirections = GlobalDirections.factory.actionGlobalCommonCouponDetailFragment(couponId, status)


    public fun actionGlobalCommonSearchFragment(searchType: Int = 0): NavDirections =
        GlobalDirections.factory.actionGlobalCommonSearchFragment(searchType)

    public fun actionGlobalConsumerAllBankFragment(title: String, storeType: String? = null): NavDirections = GlobalDirections.factory.actionGlobalConsumerAllBankFragment(title, storeType)

    public fun actionGlobalConsumerBankDetailFragment(
      bankId: String,
      storeType: String,
      creditCard: String,
    ): NavDirections = GlobalDirections.factory.actionGlobalConsumerBankDetailFragment(bankId,
        storeType, creditCard)

    /**
     * detailType defaults to -1, unlike the other Int defaults in this class, which are 0 or 1.
     * presentId is nullable but has no default, so callers must pass it explicitly, even as null.
     */
    public fun actionGlobalConsumerCommonDetailFragment(
      activeId: String,
      storeType: String,
      presentId: String?,
      giftType: Int,
      detailType: Int = -1,
    ): NavDirections = GlobalDirections.factory.actionGlobalConsumerCommonDetailFragment(activeId,
        storeType, presentId, giftType, detailType)

    public fun actionGlobalCouponDetailListRootFragment(): NavDirections =
        GlobalDirections.factory.actionGlobalCouponDetailListRootFragment()

    public fun actionGlobalCreditCardFragment(): NavDirections =
        GlobalDirections.factory.actionGlobalCreditCardFragment()

    /**
     * id may be null, but storeId may not.
     */
    public fun actionGlobalDiscountActivityDetailFragment(
      id: String?,
      storeId: String,
      isFromShortcut: Boolean = false,
    ): NavDirections = GlobalDirections.factory.actionGlobalDiscountActivityDetailFragment(id,
        storeId, isFromShortcut)

    public fun actionGlobalDiscountActivityFragment(storeType: String?, filterId: String?): NavDirections = GlobalDirections.factory.actionGlobalDiscountActivityFragment(storeType, filterId)


    /**
     * Both list items are nullable and neither has a default, so a caller passes both, typically
     * with only one of them non-null. Nothing here checks that couponType matches the item
     * supplied.
     */
    public fun actionGlobalElectronicCouponRecordDetailFragment(
      couponType: Int,
      redeemItem: TicketWalletRedeemListResponse?,
      useItem: TicketWalletUseListResponse?,
    ): NavDirections =
        GlobalDirections.factory.actionGlobalElectronicCouponRecordDetailFragment(couponType,
        redeemItem, useItem)

    public fun actionGlobalGameDetailFragment(gameId: String): NavDirections = GlobalDirections.factory.actionGlobalGameDetailFragment(gameId)


    public fun actionGlobalGameWebFragment(url: String): NavDirections =
        GlobalDirections.factory.actionGlobalGameWebFragment(url)

    public fun actionGlobalGiftCouponDetailFragment(
      couponId: String,
      status: Int,
      couponType: Int,
    ): NavDirections = GlobalDirections.factory.actionGlobalGiftCouponDetailFragment(couponId,
        status, couponType)

    public fun actionGlobalGiftRecordRootFragment(
      selectType: Int = 0,
      currentPage: Int = 0,
      isBackToList: Boolean = false,
    ): NavDirections = GlobalDirections.factory.actionGlobalGiftRecordRootFragment(selectType,
        currentPage, isBackToList)

    public fun actionGlobalInputTransactionPasswordFragment(
      type: Int,
      from: Int,
      path: String?,
    ): NavDirections =
        GlobalDirections.factory.actionGlobalInputTransactionPasswordFragment(type, from, path)

    public fun actionGlobalInputVerificationFragment(): NavDirections =
        GlobalDirections.factory.actionGlobalInputVerificationFragment()

    public fun actionGlobalMemberDiscountFragment(): NavDirections =
        GlobalDirections.factory.actionGlobalMemberDiscountFragment()

    public fun actionGlobalMerchandiseCouponRootFragment(selectType: Int = 0, currentPage: Int =
        0): NavDirections =
        GlobalDirections.factory.actionGlobalMerchandiseCouponRootFragment(selectType, currentPage)

    public fun actionGlobalMerchandiseListFragment(storeType: String? = null, filterId: String? = "\"\""): NavDirections = GlobalDirections.factory.actionGlobalMerchandiseListFragment(storeType, filterId)


    public fun actionGlobalMyCouponHostFragment(
      selectPage: Int = 0,
      storeType: String? = null,
      tohome: Boolean = false,
    ): NavDirections = GlobalDirections.factory.actionGlobalMyCouponHostFragment(selectPage,
        storeType, tohome)

    public fun actionGlobalMyGiftActivityFragment(activityId: String, storeType: String): NavDirections = GlobalDirections.factory.actionGlobalMyGiftActivityFragment(activityId, storeType)


    public fun actionGlobalMyGiftListFragment(storeType: String? = null): NavDirections =
        GlobalDirections.factory.actionGlobalMyGiftListFragment(storeType)

    public fun actionGlobalMyParkingSpaceFragment(): NavDirections =
        GlobalDirections.factory.actionGlobalMyParkingSpaceFragment()

    public fun actionGlobalMyVipCardFragment(): NavDirections =
        GlobalDirections.factory.actionGlobalMyVipCardFragment()

    /**
     * selectIndex defaults to -1, not 0, and pushId defaults to null. Both are forwarded
     * unchanged.
     */
    public fun actionGlobalNotificationFragment(selectIndex: Int = -1, pushId: String? = null): NavDirections = GlobalDirections.factory.actionGlobalNotificationFragment(selectIndex, pushId)


    public fun actionGlobalOrderDetailFragment(orderId: String): NavDirections =
        GlobalDirections.factory.actionGlobalOrderDetailFragment(orderId)

    public fun actionGlobalOrderRootFragment(): NavDirections =
        GlobalDirections.factory.actionGlobalOrderRootFragment()

    public fun actionGlobalParkingPaymentDetailFragment(id: String?): NavDirections =
        GlobalDirections.factory.actionGlobalParkingPaymentDetailFragment(id)

    public fun actionGlobalParkingPaymentRecordFragment(): NavDirections =
        GlobalDirections.factory.actionGlobalParkingPaymentRecordFragment()

    public fun actionGlobalParkingSpaceFragment(): NavDirections =
        GlobalDirections.factory.actionGlobalParkingSpaceFragment()

    public fun actionGlobalPayFragment(comeFrom: String?): NavDirections =
        GlobalDirections.factory.actionGlobalPayFragment(comeFrom)

    /**
     * Only propertyValue is required. storeType and presentId fall back to their defaults.
     */
    public fun actionGlobalPointCenterDetailFragment(
      propertyValue: String,
      storeType: String = "\"2\"",
      presentId: String? = null,
    ): NavDirections = GlobalDirections.factory.actionGlobalPointCenterDetailFragment(propertyValue,
        storeType, presentId)

    public fun actionGlobalPointCenterFragment(storeType: String? = null, filterId: String? = "\"\""): NavDirections = GlobalDirections.factory.actionGlobalPointCenterFragment(storeType, filterId)


    public fun actionGlobalPointDonationFragment(): NavDirections =
        GlobalDirections.factory.actionGlobalPointDonationFragment()

    /**
     * filterType defaults to 1 here but to 0 in actionGlobalVipCardPointRecordFragment. Keep this
     * in mind when moving calls between the two.
     */
    public fun actionGlobalPointRecordFragment(filterType: Int = 1): NavDirections =
        GlobalDirections.factory.actionGlobalPointRecordFragment(filterType)

    /**
     * item is non-null. A missing coupon response must be handled before this call.
     */
    public fun actionGlobalRaffleCouponDetailFragment(item: LotteryCouponResponse, couponType: Int =
        0): NavDirections =
        GlobalDirections.factory.actionGlobalRaffleCouponDetailFragment(item, couponType)

    /**
     * Only title has no default, so a call with just a title is allowed. Passing null for both url
     * and html is not rejected here.
     */
    public fun actionGlobalRuleWebFragment(
      title: String?,
      url: String? = null,
      isShowTitleBar: Boolean = true,
      enableMargin: Boolean = false,
      html: String? = null,
      isOutOpen: Boolean = false,
    ): NavDirections = GlobalDirections.factory.actionGlobalRuleWebFragment(title, url,
        isShowTitleBar, enableMargin, html, isOutOpen)

    /**
     * Takes the same back2, nav2 and nav2args trio with the same defaults as
     * actionGlobalBindCreditCardFragment, so a caller can pass one set of values to either.
     */
    public fun actionGlobalSetTransactionPasswordFragment(
      back2: Int = 0,
      nav2: Int = 0,
      nav2args: Bundle? = null,
    ): NavDirections =
        GlobalDirections.factory.actionGlobalSetTransactionPasswordFragment(back2, nav2, nav2args)

    public fun actionGlobalSettingFragment(): NavDirections =
        GlobalDirections.factory.actionGlobalSettingFragment()

    /**
     * errorCount has no default, so every caller must supply the current count.
     */
    public fun actionGlobalTwIDAuthenticationFragment(errorCount: Int): NavDirections = GlobalDirections.factory.actionGlobalTwIDAuthenticationFragment(errorCount)


    /**
     * currentItem is non-null here, while actionGlobalAppointmentRecordFragment accepts a nullable
     * MyVipCardResponse.
     */
    public fun actionGlobalVipCardPointRecordFragment(currentItem: MyVipCardResponse, filterType: Int
        = 0): NavDirections =
        GlobalDirections.factory.actionGlobalVipCardPointRecordFragment(currentItem, filterType)

    /**
     * The parameter order differs from actionGlobalRuleWebFragment: html comes before enableMargin
     * here, but after it there. Named arguments keep callers from swapping them when switching
     * between the two.
     */
    public fun actionGlobalWebFragment(
      url: String?,
      title: String?,
      isShowTitleBar: Boolean = true,
      html: String? = null,
      enableMargin: Boolean = false,
      isOutOpen: Boolean = false,
    ): NavDirections = GlobalDirections.factory.actionGlobalWebFragment(url, title, isShowTitleBar,
        html, enableMargin, isOutOpen)
  }
}
