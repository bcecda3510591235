/*
 * Turns push notifications, banner taps and app deep links into moves on a NavController. Banners
 * and deep links are first turned into a synthetic Notification that has a numeric type, a
 * storeType and a moduleId. All three inputs then go through resolve, which checks sign-in, works
 * out which store the target belongs to, and may hand navigation to the application's store-switch
 * call. navigateForNotification maps the type to a destination id and an argument bundle, and
 * doNav performs the move, or pops back to home for unmatched types.
 */
package com.evnevo.hanshin.utils

import android.net.Uri
import android.os.Bundle
import androidx.navigation.NavController
import androidx.navigation.navOptions
import com.hanshin.hanshinapp.R
import com.evnevo.hanshin.HanshinApplication
import com.evnevo.hanshin.module.canteen.CanteenDetailFragmentArgs
import com.evnevo.hanshin.module.canteen.CanteenMainFragmentArgs
import com.evnevo.hanshin.module.coupon.MyCouponHostFragmentArgs
import com.evnevo.hanshin.module.discountactivity.DiscountActivityDetailFragmentArgs
import com.evnevo.hanshin.module.discountactivity.DiscountActivityFragmentArgs
import com.evnevo.hanshin.module.dm_online.DmOnLineMainFragmentArgs
import com.evnevo.hanshin.module.game.GameDetailFragmentArgs
import com.evnevo.hanshin.module.main.account.AccountFragmentArgs
import com.evnevo.hanshin.module.main.pointCenter.PointCenterDetailFragmentArgs
import com.evnevo.hanshin.module.main.pointCenter.PointCenterFragmentArgs
import com.evnevo.hanshin.module.merchandise.list.MerchandiseListFragmentArgs
import com.evnevo.hanshin.module.my_gift.MyGiftActivityFragmentArgs
import com.evnevo.hanshin.module.notification.NotificationFragmentArgs
import com.evnevo.hanshin.module.order.OrderDetailFragmentArgs
import com.evnevo.hanshin.module.record.PointRecordFragmentArgs
import com.evnevo.hanshin.net.model.Notification
import com.youth.banner.listener.BannerInfo
import app.storage.prefs.UserSession

/**
 * NavigationRouter - 通知路由解析
 *
 * 所有「通知類型 → 導航目標」的對應邏輯集中在此。
 *
 * 使用方式：
 *   NavigationRouter.resolve(findNavController(), notification)
 *   NavigationRouter.resolveDeepLink(findNavController(), uri)
 *   NavigationRouter.resolveBanner(findNavController(), bannerInfo)
 */
object NavigationRouter {

    /**
     * Entry point for every path; signed-out users are never sent to a notification target.
     */
    fun resolve(navController: NavController, item: Notification) {
        // Without a session the notification is dropped and the stack returns to an existing
        // homeFragment, keeping it.
        if (!UserSession.isSignIn) {
            navController.popBackStack(R.id.homeFragment, false)
            return
        }

        // When the application has no default store value, store "2" is assumed.
        val defaultStoreType = HanshinApplication.instance.defaultStore.value ?: "2"
        // The store comes from the type first, then from the notification, then from the default.
        // For example, type 17 with storeType "4" still targets store "1", while type 20 is
        // store-neutral and falls back to item.storeType.
        val targetStoreType = getStoreIdByType(item.type ?: -1) ?: item.storeType ?: defaultStoreType
        // Navigation is wrapped in a lambda so it can be handed to clickStoreType as a callback
        // when the store must change first.
        val navBlock = { navigateForNotification(item, targetStoreType, navController) }

        // A store switch is requested only when the target differs from the current default.
        if (targetStoreType != defaultStoreType) {
            try {
                // toInt throws on a non-numeric storeType; that exception, like any other from the
                // switch, lands in the catch below.
                HanshinApplication.instance.clickStoreType(targetStoreType.toInt(), navController.context, navBlock)
            } catch (ex: Exception) {
                // On failure, navigation still happens, but without switching store.
                navBlock()
            }
        } else {
            navBlock()
        }
    }

