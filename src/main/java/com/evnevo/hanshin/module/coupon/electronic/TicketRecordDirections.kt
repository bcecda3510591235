/*
 * Builds the navigation action that opens the electronic coupon record detail screen, passing the
 * record type together with an optional redeem list and an optional use list, either of which may
 * be null.
 */
package com.evnevo.hanshin.module.coupon.electronic

import androidx.navigation.NavDirections
import app.navigation.GlobalDirections
import com.evnevo.hanshin.net.model.TicketWalletRedeemListResponse
import com.evnevo.hanshin.net.model.TicketWalletUseListResponse

abstract class TicketRecordDirections {
    companion object {
        fun newRecordDirections(
            type: Int,
            redeemList: TicketWalletRedeemListResponse?,
            useList: TicketWalletUseListResponse?
        ): NavDirections = GlobalDirections.actionGlobalElectronicCouponRecordDetailFragment(type, redeemList, useList)
    }
}
