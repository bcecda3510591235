/*
 * Builds NavDirections for the main graph's global actions. Each function pairs one R.id action id
 * with a Bundle made by bundleOf, which picks the Bundle put method from each value's runtime
 * type. A null value is still stored, as a null entry under its key, rather than being left out.
 * One key differs from its parameter: searchType is stored as "search_type". A NavController
 * navigates with the returned object's actionId and arguments.
 */
package app.navigation

import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.navigation.NavDirections
import com.hanshin.hanshinapp.R
import com.evnevo.hanshin.net.model.LotteryCouponResponse
import com.evnevo.hanshin.net.model.MyVipCardResponse
import com.evnevo.hanshin.net.model.TicketWalletRedeemListResponse
import com.evnevo.hanshin.net.model.TicketWalletUseListResponse

/**
 * The global actions of the main graph (navigation/main.xml), each with the arguments its
 * destination reads, under the argument names as keys. Callers reach them as
 * GlobalDirections.actionGlobalXxx(..) or GlobalDirections.factory.actionGlobalXxx(..).
 */
object GlobalDirections {

    /**
     * Java callers get a static getFactory(), which returns the object itself, so both call forms
     * reach the same functions.
     */
    @JvmStatic
    val factory: GlobalDirections get() = this

    /**
     * Private, so callers see only NavDirections. Its data-class equals compares the Bundle by
     * reference, because Bundle keeps Object's equals.
     */
    private data class GlobalAction(override val actionId: Int, override val arguments: Bundle) : NavDirections

    /**
     * Called with no arguments, both scroll flags are false and storeType is a null entry.
     */
    fun actionGlobalAccountFragment(isScrollToMoto: Boolean = false, isScrollToCar: Boolean = false, storeType: String? = null): NavDirections =
        GlobalAction(R.id.action_global_accountFragment, bundleOf("isScrollToMoto" to isScrollToMoto, "isScrollToCar" to isScrollToCar, "storeType" to storeType))

    /**
     * bundleOf requires item to be Parcelable or Serializable and throws IllegalArgumentException
     * otherwise. A null item becomes a null entry.
     */
    fun actionGlobalAppointmentRecordFragment(item: MyVipCardResponse?): NavDirections =
        GlobalAction(R.id.action_global_appointmentRecordFragment, bundleOf("item" to item))

    /**
     * balance and tohome are put as an int and a boolean; the defaults give 0 and false.
     */
    fun actionGlobalBalanceCouponFragment(balance: Int = 0, tohome: Boolean = false): NavDirections =
        GlobalAction(R.id.action_global_balanceCouponFragment, bundleOf("balance" to balance, "tohome" to tohome))

    /**
     * selectedBankIds is put as a String array, and a null array leaves a null entry.
     */
    fun actionGlobalBankSelectionFragment(title: String, selectedBankIds: Array<String>? = null): NavDirections =
        GlobalAction(R.id.action_global_bankSelectionFragment, bundleOf("title" to title, "selectedBankIds" to selectedBankIds))

    /**
     * nav2args is nested as a Bundle under its own key, and back2 and nav2 default to 0.
     */
    fun actionGlobalBindCreditCardFragment(isFromPayment: Boolean = false, back2: Int = 0, nav2: Int = 0, nav2args: Bundle? = null): NavDirections =
        GlobalAction(R.id.action_global_bindCreditCardFragment, bundleOf("isFromPayment" to isFromPayment, "back2" to back2, "nav2" to nav2, "nav2args" to nav2args))

    fun actionGlobalBrandDetailFragment(id: String?, type: String = "\"brand\""): NavDirections =
        GlobalAction(R.id.action_global_brandDetailFragment, bundleOf("id" to id, "type" to type))

    /**
     * Carries an empty Bundle rather than null, as every no-argument action here does, so
     * arguments is never null.
     */
    fun actionGlobalBrandMainFragment(): NavDirections =
        GlobalAction(R.id.action_global_brandMainFragment, bundleOf())