    /**
     * Banner modelType 1 maps to commodity detail types and modelType 2 maps to discount-activity
     * detail types. storeid 1 or 4 picks that store's type, and any other storeid picks the
     * store-2 type.
     */
    fun resolveBanner(navController: NavController, info: BannerInfo<*>) {
        val type = when (info.modelType) {
            1 -> when (info.storeid) {
                1 -> 17
                4 -> 51
                else -> 19
            }
            2 -> when (info.storeid) {
                1 -> 3
                4 -> 40
                else -> 5
            }
            else -> -1
        }

        // Any other modelType is ignored silently, with no navigation and no pop to home. For
        // example, modelType 2 with storeid 4 gives type 40, which opens
        // discountActivityDetailFragment with storeType "4".
        if (type != -1) {
            val notification = Notification().apply {
                this.type = type
                this.storeType = info.storeid.toString()
                // For commodities the two ids are packed with an underscore so that the 17/19/51
                // branch can split them back apart.
                this.moduleId =
                    if (info.modelType == 1) "${info.modelId}_${info.activeId}"
                    else info.modelId
            }
            resolve(navController, notification)
        }
    }

    /**
     * Links that extractData cannot parse end here without any navigation.
     */
    fun resolveDeepLink(navController: NavController, uri: Uri) {
        val linkData = AppLinkUtil.extractData(uri) ?: return

        // Each supported view name becomes the notification type that opens the same screen. For
        // example, "dmOnline" with storeType "4" gives 55, which opens dmOnLineMainFragment for
        // store "4".
        val notificationType = when (linkData.view) {
            "ticketWalletRedeemList" -> 6
            "discountActivity" -> when (linkData.storeType) {
                "1" -> 2
                "4" -> 39
                else -> 4
            }
            "dmOnline" -> when (linkData.storeType) {
                "1" -> 30
                "4" -> 55
                else -> 31
            }
            "gameDetail" -> 11
            "memberPointHistory" -> 1
            "commodity" -> when (linkData.storeType) {
                "1" -> 17
                "4" -> 51
                else -> 19
            }
            "pointGiftActivity" -> when (linkData.storeType) {
                "1" -> 28
                "4" -> 54
                else -> 29
            }
            "pointGiftCommodity" -> when (linkData.storeType) {
                "1" -> 13
                "4" -> 49
                else -> 15
            }
            "pointGiftHistory" -> 12
            else -> -1
        }

        // Unrecognised views fall through to the pop to home in the else branch.
        if (notificationType != -1) {
            // Views without a per-item target, such as ticketWalletRedeemList, memberPointHistory
            // and pointGiftHistory, get an empty moduleId.
            val moduleId = when (linkData.view) {
                "commodity" -> linkData.commodityUuid + "_" + linkData.activityId
                "pointGiftActivity" -> linkData.activityId
                "pointGiftCommodity" -> linkData.presentId
                "discountActivity", "dmOnline", "gameDetail" -> linkData.id
                else -> ""
            }

            val notification = Notification().apply {
                this.type = notificationType
                // The link's storeType matters downstream only for types that getStoreIdByType
                // leaves store-neutral, such as 1 and 11.
                this.storeType = linkData.storeType
                this.moduleId = moduleId
            }
            resolve(navController, notification)
        } else {
            navController.popBackStack(R.id.homeFragment, false)
        }
    }

    // Store type ("1", "2" or "4") implied by a notification type; null when the type is store-neutral
    private fun getStoreIdByType(type: Int): String? = when (type) {
        // Types 1, 11, 20, 27, 32 and 34 appear in none of these lists, so resolve uses the
        // notification's own storeType for them.
        2, 3, 6, 8, 9, 10, 12, 13, 16, 17, 23, 24, 28, 30 -> "1"

        4, 5, 7, 14, 15, 18, 19, 21, 22, 25, 26, 29, 31, 42, 44, 46 -> "2"

        39, 40, 41, 43, 45, 47, 48, 49, 50, 51, 52, 53, 54, 55, 56, 57 -> "4"

        else -> null
    }

