/*
 * Provides the navigation actions for the bind-credit-card screen. Each one is a companion
 * function that returns the NavDirections produced by the function of the same name on
 * GlobalDirections.factory. Arguments are passed on positionally, in the order they are declared,
 * and nothing is checked or transformed here. The only logic added at this level is the set of
 * Kotlin default values: any argument a caller omits is filled in before the delegate call.
 * Because factory is read on every call, the class keeps no state of its own, and call order does
 * not matter.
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
 * The private constructor and the companion object mean this class is never instantiated. Callers
 * write BindCreditCardFragmentDirections.actionGlobalXxx(...) just like a static call.
 */
class BindCreditCardFragmentDirections private constructor() {
    companion object {
        /**
         * When called with no arguments, both scroll flags are false and storeType is null. The
         * three values reach the factory in this same order, as isScrollToMoto, isScrollToCar,
         * storeType.
         */
        fun actionGlobalAccountFragment(
            isScrollToMoto: Boolean = false,
            isScrollToCar: Boolean = false,
            storeType: String? = null
        ): NavDirections =
            GlobalDirections.factory.actionGlobalAccountFragment(isScrollToMoto, isScrollToCar,storeType)

        /**
         * item is nullable and has no default, so callers must pass null explicitly when they have
         * no card. It is handed on unchecked.
         */
        fun actionGlobalAppointmentRecordFragment(item: MyVipCardResponse?): NavDirections =
            GlobalDirections.factory.actionGlobalAppointmentRecordFragment(item)

        /**
         * Calling with no arguments gives balance 0 and tohome false.
         */
        fun actionGlobalBalanceCouponFragment(
            balance: Int = 0,
            tohome: Boolean = false
        ): NavDirections =
            GlobalDirections.factory.actionGlobalBalanceCouponFragment(
                balance,
                tohome
            )

        /**
         * title is required and non-null. selectedBankIds defaults to null, and any array given is
         * passed on as the same reference.
         */
        fun actionGlobalBankSelectionFragment(
            title: String,
            selectedBankIds: Array<String>? = null
        ): NavDirections =
            GlobalDirections.factory.actionGlobalBankSelectionFragment(
                title,
                selectedBankIds
            )

        /**
         * back2 and nav2 default to 0 and nav2args defaults to null. This trio is the same one
         * that actionGlobalSetTransactionPasswordFragment takes, which only lacks the leading
         * isFromPayment flag.
         */
        fun actionGlobalBindCreditCardFragment(
            isFromPayment: Boolean = false,
            back2: Int = 0,
            nav2: Int = 0,
            nav2args: Bundle? = null
        ): NavDirections =
            GlobalDirections.factory.actionGlobalBindCreditCardFragment(
                isFromPayment,
                back2,
                nav2,
                nav2args
            )

        /**
         * The default for type is written with escaped quotes, so the string's characters include
         * the quotation marks around brand. Calling with only id therefore differs from passing
         * the bare word brand.
         */
        fun actionGlobalBrandDetailFragment(id: String?, type: String = "\"brand\""): NavDirections =
            GlobalDirections.factory.actionGlobalBrandDetailFragment(id, type)

        fun actionGlobalBrandMainFragment(): NavDirections =
            GlobalDirections.factory.actionGlobalBrandMainFragment()

        /**
         * id is non-null here, unlike the nullable id of actionGlobalBrandDetailFragment.
         */
        fun actionGlobalCanteenDetailFragment(id: String): NavDirections =
            GlobalDirections.factory.actionGlobalCanteenDetailFragment(id)

        /**
         * storeType is non-null with no default here, whereas most other storeType parameters in
         * this class are nullable.
         */
        fun actionGlobalCanteenMainFragment(
            storeType: String
        ): NavDirections =
            GlobalDirections.factory.actionGlobalCanteenMainFragment(storeType)

        /**
         * Both couponId and status are required, with no defaults.
         */
        fun actionGlobalCommonCouponDetailFragment(
            couponId: String,
            status: Int
        ): NavDirections =
            GlobalDirections.factory.actionGlobalCommonCouponDetailFragment(
                couponId,
                status
            )

        /**
         * searchType defaults to 0.
         */
        fun actionGlobalCommonSearchFragment(searchType: Int = 0): NavDirections =
            GlobalDirections.factory.actionGlobalCommonSearchFragment(searchType)

        /**
         * storeType defaults to null; title is required.
         */
        fun actionGlobalConsumerAllBankFragment(title: String, storeType: String? = null): NavDirections =
            GlobalDirections.factory.actionGlobalConsumerAllBankFragment(title,storeType)

        /**
         * All three strings are required and non-null. They are forwarded in the order bankId,
         * storeType, creditCard.
         */
        fun actionGlobalConsumerBankDetailFragment(
            bankId: String,
            storeType: String,
            creditCard: String
        ): NavDirections =
            GlobalDirections.factory.actionGlobalConsumerBankDetailFragment(
                bankId,
                storeType,
                creditCard
            )

        /**
         * detailType defaults to -1, while presentId is nullable but still has to be passed. For
         * example, (a, s, null, 1) sends detailType -1.
         */
        fun actionGlobalConsumerCommonDetailFragment(
            activeId: String,
            storeType: String,
            presentId: String?,
            giftType: Int,
            detailType: Int = -1
        ): NavDirections =
            GlobalDirections.factory.actionGlobalConsumerCommonDetailFragment(
                activeId,
                storeType,
                presentId,
                giftType,
                detailType
            )

        fun actionGlobalCouponDetailListRootFragment(): NavDirections =
            GlobalDirections.factory.actionGlobalCouponDetailListRootFragment()

        fun actionGlobalCreditCardFragment(): NavDirections =
            GlobalDirections.factory.actionGlobalCreditCardFragment()

        /**
         * id may be null but storeId may not; isFromShortcut defaults to false.
         */
        fun actionGlobalDiscountActivityDetailFragment(
            id: String?,
            storeId: String,
            isFromShortcut: Boolean = false
        ): NavDirections =
            GlobalDirections.factory.actionGlobalDiscountActivityDetailFragment(
                id,
                storeId,
                isFromShortcut
            )

        /**
         * Both parameters are nullable yet have no defaults, so a caller without a filter must
         * still write null.
         */
        fun actionGlobalDiscountActivityFragment(storeType: String?, filterId: String?): NavDirections =
            GlobalDirections.factory.actionGlobalDiscountActivityFragment(storeType, filterId)

        /**
         * Either item may be null, and both may be given at once. No rule here links couponType to
         * which item is present.
         */
        fun actionGlobalElectronicCouponRecordDetailFragment(
            couponType: Int,
            redeemItem: TicketWalletRedeemListResponse?,
            useItem: TicketWalletUseListResponse?
        ): NavDirections =
            GlobalDirections.factory.actionGlobalElectronicCouponRecordDetailFragment(
                couponType,
                redeemItem,
                useItem
            )

        fun actionGlobalGameDetailFragment(gameId: String): NavDirections =
            GlobalDirections.factory.actionGlobalGameDetailFragment(gameId)

        fun actionGlobalGameWebFragment(url: String): NavDirections =
            GlobalDirections.factory.actionGlobalGameWebFragment(url)

        /**
         * All three arguments are required and forwarded in order: couponId, status, couponType.
         */
        fun actionGlobalGiftCouponDetailFragment(
            couponId: String,
            status: Int,
            couponType: Int
        ): NavDirections =
            GlobalDirections.factory.actionGlobalGiftCouponDetailFragment(
                couponId,
                status,
                couponType
            )

        /**
         * Calling with no arguments gives selectType 0, currentPage 0 and isBackToList false.
         */
        fun actionGlobalGiftRecordRootFragment(
            selectType: Int = 0,
            currentPage: Int = 0,
            isBackToList: Boolean = false
        ): NavDirections =
            GlobalDirections.factory.actionGlobalGiftRecordRootFragment(
                selectType,
                currentPage,
                isBackToList
            )

        /**
         * type and from are required Ints, and path is a nullable String that must be passed
         * explicitly.
         */
        fun actionGlobalInputTransactionPasswordFragment(type: Int, from: Int, path: String?): NavDirections =
            GlobalDirections.factory.actionGlobalInputTransactionPasswordFragment(type, from, path)

        fun actionGlobalInputVerificationFragment(): NavDirections =
            GlobalDirections.factory.actionGlobalInputVerificationFragment()

        fun actionGlobalMemberDiscountFragment(): NavDirections =
            GlobalDirections.factory.actionGlobalMemberDiscountFragment()

        /**
         * This matches the gift-record action except that it has no isBackToList flag.
         */
        fun actionGlobalMerchandiseCouponRootFragment(
            selectType: Int = 0,
            currentPage: Int = 0
        ): NavDirections =
            GlobalDirections.factory.actionGlobalMerchandiseCouponRootFragment(
                selectType,
                currentPage
            )

        /**
         * filterId defaults to the two-character text made of a pair of quotation marks, not to
         * null. So omitting it differs from passing null.
         */
        fun actionGlobalMerchandiseListFragment(
            storeType: String? = null,
            filterId: String? = "\"\""
        ): NavDirections =
            GlobalDirections.factory.actionGlobalMerchandiseListFragment(storeType, filterId)

        /**
         * Calling with no arguments gives selectPage 0, storeType null and tohome false.
         */
        fun actionGlobalMyCouponHostFragment(selectPage: Int = 0, storeType: String? = null, tohome: Boolean = false): NavDirections =
            GlobalDirections.factory.actionGlobalMyCouponHostFragment(selectPage, storeType, tohome)

        /**
         * Both strings are required and non-null.
         */
        fun actionGlobalMyGiftActivityFragment(activityId: String, storeType: String): NavDirections =
            GlobalDirections.factory.actionGlobalMyGiftActivityFragment(activityId, storeType)

        fun actionGlobalMyGiftListFragment(storeType: String? = null): NavDirections =
            GlobalDirections.factory.actionGlobalMyGiftListFragment(storeType)

        fun actionGlobalMyParkingSpaceFragment(): NavDirections =
            GlobalDirections.factory.actionGlobalMyParkingSpaceFragment()

        fun actionGlobalMyVipCardFragment(): NavDirections =
            GlobalDirections.factory.actionGlobalMyVipCardFragment()

        /**
         * selectIndex defaults to -1, and pushId defaults to null.
         */
        fun actionGlobalNotificationFragment(selectIndex: Int = -1, pushId: String? = null): NavDirections =
            GlobalDirections.factory.actionGlobalNotificationFragment(selectIndex, pushId)

        fun actionGlobalOrderDetailFragment(orderId: String): NavDirections =
            GlobalDirections.factory.actionGlobalOrderDetailFragment(orderId)

        fun actionGlobalOrderRootFragment(): NavDirections =
            GlobalDirections.factory.actionGlobalOrderRootFragment()

        /**
         * id is nullable and forwarded unchanged.
         */
        fun actionGlobalParkingPaymentDetailFragment(id: String?): NavDirections =
            GlobalDirections.factory.actionGlobalParkingPaymentDetailFragment(id)

        fun actionGlobalParkingPaymentRecordFragment(): NavDirections =
            GlobalDirections.factory.actionGlobalParkingPaymentRecordFragment()

        fun actionGlobalParkingSpaceFragment(): NavDirections =
            GlobalDirections.factory.actionGlobalParkingSpaceFragment()

        /**
         * comeFrom has no default, so null must be passed explicitly.
         */
        fun actionGlobalPayFragment(comeFrom: String?): NavDirections =
            GlobalDirections.factory.actionGlobalPayFragment(comeFrom)

        /**
         * storeType defaults to a three-character string, the digit 2 wrapped in quotation marks.
         * presentId defaults to null.
         */
        fun actionGlobalPointCenterDetailFragment(
            propertyValue: String,
            storeType: String = "\"2\"",
            presentId: String? = null
        ): NavDirections =
            GlobalDirections.factory.actionGlobalPointCenterDetailFragment(
                propertyValue,
                storeType,
                presentId
            )

        /**
         * This has the same defaults as actionGlobalMerchandiseListFragment: storeType null and
         * filterId the quoted-pair text.
         */
        fun actionGlobalPointCenterFragment(storeType: String? = null, filterId: String? = "\"\""): NavDirections =
            GlobalDirections.factory.actionGlobalPointCenterFragment(storeType, filterId)

        fun actionGlobalPointDonationFragment(): NavDirections =
            GlobalDirections.factory.actionGlobalPointDonationFragment()

        /**
         * filterType defaults to 1 here, while actionGlobalVipCardPointRecordFragment defaults its
         * filterType to 0.
         */
        fun actionGlobalPointRecordFragment(filterType: Int = 1): NavDirections =
            GlobalDirections.factory.actionGlobalPointRecordFragment(filterType)

        /**
         * item is non-null and required; couponType defaults to 0.
         */
        fun actionGlobalRaffleCouponDetailFragment(
            item: LotteryCouponResponse,
            couponType: Int = 0
        ): NavDirections =
            GlobalDirections.factory.actionGlobalRaffleCouponDetailFragment(
                item,
                couponType
            )

        /**
         * title comes first and is the only parameter without a default. With just a title, this
         * gives url null, title bar shown, margin off, html null and isOutOpen false.
         */
        fun actionGlobalRuleWebFragment(
            title: String?,
            url: String? = null,
            isShowTitleBar: Boolean = true,
            enableMargin: Boolean = false,
            html: String? = null,
            isOutOpen: Boolean = false
        ): NavDirections =
            GlobalDirections.factory.actionGlobalRuleWebFragment(
                title,
                url,
                isShowTitleBar,
                enableMargin,
                html,
                isOutOpen
            )

        /**
         * The defaults are back2 0, nav2 0 and nav2args null, forwarded in that order.
         */
        fun actionGlobalSetTransactionPasswordFragment(
            back2: Int = 0,
            nav2: Int = 0,
            nav2args: Bundle? = null
        ): NavDirections =
            GlobalDirections.factory.actionGlobalSetTransactionPasswordFragment(
                back2,
                nav2,
                nav2args
            )

        fun actionGlobalSettingFragment(): NavDirections =
            GlobalDirections.factory.actionGlobalSettingFragment()

        /**
         * errorCount is required and forwarded unchanged.
         */
        fun actionGlobalTwIDAuthenticationFragment(errorCount: Int): NavDirections =
            GlobalDirections.factory.actionGlobalTwIDAuthenticationFragment(errorCount)

        /**
         * currentItem is non-null here, unlike the nullable item taken by
         * actionGlobalAppointmentRecordFragment.
         */
        fun actionGlobalVipCardPointRecordFragment(
            currentItem: MyVipCardResponse,
            filterType: Int = 0
        ): NavDirections =
            GlobalDirections.factory.actionGlobalVipCardPointRecordFragment(
                currentItem,
                filterType
            )

        /**
         * url comes before title, and html comes before enableMargin. Both orders are the reverse
         * of actionGlobalRuleWebFragment, so positional calls copied between the two mix these
         * arguments up; named arguments avoid that.
         */
        fun actionGlobalWebFragment(
            url: String?,
            title: String?,
            isShowTitleBar: Boolean = true,
            html: String? = null,
            enableMargin: Boolean = false,
            isOutOpen: Boolean = false
        ): NavDirections =
            GlobalDirections.factory.actionGlobalWebFragment(
                url,
                title,
                isShowTitleBar,
                html,
                enableMargin,
                isOutOpen
            )
    }
}