    fun actionGlobalCanteenDetailFragment(id: String): NavDirections =
        GlobalAction(R.id.action_global_canteenDetailFragment, bundleOf("id" to id))

    fun actionGlobalCanteenMainFragment(storeType: String): NavDirections =
        GlobalAction(R.id.action_global_canteenMainFragment, bundleOf("storeType" to storeType))

    fun actionGlobalCommonCouponDetailFragment(couponId: String, status: Int): NavDirections =
        GlobalAction(R.id.action_global_commonCouponDetailFragment, bundleOf("couponId" to couponId, "status" to status))

    /**
     * The key is "search_type", not the parameter name, so the destination must read that key.
     */
    fun actionGlobalCommonSearchFragment(searchType: Int = 0): NavDirections =
        GlobalAction(R.id.action_global_commonSearchFragment, bundleOf("search_type" to searchType))

    fun actionGlobalConsumerAllBankFragment(title: String, storeType: String? = null): NavDirections =
        GlobalAction(R.id.action_global_consumerAllBankFragment, bundleOf("title" to title, "storeType" to storeType))

    fun actionGlobalConsumerBankDetailFragment(bankId: String, storeType: String, creditCard: String): NavDirections =
        GlobalAction(R.id.action_global_consumerBankDetailFragment, bundleOf("bankId" to bankId, "storeType" to storeType, "creditCard" to creditCard))

    /**
     * giftType has no default and must always be passed, while detailType defaults to -1.
     */
    fun actionGlobalConsumerCommonDetailFragment(activeId: String, storeType: String, presentId: String?, giftType: Int, detailType: Int = -1): NavDirections =
        GlobalAction(R.id.action_global_consumerCommonDetailFragment, bundleOf("activeId" to activeId, "storeType" to storeType, "presentId" to presentId, "giftType" to giftType, "detailType" to detailType))

    fun actionGlobalCouponDetailListRootFragment(): NavDirections =
        GlobalAction(R.id.action_global_couponDetailListRootFragment, bundleOf())

    fun actionGlobalCreditCardFragment(): NavDirections =
        GlobalAction(R.id.action_global_creditCardFragment, bundleOf())

    /**
     * storeId is required while id may be null, and isFromShortcut defaults to false.
     */
    fun actionGlobalDiscountActivityDetailFragment(id: String?, storeId: String, isFromShortcut: Boolean = false): NavDirections =
        GlobalAction(R.id.action_global_discountActivityDetailFragment, bundleOf("id" to id, "storeId" to storeId, "isFromShortcut" to isFromShortcut))

    /**
     * Both arguments are nullable but have no defaults, so callers pass null explicitly.
     */
    fun actionGlobalDiscountActivityFragment(storeType: String?, filterId: String?): NavDirections =
        GlobalAction(R.id.action_global_discountActivityFragment, bundleOf("storeType" to storeType, "filterId" to filterId))

    /**
     * Both record items are optional. Each one that is not null must be a type bundleOf accepts,
     * such as Parcelable or Serializable.
     */
    fun actionGlobalElectronicCouponRecordDetailFragment(couponType: Int, redeemItem: TicketWalletRedeemListResponse?, useItem: TicketWalletUseListResponse?): NavDirections =
        GlobalAction(R.id.action_global_electronicCouponRecordDetailFragment, bundleOf("couponType" to couponType, "redeemItem" to redeemItem, "useItem" to useItem))

    fun actionGlobalGameDetailFragment(gameId: String): NavDirections =
        GlobalAction(R.id.action_global_gameDetailFragment, bundleOf("gameId" to gameId))

    fun actionGlobalGameWebFragment(url: String): NavDirections =
        GlobalAction(R.id.action_global_gameWebFragment, bundleOf("url" to url))

    fun actionGlobalGiftCouponDetailFragment(couponId: String, status: Int, couponType: Int): NavDirections =
        GlobalAction(R.id.action_global_giftCouponDetailFragment, bundleOf("couponId" to couponId, "status" to status, "couponType" to couponType))