    /**
     * The target starts as home, with a bundle holding pushId and IS_PUSH. Each matched branch
     * replaces the target and usually replaces the bundle with generated Args, which drops those
     * two keys. Types 20 and 27 keep the default bundle, and unmatched types leave home as the
     * target.
     */
    private fun navigateForNotification(item: Notification, targetStoreType: String, controller: NavController) {
        var target = R.id.homeFragment
        var args = Bundle()
        args.putString("pushId", item.id)
        args.putBoolean("IS_PUSH", true)
        val moduleId = item.moduleId

        when (item.type) {
            1 -> {
                target = R.id.pointRecordFragment
                // A null, empty (memberPointHistory link) or non-numeric moduleId defaults to 1.
                args = PointRecordFragmentArgs(moduleId?.toIntOrNull() ?: 1).toBundle()
            }
            2 -> {
                target = R.id.discountActivityFragment
                args = DiscountActivityFragmentArgs("1", moduleId).toBundle()
            }
            4 -> {
                target = R.id.discountActivityFragment
                args = DiscountActivityFragmentArgs("2", moduleId).toBundle()
            }
            39 -> {
                target = R.id.discountActivityFragment
                args = DiscountActivityFragmentArgs("4", moduleId).toBundle()
            }
            3, 5, 40 -> {
                val storeType = if (item.type == 3) "1" else if (item.type == 5) "2" else "4"
                target = R.id.discountActivityDetailFragment
                args = DiscountActivityDetailFragmentArgs(moduleId, storeType).toBundle()
            }
            6, 7, 41 -> {
                val storeType = when (item.type) {
                    6 -> "1"
                    7 -> "2"
                    else -> "4"
                }
                target = R.id.myCouponHostFragment
                args = MyCouponHostFragmentArgs(0, storeType).toBundle()
            }
            // For type 8, targetStoreType is always "1", because getStoreIdByType maps 8 to "1".
            // Types 9 and 10 below work the same way.
            8, 42, 43 -> {
                val storeType = when (item.type) {
                    42 -> "2"
                    43 -> "4"
                    else -> targetStoreType
                }
                target = R.id.myCouponHostFragment
                args = MyCouponHostFragmentArgs(1, storeType).toBundle()
            }
            // The first MyCouponHostFragmentArgs value is the tab index: 0 for the type 6/7/41
            // group and 1, 2 and 3 for these later groups.
            9, 44, 45 -> {
                val storeType = when (item.type) {
                    44 -> "2"
                    45 -> "4"
                    else -> targetStoreType
                }
                target = R.id.myCouponHostFragment
                args = MyCouponHostFragmentArgs(2, storeType).toBundle()
            }
            10, 46, 47 -> {
                val storeType = when (item.type) {
                    46 -> "2"
                    47 -> "4"
                    else -> targetStoreType
                }
                target = R.id.myCouponHostFragment
                args = MyCouponHostFragmentArgs(3, storeType).toBundle()
            }
            // A null moduleId becomes an empty id, because the Args constructor takes a non-null
            // string.
            11 -> {
                target = R.id.gameDetailFragment
                args = GameDetailFragmentArgs(moduleId ?: "").toBundle()
            }
            12, 14, 48 -> {
                val storeType = when (item.type) {
                    12 -> "1"
                    14 -> "2"
                    else -> "4"
                }
                target = R.id.pointCenterFragment
                args = PointCenterFragmentArgs(storeType, moduleId).toBundle()
            }
            13, 15, 49 -> {
                val storeType = when (item.type) {
                    13 -> "1"
                    15 -> "2"
                    else -> "4"
                }
                target = R.id.pointCenterDetailFragment
                // The first argument is always empty here; only the store and moduleId vary.
                args = PointCenterDetailFragmentArgs("", storeType, moduleId).toBundle()
            }
            16, 18, 50 -> {
                val storeType = when (item.type) {
                    16 -> "1"
                    18 -> "2"
                    else -> "4"
                }
                target = R.id.merchandiseListFragment
                args = MerchandiseListFragmentArgs(storeType, moduleId).toBundle()
            }
            // These types open a nested graph and return early, so doNav and its popUpTo option
            // are skipped.
            17, 19, 51 -> {
                // moduleId is "<id>_<activityId>"
                val ids = moduleId?.split("_") ?: listOf("", "")
                // The split must give exactly two parts. "abc_7" gives id "abc" and activityId
                // "7", while "abc" or "a_b_7" leaves both ids empty.
                val id = if (ids.size == 2) ids[0] else ""
                val activityId = if (ids.size == 2) ids[1] else ""
                val storeType = when (item.type) {
                    17 -> "1"
                    19 -> "2"
                    else -> "4"
                }
                // These keys are added to the default bundle, so pushId and IS_PUSH reach the
                // merchandise graph.
                args.putString("storeType", storeType)
                args.putString("id", id)
                args.putString("activityId", activityId)
                controller.navigate(R.id.graph_merchandise_detail, args)
                return
            }
            20 -> {
                target = R.id.settingFragment
            }
            // Types 21/56 and 22/57 open the same account screen with the two flags reversed; the
            // lower type means store "2" and the higher means store "4".
            21, 56 -> {
                target = R.id.accountFragment
                args = AccountFragmentArgs(true, false, if (item.type == 21) "2" else "4").toBundle()
            }
            22, 57 -> {
                target = R.id.accountFragment
                args = AccountFragmentArgs(false, true, if (item.type == 22) "2" else "4").toBundle()
            }
            23, 25, 52 -> {
                val storeType = when (item.type) {
                    23 -> "1"
                    25 -> "2"
                    else -> "4"
                }
                target = R.id.canteenMainFragment
                args = CanteenMainFragmentArgs(storeType).toBundle()
            }
            // Canteen detail receives only the moduleId; its store type is not passed.
            24, 26, 53 -> {
                target = R.id.canteenDetailFragment
                args = CanteenDetailFragmentArgs(moduleId ?: "").toBundle()
            }
            27 -> {
                target = R.id.myParkingSpaceFragment
            }
            28, 29, 54 -> {
                val storeType = when (item.type) {
                    28 -> "1"
                    29 -> "2"
                    else -> "4"
                }
                target = R.id.myGiftActivityFragment
                args = MyGiftActivityFragmentArgs(moduleId ?: "", storeType).toBundle()
            }
            30, 31, 55 -> {
                val storeType = when (item.type) {
                    30 -> "1"
                    31 -> "2"
                    else -> "4"
                }
                target = R.id.dmOnLineMainFragment
                args = DmOnLineMainFragmentArgs(storeType).toBundle()
            }
            32 -> {
                target = R.id.notificationFragment
                // A null or empty moduleId becomes notification id 0.
                args = NotificationFragmentArgs(moduleId?.ifEmpty { "0" }?.toInt() ?: 0).toBundle()
            }
            34 -> {
                target = R.id.orderDetailFragment
                args = OrderDetailFragmentArgs(moduleId.toString()).toBundle()
            }
        }
        // Every branch except 17/19/51 ends here, including unmatched types, which still hold the
        // home target.
        doNav(controller, target, args)
    }

    /**
     * A null current destination is treated as homeFragment for the popUpTo anchor.
     */
    private fun doNav(navController: NavController, destination: Int, args: Bundle?) {
        val currentId = navController.currentDestination?.id ?: R.id.homeFragment
        // A home target reuses the existing homeFragment by popping to it, rather than pushing a
        // new copy.
        if (destination == R.id.homeFragment) {
            navController.popBackStack(R.id.homeFragment, false)
        } else {
            // The popUpTo anchor is the current destination with inclusive false, so that
            // destination stays on the back stack beneath the new one.
            navController.navigate(destination, args, navOptions { popUpTo(currentId) { inclusive = false } })
        }
    }
}
