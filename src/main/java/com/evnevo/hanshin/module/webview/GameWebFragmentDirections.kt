/*
 * Provides the navigation actions reachable from the game web screen. Each function forwards its
 * arguments unchanged and in the same order to the function of the same name on GlobalDirections,
 * and returns the NavDirections that call builds. Nothing is stored between calls, so the
 * functions can be called in any order and any number of times. Defaults declared here apply only
 * when a caller leaves an argument out, and GlobalDirections then receives those values as if they
 * had been passed.
 */
package com.evnevo.hanshin.module.webview

import android.os.Bundle
import androidx.navigation.NavDirections
import app.navigation.GlobalDirections
import com.evnevo.hanshin.net.model.LotteryCouponResponse
import com.evnevo.hanshin.net.model.MyVipCardResponse
import com.evnevo.hanshin.net.model.TicketWalletRedeemListResponse
import com.evnevo.hanshin.net.model.TicketWalletUseListResponse

/**
 * The private constructor blocks instantiation, so the only way in is through the companion
 * functions, called on the class name.
 */
class GameWebFragmentDirections private constructor() {
  /**
   * A companion object makes call sites read GameWebFragmentDirections.actionGlobalX(...), the
   * same shape as a static factory.
   */
  companion object {
    fun actionGlobalGameDetailFragment(gameId: String): NavDirections = GlobalDirections.actionGlobalGameDetailFragment(gameId)

    /**
     * Leaving out searchType sends 0.
     */
    fun actionGlobalCommonSearchFragment(searchType: Int = 0): NavDirections = GlobalDirections.actionGlobalCommonSearchFragment(searchType)

    fun actionGlobalMemberDiscountFragment(): NavDirections = GlobalDirections.actionGlobalMemberDiscountFragment()

    /**
     * The parameter order here is title, url, isShowTitleBar, enableMargin, html, isOutOpen. This
     * differs from actionGlobalWebFragment, so positional calls moved between the two would mix up
     * title and url, and html and enableMargin. Named arguments avoid that.
     */
    fun actionGlobalRuleWebFragment(
      title: String?,
      url: String? = null,
      isShowTitleBar: Boolean = true,
      enableMargin: Boolean = false,
      html: String? = null,
      isOutOpen: Boolean = false
    ): NavDirections =
        GlobalDirections.actionGlobalRuleWebFragment(title, url, isShowTitleBar, enableMargin, html, isOutOpen)

    /**
     * url comes first here, and html comes before enableMargin. Both url and title may be null and
     * are forwarded as given.
     */
    fun actionGlobalWebFragment(
      url: String?,
      title: String?,
      isShowTitleBar: Boolean = true,
      html: String? = null,
      enableMargin: Boolean = false,
      isOutOpen: Boolean = false
    ): NavDirections =
        GlobalDirections.actionGlobalWebFragment(url, title, isShowTitleBar, html, enableMargin, isOutOpen)

    /**
     * item is nullable here, while actionGlobalVipCardPointRecordFragment requires a non-null
     * MyVipCardResponse.
     */
    fun actionGlobalAppointmentRecordFragment(item: MyVipCardResponse?): NavDirections =
        GlobalDirections.actionGlobalAppointmentRecordFragment(item)

    fun actionGlobalInputVerificationFragment(): NavDirections = GlobalDirections.actionGlobalInputVerificationFragment()

    fun actionGlobalPointDonationFragment(): NavDirections = GlobalDirections.actionGlobalPointDonationFragment()

    fun actionGlobalPayFragment(comeFrom: String?): NavDirections = GlobalDirections.actionGlobalPayFragment(comeFrom)

    /**
     * Calling with no arguments forwards selectPage 0, storeType null and tohome false.
     */
    fun actionGlobalMyCouponHostFragment(
      selectPage: Int = 0,
      storeType: String? = null,
      tohome: Boolean = false
    ): NavDirections = GlobalDirections.actionGlobalMyCouponHostFragment(selectPage, storeType, tohome)

    fun actionGlobalAccountFragment(
      isScrollToMoto: Boolean = false,
      isScrollToCar: Boolean = false,
      storeType: String? = null
    ): NavDirections = GlobalDirections.actionGlobalAccountFragment(isScrollToMoto, isScrollToCar, storeType)

    /**
     * filterType defaults to 0 here, but actionGlobalPointRecordFragment defaults it to 1, so an
     * omitted filter means a different value in each.
     */
    fun actionGlobalVipCardPointRecordFragment(currentItem: MyVipCardResponse, filterType: Int = 0): NavDirections =
        GlobalDirections.actionGlobalVipCardPointRecordFragment(currentItem, filterType)

    fun actionGlobalPointRecordFragment(filterType: Int = 1): NavDirections =
        GlobalDirections.actionGlobalPointRecordFragment(filterType)

    fun actionGlobalBalanceCouponFragment(balance: Int = 0, tohome: Boolean = false): NavDirections =
        GlobalDirections.actionGlobalBalanceCouponFragment(balance, tohome)

    /**
     * The default storeType is the three-character string made of the quote characters around 2,
     * not the one-character string "2". A caller comparing against plain "2" will not match the
     * default.
     */
    fun actionGlobalPointCenterDetailFragment(
      propertyValue: String,
      storeType: String = "\"2\"",
      presentId: String? = null
    ): NavDirections =
        GlobalDirections.actionGlobalPointCenterDetailFragment(propertyValue, storeType, presentId)

    fun actionGlobalDiscountActivityFragment(storeType: String?, filterId: String?): NavDirections =
        GlobalDirections.actionGlobalDiscountActivityFragment(storeType, filterId)

    /**
     * activeId, storeType, presentId and giftType have no defaults and must be supplied. Only
     * detailType falls back, to -1.
     */
    fun actionGlobalConsumerCommonDetailFragment(
      activeId: String,
      storeType: String,
      presentId: String?,
      giftType: Int,
      detailType: Int = -1
    ): NavDirections =
        GlobalDirections.actionGlobalConsumerCommonDetailFragment(
            activeId, storeType, presentId, giftType, detailType)

    fun actionGlobalCanteenMainFragment(storeType: String): NavDirections =
        GlobalDirections.actionGlobalCanteenMainFragment(storeType)

    fun actionGlobalBrandMainFragment(): NavDirections = GlobalDirections.actionGlobalBrandMainFragment()

    fun actionGlobalRaffleCouponDetailFragment(item: LotteryCouponResponse, couponType: Int = 0): NavDirections =
        GlobalDirections.actionGlobalRaffleCouponDetailFragment(item, couponType)

    fun actionGlobalCommonCouponDetailFragment(couponId: String, status: Int): NavDirections =
        GlobalDirections.actionGlobalCommonCouponDetailFragment(couponId, status)

    fun actionGlobalGiftCouponDetailFragment(
      couponId: String,
      status: Int,
      couponType: Int
    ): NavDirections =
        GlobalDirections.actionGlobalGiftCouponDetailFragment(couponId, status, couponType)

    /**
     * back2, nav2 and nav2args are passed through untouched, defaulting to 0, 0 and null.
     * isFromPayment defaults to false.
     */
    fun actionGlobalBindCreditCardFragment(
      isFromPayment: Boolean = false,
      back2: Int = 0,
      nav2: Int = 0,
      nav2args: Bundle? = null
    ): NavDirections =
        GlobalDirections.actionGlobalBindCreditCardFragment(
            isFromPayment, back2, nav2, nav2args)

    /**
     * This takes the same back2, nav2 and nav2args trio with the same defaults as
     * actionGlobalBindCreditCardFragment, but has no isFromPayment flag.
     */
    fun actionGlobalSetTransactionPasswordFragment(
      back2: Int = 0,
      nav2: Int = 0,
      nav2args: Bundle? = null
    ): NavDirections =
        GlobalDirections.actionGlobalSetTransactionPasswordFragment(back2, nav2, nav2args)

    /**
     * id may be null, but storeId is required. isFromShortcut is false unless given.
     */
    fun actionGlobalDiscountActivityDetailFragment(
      id: String?,
      storeId: String,
      isFromShortcut: Boolean = false
    ): NavDirections =
        GlobalDirections.actionGlobalDiscountActivityDetailFragment(id, storeId, isFromShortcut)

    /**
     * errorCount has no default, so every caller must state it.
     */
    fun actionGlobalTwIDAuthenticationFragment(errorCount: Int): NavDirections =
        GlobalDirections.actionGlobalTwIDAuthenticationFragment(errorCount)

    fun actionGlobalCanteenDetailFragment(id: String): NavDirections =
        GlobalDirections.actionGlobalCanteenDetailFragment(id)

    fun actionGlobalOrderRootFragment(): NavDirections = GlobalDirections.actionGlobalOrderRootFragment()

    fun actionGlobalConsumerBankDetailFragment(
      bankId: String,
      storeType: String,
      creditCard: String
    ): NavDirections =
        GlobalDirections.actionGlobalConsumerBankDetailFragment(bankId, storeType, creditCard)

    fun actionGlobalParkingPaymentRecordFragment(): NavDirections =
        GlobalDirections.actionGlobalParkingPaymentRecordFragment()

    fun actionGlobalConsumerAllBankFragment(title: String, storeType: String? = null): NavDirections =
        GlobalDirections.actionGlobalConsumerAllBankFragment(title, storeType)

    fun actionGlobalMyVipCardFragment(): NavDirections = GlobalDirections.actionGlobalMyVipCardFragment()

    /**
     * The default type is the string brand wrapped in literal quote characters, so it is seven
     * characters long, not five.
     */
    fun actionGlobalBrandDetailFragment(id: String?, type: String = "\"brand\""): NavDirections =
        GlobalDirections.actionGlobalBrandDetailFragment(id, type)

    /**
     * The default filterId is a two-character string made of two quote marks, not an empty string.
     * Passing null explicitly gives a third, distinct value.
     */
    fun actionGlobalMerchandiseListFragment(storeType: String? = null, filterId: String? = "\"\""): NavDirections =
        GlobalDirections.actionGlobalMerchandiseListFragment(storeType, filterId)

    fun actionGlobalCreditCardFragment(): NavDirections = GlobalDirections.actionGlobalCreditCardFragment()

    fun actionGlobalSettingFragment(): NavDirections = GlobalDirections.actionGlobalSettingFragment()

    fun actionGlobalMyGiftActivityFragment(activityId: String, storeType: String): NavDirections =
        GlobalDirections.actionGlobalMyGiftActivityFragment(activityId, storeType)

    fun actionGlobalMyParkingSpaceFragment(): NavDirections =
        GlobalDirections.actionGlobalMyParkingSpaceFragment()

    fun actionGlobalParkingSpaceFragment(): NavDirections = GlobalDirections.actionGlobalParkingSpaceFragment()

    /**
     * mode, from and path have no defaults. path alone may be null.
     */
    fun actionGlobalInputTransactionPasswordFragment(mode: Int, from: Int, path: String?): NavDirections =
        GlobalDirections.actionGlobalInputTransactionPasswordFragment(mode, from, path)

    fun actionGlobalMyGiftListFragment(storeType: String? = null): NavDirections =
        GlobalDirections.actionGlobalMyGiftListFragment(storeType)

    fun actionGlobalGameWebFragment(url: String): NavDirections = GlobalDirections.actionGlobalGameWebFragment(url)

    /**
     * selectedBankIds defaults to null rather than an empty array, so null and empty reach
     * GlobalDirections as different inputs.
     */
    fun actionGlobalBankSelectionFragment(title: String, selectedBankIds: Array<String>? = null): NavDirections =
        GlobalDirections.actionGlobalBankSelectionFragment(title, selectedBankIds)

    /**
     * Both redeemItem and useItem are nullable and are forwarded together with couponType. Nothing
     * here checks which of them is set.
     */
    fun actionGlobalElectronicCouponRecordDetailFragment(
      couponType: Int,
      redeemItem: TicketWalletRedeemListResponse?,
      useItem: TicketWalletUseListResponse?
    ): NavDirections =
        GlobalDirections.actionGlobalElectronicCouponRecordDetailFragment(
            couponType, redeemItem, useItem)

    fun actionGlobalMerchandiseCouponRootFragment(selectType: Int = 0, currentPage: Int = 0): NavDirections =
        GlobalDirections.actionGlobalMerchandiseCouponRootFragment(selectType, currentPage)

    /**
     * The defaults match actionGlobalMerchandiseListFragment: a null storeType and a filterId of
     * two quote characters.
     */
    fun actionGlobalPointCenterFragment(storeType: String? = null, filterId: String? = "\"\""): NavDirections =
        GlobalDirections.actionGlobalPointCenterFragment(storeType, filterId)

    fun actionGlobalCouponDetailListRootFragment(): NavDirections =
        GlobalDirections.actionGlobalCouponDetailListRootFragment()

    fun actionGlobalOrderDetailFragment(orderId: String): NavDirections =
        GlobalDirections.actionGlobalOrderDetailFragment(orderId)

    fun actionGlobalParkingPaymentDetailFragment(id: String?): NavDirections =
        GlobalDirections.actionGlobalParkingPaymentDetailFragment(id)

    /**
     * Omitting both arguments forwards selectIndex -1 and pushId null.
     */
    fun actionGlobalNotificationFragment(
      selectIndex: Int = -1,
      pushId: String? = null
    ): NavDirections = GlobalDirections.actionGlobalNotificationFragment(selectIndex, pushId)

    /**
     * The defaults are selectType 0, currentPage 0 and isBackToList false. The first two mirror
     * the defaults of actionGlobalMerchandiseCouponRootFragment.
     */
    fun actionGlobalGiftRecordRootFragment(
      selectType: Int = 0,
      currentPage: Int = 0,
      isBackToList: Boolean = false
    ): NavDirections =
        GlobalDirections.actionGlobalGiftRecordRootFragment(
            selectType, currentPage, isBackToList)
  }
}