    /**
     * With the defaults, selectType and currentPage are 0 and isBackToList is false.
     */
    fun actionGlobalGiftRecordRootFragment(selectType: Int = 0, currentPage: Int = 0, isBackToList: Boolean = false): NavDirections =
        GlobalAction(R.id.action_global_giftRecordRootFragment, bundleOf("selectType" to selectType, "currentPage" to currentPage, "isBackToList" to isBackToList))

    fun actionGlobalInputTransactionPasswordFragment(goto: Int, from: Int, path: String?): NavDirections =
        GlobalAction(R.id.action_global_inputTransactionPasswordFragment, bundleOf("goto" to goto, "from" to from, "path" to path))

    fun actionGlobalInputVerificationFragment(): NavDirections =
        GlobalAction(R.id.action_global_inputVerificationFragment, bundleOf())

    fun actionGlobalMemberDiscountFragment(): NavDirections =
        GlobalAction(R.id.action_global_memberDiscountFragment, bundleOf())

    fun actionGlobalMerchandiseCouponRootFragment(selectType: Int = 0, currentPage: Int = 0): NavDirections =
        GlobalAction(R.id.action_global_merchandiseCouponRootFragment, bundleOf("selectType" to selectType, "currentPage" to currentPage))

    fun actionGlobalMerchandiseListFragment(storeType: String? = null, filterId: String? = "\"\""): NavDirections =
        GlobalAction(R.id.action_global_merchandiseListFragment, bundleOf("storeType" to storeType, "filterId" to filterId))

    /**
     * With the defaults, selectPage is 0, storeType is a null entry and tohome is false.
     */
    fun actionGlobalMyCouponHostFragment(selectPage: Int = 0, storeType: String? = null, tohome: Boolean = false): NavDirections =
        GlobalAction(R.id.action_global_myCouponHostFragment, bundleOf("selectPage" to selectPage, "storeType" to storeType, "tohome" to tohome))

    fun actionGlobalMyGiftActivityFragment(activityId: String, storeType: String): NavDirections =
        GlobalAction(R.id.action_global_myGiftActivityFragment, bundleOf("activityId" to activityId, "storeType" to storeType))

    fun actionGlobalMyGiftListFragment(storeType: String? = null): NavDirections =
        GlobalAction(R.id.action_global_myGiftListFragment, bundleOf("storeType" to storeType))

    fun actionGlobalMyParkingSpaceFragment(): NavDirections =
        GlobalAction(R.id.action_global_myParkingSpaceFragment, bundleOf())

    fun actionGlobalMyVipCardFragment(): NavDirections =
        GlobalAction(R.id.action_global_myVipCardFragment, bundleOf())

    /**
     * selectIndex defaults to -1 and pushId to null, and both keys are always present in the
     * Bundle.
     */
    fun actionGlobalNotificationFragment(selectIndex: Int = -1, pushId: String? = null): NavDirections =
        GlobalAction(R.id.action_global_notificationFragment, bundleOf("selectIndex" to selectIndex, "pushId" to pushId))

    fun actionGlobalOrderDetailFragment(orderId: String): NavDirections =
        GlobalAction(R.id.action_global_orderDetailFragment, bundleOf("orderId" to orderId))

    fun actionGlobalOrderRootFragment(): NavDirections =
        GlobalAction(R.id.action_global_orderRootFragment, bundleOf())

    fun actionGlobalParkingPaymentDetailFragment(id: String?): NavDirections =
        GlobalAction(R.id.action_global_parkingPaymentDetailFragment, bundleOf("id" to id))

    fun actionGlobalParkingPaymentRecordFragment(): NavDirections =
        GlobalAction(R.id.action_global_parkingPaymentRecordFragment, bundleOf())

    fun actionGlobalParkingSpaceFragment(): NavDirections =
        GlobalAction(R.id.action_global_parkingSpaceFragment, bundleOf())

