/*
 * Turns an incoming http or https link into a navigation destination with its argument bundle,
 * then navigates there. extractData copies the link path and its query parameters into
 * AppLinkData. onDataReceive picks a destination id and builds its Args bundle from the path and
 * the view value. doNav then either returns to the home fragment or navigates with home kept below
 * the new screen. A null, non-http or unrecognised link falls back to home.
 */
package com.evnevo.hanshin.utils

import android.net.Uri
import android.os.Bundle
import androidx.navigation.NavController
import androidx.navigation.navOptions
import com.hanshin.hanshinapp.R
import com.evnevo.hanshin.parseQueryParams
import com.evnevo.hanshin.module.coupon.electronic.MerchandiseCouponRootFragmentArgs
import com.evnevo.hanshin.module.game.GameDetailFragmentArgs
import com.evnevo.hanshin.module.history.gift.GiftRecordRootFragmentArgs
import com.evnevo.hanshin.module.merchandise.MerchandiseDetailFragmentArgs
import com.evnevo.hanshin.module.my_gift.MyGiftActivityDetailFragmentArgs
import com.evnevo.hanshin.module.my_gift.MyGiftActivityFragmentArgs

object AppLinkUtil {

    const val TAG = "AppLinkUtil"

    data class AppLinkData(
        val path: String?,
        val view: String,
        val id: String?,
        val activityId: String?,
        val commodityUuid: String?,
        val storeType: String?,
        val presentId: String?
    )

    /**
     * Any scheme starting with "http" passes, so both http and https are accepted; anything else
     * returns null. Missing query parameters become empty strings, while path stays nullable.
     */
    fun extractData(data: Uri?): AppLinkData? {
        data ?: return null

        if (data.scheme?.startsWith("http") == true) {
            val queryParams = data.parseQueryParams()
            return AppLinkData(
                path = data.path,
                view = decodeParam(queryParams["view"]),
                id = decodeParam(queryParams["id"]),
                activityId = decodeParam(queryParams["activityId"]),
                commodityUuid = decodeParam(queryParams["commodityUuid"]),
                storeType = decodeParam(queryParams["storeType"]),
                presentId = decodeParam(queryParams["presentId"]),
            )
        }
        return null
    }

    fun onDataReceive(navController: NavController, uri: Uri) {
        // A path ending in share.html goes home whatever view says; otherwise view selects the
        // screen. An empty view, from a missing parameter, hits the else branch and also goes
        // home.
        val (destinationId, args) = extractData(uri)?.let { data ->
            if (data.path?.endsWith("share.html") == true) {
                R.id.homeFragment to null
            } else {
                when (data.view) {
                    "commodity" -> {
                        R.id.graph_merchandise_detail to MerchandiseDetailFragmentArgs(
                            id = data.commodityUuid ?: "",
                            activityId = data.activityId ?: ""
                        ).toBundle().apply {
                            // storeType is parsed to an Int here, while the point-gift cases pass
                            // the raw string; "5" gives 5, and a missing or non-numeric value such
                            // as "abc" gives 2.
                            this.putInt("storeType", data.storeType?.toIntOrNull() ?: 2)
                        }
                    }

                    "pointGiftActivity" -> {
                        R.id.myGiftActivityFragment to MyGiftActivityFragmentArgs(
                            activityId = data.activityId ?: "",
                            storeType = data.storeType ?: ""
                        ).toBundle()
                    }

                    "pointGiftCommodity" -> {
                        R.id.myGiftActivityDetailFragment to MyGiftActivityDetailFragmentArgs(
                            activeId = data.activityId ?: "",
                            presentId = data.presentId ?: "",
                            storeType = data.storeType ?: ""
                        ).toBundle()
                    }

                    "pointGiftHistory" -> {
                        R.id.giftRecordRootFragment to GiftRecordRootFragmentArgs(0, 0).toBundle()
                    }

                    "memberPointHistory" -> {
                        R.id.pointRecordFragment to null
                    }

                    "ticketWalletRedeemList" -> {
                        R.id.merchandiseCouponRootFragment to MerchandiseCouponRootFragmentArgs(0, 0).toBundle()
                    }

                    "gameDetail" -> {
                        R.id.gameDetailFragment to GameDetailFragmentArgs(data.id.orEmpty()).toBundle()
                    }

                    else -> R.id.homeFragment to null
                }
            }
        } ?: (R.id.homeFragment to null)

        navController.doNav(destinationId, args)
    }

    /**
     * Returns the value unchanged; only null is replaced with an empty string.
     */
    private fun decodeParam(input: String?): String {
        return input ?: ""
    }

    private fun encodeParam(input: String?): String {
        return input ?: ""
    }

    /**
     * For home, the existing home entry is popped back to without being recreated. Any other
     * destination is navigated to after popping everything above home, so pressing back from it
     * lands on home.
     */
    private fun NavController.doNav(destinationId: Int, args: Bundle?) {
        if (destinationId == R.id.homeFragment) {
            this.popBackStack(R.id.homeFragment, false)
        } else {
            this.navigate(
                destinationId, args, navOptions {
                    this.popUpTo(R.id.homeFragment) {
                        inclusive = false
                    }
                }
            )
        }
    }
}
