/*
 * Turns navigation requests for fragment destinations into androidx NavDirections objects. Each
 * function in the companion object forwards its arguments by name to the function of the same name
 * on GlobalDirections and returns that result as is. No state is kept and the calls may come in
 * any order. Every parameter is passed explicitly, including omitted ones, so the defaults
 * declared here are the values GlobalDirections receives. Any defaults GlobalDirections declares
 * for those same parameters are never used through these wrappers.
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
 * The private constructor means the class cannot be instantiated, so the companion-object
 * functions are its only entry points.
 */
class RuleWebFragmentDirections private constructor() {
    /**
     * Holding the functions in the companion lets callers write
     * RuleWebFragmentDirections.actionGlobalXxx(...) without an instance.
     */
    companion object {
        /**
         * If a caller passes nothing, GlobalDirections gets false, false and null for these three
         * parameters.
         */
        fun actionGlobalAccountFragment(
            isScrollToMoto: Boolean = false,
            isScrollToCar: Boolean = false,
            storeType: String? = null,
        ): NavDirections = GlobalDirections.actionGlobalAccountFragment(
            isScrollToMoto = isScrollToMoto,
            isScrollToCar = isScrollToCar,
            storeType = storeType,
        )

        /**
         * The nullable item has no default, so every call site must name a value, even if that
         * value is null.
         */
        fun actionGlobalAppointmentRecordFragment(
            item: MyVipCardResponse?,
        ): NavDirections = GlobalDirections.actionGlobalAppointmentRecordFragment(
            item = item,
        )

        /**
         * Calling this function with no arguments forwards balance = 0 and tohome = false.
         */
        fun actionGlobalBalanceCouponFragment(
            balance: Int = 0,
            tohome: Boolean = false,
        ): NavDirections = GlobalDirections.actionGlobalBalanceCouponFragment(
            balance = balance,
            tohome = tohome,
        )

        /**
         * Only title is required. selectedBankIds is forwarded as the same Array<String>?
         * reference, or null when omitted.
         */
        fun actionGlobalBankSelectionFragment(
            title: String,
            selectedBankIds: Array<String>? = null,
        ): NavDirections = GlobalDirections.actionGlobalBankSelectionFragment(
            title = title,
            selectedBankIds = selectedBankIds,
        )

        /**
         * back2, nav2 and nav2args default to 0, 0 and null here. All three pass through
         * unchanged, and this function does nothing with them itself.
         */
        fun actionGlobalBindCreditCardFragment(
            isFromPayment: Boolean = false,
            back2: Int = 0,
            nav2: Int = 0,
            nav2args: Bundle? = null,
        ): NavDirections = GlobalDirections.actionGlobalBindCreditCardFragment(
            isFromPayment = isFromPayment,
            back2 = back2,
            nav2 = nav2,
            nav2args = nav2args,
        )

        /**
         * When type is omitted, the forwarded value is the string literal exactly as written,
         * surrounding quote characters included. It is not the bare word.
         */
        fun actionGlobalBrandDetailFragment(
            id: String?,
            type: String = "\"brand\"",
        ): NavDirections = GlobalDirections.actionGlobalBrandDetailFragment(
            id = id,
            type = type,
        )

        /**
         * Functions with no parameters, such as this one, simply return whatever GlobalDirections
         * builds for that destination.
         */
        fun actionGlobalBrandMainFragment(): NavDirections = GlobalDirections.actionGlobalBrandMainFragment()

        fun actionGlobalCanteenDetailFragment(
            id: String,
        ): NavDirections = GlobalDirections.actionGlobalCanteenDetailFragment(
            id = id,
        )

        fun actionGlobalCanteenMainFragment(
            storeType: String,
        ): NavDirections = GlobalDirections.actionGlobalCanteenMainFragment(
            storeType = storeType,
        )

        /**
         * Both couponId and status are required and have no defaults. The status Int is forwarded
         * without any range check.
         */
        fun actionGlobalCommonCouponDetailFragment(
            couponId: String,
            status: Int,
        ): NavDirections = GlobalDirections.actionGlobalCommonCouponDetailFragment(
            couponId = couponId,
            status = status,
        )

        fun actionGlobalCommonSearchFragment(
            searchType: Int = 0,
        ): NavDirections = GlobalDirections.actionGlobalCommonSearchFragment(
            searchType = searchType,
        )

        fun actionGlobalConsumerAllBankFragment(
            title: String,
            storeType: String? = null,
        ): NavDirections = GlobalDirections.actionGlobalConsumerAllBankFragment(
            title = title,
            storeType = storeType,
        )

        fun actionGlobalConsumerBankDetailFragment(
            bankId: String,
            storeType: String,
            creditCard: String,
        ): NavDirections = GlobalDirections.actionGlobalConsumerBankDetailFragment(
            bankId = bankId,
            storeType = storeType,
            creditCard = creditCard,
        )

        /**
         * Four of the five parameters have no default, presentId among them even though it is
         * nullable. Only detailType can be left out, in which case -1 is forwarded.
         */
        fun actionGlobalConsumerCommonDetailFragment(
            activeId: String,
            storeType: String,
            presentId: String?,
            giftType: Int,
            detailType: Int = -1,
        ): NavDirections = GlobalDirections.actionGlobalConsumerCommonDetailFragment(
            activeId = activeId,
            storeType = storeType,
            presentId = presentId,
            giftType = giftType,
            detailType = detailType,
        )

        fun actionGlobalCouponDetailListRootFragment(): NavDirections = GlobalDirections.actionGlobalCouponDetailListRootFragment()

        fun actionGlobalCreditCardFragment(): NavDirections = GlobalDirections.actionGlobalCreditCardFragment()

        /**
         * id may be null but must still be stated. storeId is non-null, and isFromShortcut falls
         * back to false.
         */
        fun actionGlobalDiscountActivityDetailFragment(
            id: String?,
            storeId: String,
            isFromShortcut: Boolean = false,
        ): NavDirections = GlobalDirections.actionGlobalDiscountActivityDetailFragment(
            id = id,
            storeId = storeId,
            isFromShortcut = isFromShortcut,
        )

        /**
         * Both parameters are nullable with no defaults, so a caller wanting neither value must
         * write null twice.
         */
        fun actionGlobalDiscountActivityFragment(
            storeType: String?,
            filterId: String?,
        ): NavDirections = GlobalDirections.actionGlobalDiscountActivityFragment(
            storeType = storeType,
            filterId = filterId,
        )

        /**
         * couponType is required. redeemItem and useItem are both nullable and are forwarded
         * together, so a caller can pass one response object and null for the other.
         */
        fun actionGlobalElectronicCouponRecordDetailFragment(
            couponType: Int,
            redeemItem: TicketWalletRedeemListResponse?,
            useItem: TicketWalletUseListResponse?,
        ): NavDirections = GlobalDirections.actionGlobalElectronicCouponRecordDetailFragment(
            couponType = couponType,
            redeemItem = redeemItem,
            useItem = useItem,
        )

        fun actionGlobalGameDetailFragment(
            gameId: String,
        ): NavDirections = GlobalDirections.actionGlobalGameDetailFragment(
            gameId = gameId,
        )

        fun actionGlobalGameWebFragment(
            url: String,
        ): NavDirections = GlobalDirections.actionGlobalGameWebFragment(
            url = url,
        )

        /**
         * couponId, status and couponType are all required and are forwarded under the same names.
         */
        fun actionGlobalGiftCouponDetailFragment(
            couponId: String,
            status: Int,
            couponType: Int,
        ): NavDirections = GlobalDirections.actionGlobalGiftCouponDetailFragment(
            couponId = couponId,
            status = status,
            couponType = couponType,
        )

        /**
         * If a caller passes nothing, GlobalDirections receives selectType 0, currentPage 0 and
         * isBackToList false.
         */
        fun actionGlobalGiftRecordRootFragment(
            selectType: Int = 0,
            currentPage: Int = 0,
            isBackToList: Boolean = false,
        ): NavDirections = GlobalDirections.actionGlobalGiftRecordRootFragment(
            selectType = selectType,
            currentPage = currentPage,
            isBackToList = isBackToList,
        )

        /**
         * This is the only function that renames a parameter on the way through: the caller's type
         * becomes GlobalDirections' goto. For example, type = 2, from = 1 and path = null arrive
         * as goto = 2, from = 1, path = null.
         */
        fun actionGlobalInputTransactionPasswordFragment(
            type: Int,
            from: Int,
            path: String?,
        ): NavDirections = GlobalDirections.actionGlobalInputTransactionPasswordFragment(
            goto = type,
            from = from,
            path = path,
        )

        fun actionGlobalInputVerificationFragment(): NavDirections = GlobalDirections.actionGlobalInputVerificationFragment()

        fun actionGlobalMemberDiscountFragment(): NavDirections = GlobalDirections.actionGlobalMemberDiscountFragment()

        /**
         * Both Int parameters default to 0, matching the defaults of
         * actionGlobalGiftRecordRootFragment apart from the missing isBackToList.
         */
        fun actionGlobalMerchandiseCouponRootFragment(
            selectType: Int = 0,
            currentPage: Int = 0,
        ): NavDirections = GlobalDirections.actionGlobalMerchandiseCouponRootFragment(
            selectType = selectType,
            currentPage = currentPage,
        )

        /**
         * filterId defaults to a two-character string of quote marks, not to null. A caller who
         * wants null must pass it explicitly.
         */
        fun actionGlobalMerchandiseListFragment(
            storeType: String? = null,
            filterId: String? = "\"\"",
        ): NavDirections = GlobalDirections.actionGlobalMerchandiseListFragment(
            storeType = storeType,
            filterId = filterId,
        )

        /**
         * When omitted, selectPage is 0, storeType is null and tohome is false.
         */
        fun actionGlobalMyCouponHostFragment(
            selectPage: Int = 0,
            storeType: String? = null,
            tohome: Boolean = false,
        ): NavDirections = GlobalDirections.actionGlobalMyCouponHostFragment(
            selectPage = selectPage,
            storeType = storeType,
            tohome = tohome,
        )

        /**
         * activityId and storeType are both required, non-null Strings.
         */
        fun actionGlobalMyGiftActivityFragment(
            activityId: String,
            storeType: String,
        ): NavDirections = GlobalDirections.actionGlobalMyGiftActivityFragment(
            activityId = activityId,
            storeType = storeType,
        )

        fun actionGlobalMyGiftListFragment(
            storeType: String? = null,
        ): NavDirections = GlobalDirections.actionGlobalMyGiftListFragment(
            storeType = storeType,
        )

        fun actionGlobalMyParkingSpaceFragment(): NavDirections = GlobalDirections.actionGlobalMyParkingSpaceFragment()

        fun actionGlobalMyVipCardFragment(): NavDirections = GlobalDirections.actionGlobalMyVipCardFragment()

        /**
         * selectIndex defaults to -1 rather than 0, and pushId defaults to null.
         */
        fun actionGlobalNotificationFragment(
            selectIndex: Int = -1,
            pushId: String? = null,
        ): NavDirections = GlobalDirections.actionGlobalNotificationFragment(
            selectIndex = selectIndex,
            pushId = pushId,
        )

        fun actionGlobalOrderDetailFragment(
            orderId: String,
        ): NavDirections = GlobalDirections.actionGlobalOrderDetailFragment(
            orderId = orderId,
        )

        fun actionGlobalOrderRootFragment(): NavDirections = GlobalDirections.actionGlobalOrderRootFragment()

        /**
         * id is nullable but has no default, like the id of
         * actionGlobalDiscountActivityDetailFragment.
         */
        fun actionGlobalParkingPaymentDetailFragment(
            id: String?,
        ): NavDirections = GlobalDirections.actionGlobalParkingPaymentDetailFragment(
            id = id,
        )

        fun actionGlobalParkingPaymentRecordFragment(): NavDirections = GlobalDirections.actionGlobalParkingPaymentRecordFragment()

        fun actionGlobalParkingSpaceFragment(): NavDirections = GlobalDirections.actionGlobalParkingSpaceFragment()

        /**
         * comeFrom is nullable and has no default, so every call site supplies it.
         */
        fun actionGlobalPayFragment(
            comeFrom: String?,
        ): NavDirections = GlobalDirections.actionGlobalPayFragment(
            comeFrom = comeFrom,
        )

        /**
         * propertyValue is the only required argument. storeType defaults to a quoted literal
         * string, written the same way as the type default in actionGlobalBrandDetailFragment.
         */
        fun actionGlobalPointCenterDetailFragment(
            propertyValue: String,
            storeType: String = "\"2\"",
            presentId: String? = null,
        ): NavDirections = GlobalDirections.actionGlobalPointCenterDetailFragment(
            propertyValue = propertyValue,
            storeType = storeType,
            presentId = presentId,
        )

        /**
         * The defaults are the same as those of actionGlobalMerchandiseListFragment: a null
         * storeType and the quoted filterId literal.
         */
        fun actionGlobalPointCenterFragment(
            storeType: String? = null,
            filterId: String? = "\"\"",
        ): NavDirections = GlobalDirections.actionGlobalPointCenterFragment(
            storeType = storeType,
            filterId = filterId,
        )

        fun actionGlobalPointDonationFragment(): NavDirections = GlobalDirections.actionGlobalPointDonationFragment()

        /**
         * filterType defaults to 1 here, whereas actionGlobalVipCardPointRecordFragment defaults
         * its filterType to 0.
         */
        fun actionGlobalPointRecordFragment(
            filterType: Int = 1,
        ): NavDirections = GlobalDirections.actionGlobalPointRecordFragment(
            filterType = filterType,
        )

        /**
         * item must be a non-null LotteryCouponResponse. couponType falls back to 0.
         */
        fun actionGlobalRaffleCouponDetailFragment(
            item: LotteryCouponResponse,
            couponType: Int = 0,
        ): NavDirections = GlobalDirections.actionGlobalRaffleCouponDetailFragment(
            item = item,
            couponType = couponType,
        )

        /**
         * title is the only parameter without a default, and it comes before url. url and html
         * both default to null, so a call with title alone forwards null for both.
         */
        fun actionGlobalRuleWebFragment(
            title: String?,
            url: String? = null,
            isShowTitleBar: Boolean = true,
            enableMargin: Boolean = false,
            html: String? = null,
            isOutOpen: Boolean = false,
        ): NavDirections = GlobalDirections.actionGlobalRuleWebFragment(
            title = title,
            url = url,
            isShowTitleBar = isShowTitleBar,
            enableMargin = enableMargin,
            html = html,
            isOutOpen = isOutOpen,
        )

        /**
         * This function shares back2, nav2 and nav2args and their defaults with
         * actionGlobalBindCreditCardFragment, but has no isFromPayment.
         */
        fun actionGlobalSetTransactionPasswordFragment(
            back2: Int = 0,
            nav2: Int = 0,
            nav2args: Bundle? = null,
        ): NavDirections = GlobalDirections.actionGlobalSetTransactionPasswordFragment(
            back2 = back2,
            nav2 = nav2,
            nav2args = nav2args,
        )

        fun actionGlobalSettingFragment(): NavDirections = GlobalDirections.actionGlobalSettingFragment()

        /**
         * errorCount is a required Int and is forwarded without any bounds check.
         */
        fun actionGlobalTwIDAuthenticationFragment(
            errorCount: Int,
        ): NavDirections = GlobalDirections.actionGlobalTwIDAuthenticationFragment(
            errorCount = errorCount,
        )

        /**
         * currentItem must be non-null here, while actionGlobalAppointmentRecordFragment accepts a
         * nullable MyVipCardResponse.
         */
        fun actionGlobalVipCardPointRecordFragment(
            currentItem: MyVipCardResponse,
            filterType: Int = 0,
        ): NavDirections = GlobalDirections.actionGlobalVipCardPointRecordFragment(
            currentItem = currentItem,
            filterType = filterType,
        )

        /**
         * The parameter order differs from actionGlobalRuleWebFragment: url comes before title,
         * and html before enableMargin. A positional call written for one function would therefore
         * swap values in the other. Forwarding by name keeps this function independent of the
         * parameter order in GlobalDirections.
         */
        fun actionGlobalWebFragment(
            url: String?,
            title: String?,
            isShowTitleBar: Boolean = true,
            html: String? = null,
            enableMargin: Boolean = false,
            isOutOpen: Boolean = false,
        ): NavDirections = GlobalDirections.actionGlobalWebFragment(
            url = url,
            title = title,
            isShowTitleBar = isShowTitleBar,
            html = html,
            enableMargin = enableMargin,
            isOutOpen = isOutOpen,
        )

    }
}