    fun actionGlobalPayFragment(comeFrom: String?): NavDirections =
        GlobalAction(R.id.action_global_payFragment, bundleOf("comeFrom" to comeFrom))

    fun actionGlobalPointCenterDetailFragment(propertyValue: String, storeType: String = "\"2\"", presentId: String? = null): NavDirections =
        GlobalAction(R.id.action_global_pointCenterDetailFragment, bundleOf("propertyValue" to propertyValue, "storeType" to storeType, "presentId" to presentId))

    fun actionGlobalPointCenterFragment(storeType: String? = null, filterId: String? = "\"\""): NavDirections =
        GlobalAction(R.id.action_global_pointCenterFragment, bundleOf("storeType" to storeType, "filterId" to filterId))

    fun actionGlobalPointDonationFragment(): NavDirections =
        GlobalAction(R.id.action_global_pointDonationFragment, bundleOf())

    /**
     * filterType defaults to 1 here but to 0 in actionGlobalVipCardPointRecordFragment.
     */
    fun actionGlobalPointRecordFragment(filterType: Int = 1): NavDirections =
        GlobalAction(R.id.action_global_pointRecordFragment, bundleOf("filterType" to filterType))

    /**
     * item is non-null, so bundleOf always stores it by its runtime type and never as a null
     * entry.
     */
    fun actionGlobalRaffleCouponDetailFragment(item: LotteryCouponResponse, couponType: Int = 0): NavDirections =
        GlobalAction(R.id.action_global_raffleCouponDetailFragment, bundleOf("item" to item, "couponType" to couponType))

    /**
     * Only title is required, and even title may be null. isShowTitleBar defaults to true and the
     * other two flags to false.
     */
    fun actionGlobalRuleWebFragment(title: String?, url: String? = null, isShowTitleBar: Boolean = true, enableMargin: Boolean = false, html: String? = null, isOutOpen: Boolean = false): NavDirections =
        GlobalAction(R.id.action_global_ruleWebFragment, bundleOf("title" to title, "url" to url, "isShowTitleBar" to isShowTitleBar, "enableMargin" to enableMargin, "html" to html, "isOutOpen" to isOutOpen))

    /**
     * Uses the same back2, nav2 and nav2args trio as actionGlobalBindCreditCardFragment, without
     * isFromPayment.
     */
    fun actionGlobalSetTransactionPasswordFragment(back2: Int = 0, nav2: Int = 0, nav2args: Bundle? = null): NavDirections =
        GlobalAction(R.id.action_global_setTransactionPasswordFragment, bundleOf("back2" to back2, "nav2" to nav2, "nav2args" to nav2args))

    fun actionGlobalSettingFragment(): NavDirections =
        GlobalAction(R.id.action_global_settingFragment, bundleOf())

    /**
     * errorCount has no default, so every caller supplies it.
     */
    fun actionGlobalTwIDAuthenticationFragment(errorCount: Int): NavDirections =
        GlobalAction(R.id.action_global_twIDAuthenticationFragment, bundleOf("errorCount" to errorCount))

    /**
     * currentItem is required and non-null, and filterType defaults to 0.
     */
    fun actionGlobalVipCardPointRecordFragment(currentItem: MyVipCardResponse, filterType: Int = 0): NavDirections =
        GlobalAction(R.id.action_global_vipCardPointRecordFragment, bundleOf("currentItem" to currentItem, "filterType" to filterType))

    /**
     * Takes the same arguments as actionGlobalRuleWebFragment but in a different order, with url
     * first. Callers passing arguments by position must follow this order.
     */
    fun actionGlobalWebFragment(url: String?, title: String?, isShowTitleBar: Boolean = true, html: String? = null, enableMargin: Boolean = false, isOutOpen: Boolean = false): NavDirections =
        GlobalAction(R.id.action_global_webFragment, bundleOf("url" to url, "title" to title, "isShowTitleBar" to isShowTitleBar, "html" to html, "enableMargin" to enableMargin, "isOutOpen" to isOutOpen))
}
