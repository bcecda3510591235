/*
 * Signs in a member who holds three tickets of one kind, registers a second member and sets the
 * default store to "2". It also opens an empty Fragment so host.activity exists. Most tests drive
 * the wallet view models directly and poll settleUntil. The others open a page or a graph
 * destination and check the visible texts or the server's request log.
 */
package com.evnevo.hanshin.module.coupon

import android.os.Bundle
import androidx.fragment.app.Fragment
import com.evnevo.hanshin.HanshinApplication
import com.evnevo.hanshin.module.ShoppingScreenHost
import com.evnevo.hanshin.module.coupon.raffle.RaffleCouponDetailViewModel
import com.evnevo.hanshin.module.coupon.raffle.RaffleCouponViewModel
import com.evnevo.hanshin.module.coupon.electronic.ElectronicCouponDonateViewModel
import com.evnevo.hanshin.module.coupon.electronic.ElectronicCouponNewFragment
import com.evnevo.hanshin.module.coupon.electronic.ElectronicCouponNewViewModel
import com.evnevo.hanshin.module.coupon.electronic.MerchandiseCouponChildViewModel
import com.hanshin.hanshinapp.R
import com.hanshin.stub.addRaffleTicket
import com.hanshin.stub.addTickets
import com.hanshin.stub.addVoucher
import com.hanshin.stub.shopState
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * Job 11: the e-ticket wallet lists the member's tickets; giving some to another member moves
 * them and shows up in the giver's use records; a number that is no member is refused.
 */
@RunWith(RobolectricTestRunner::class)
class CouponWalletTest {
    private val host = ShoppingScreenHost()

    @Before
    fun setUp() {
        host.start("0911000111")
        host.server.addMember("0911000222", "Hua", "Chen")
        host.server.addTickets("0911000111", "美食街餐券", 3)
        HanshinApplication.appState().defaultStore.value = "2"
        // An empty Fragment is enough here: donate() needs host.activity and its fragment manager,
        // which exist only after openPage.
        host.openPage(Fragment())
    }

    @After
    fun tearDown() = host.stop()

    /**
     * Builds a fresh view model on every call, so each use reads the wallet from the server again.
     */
    private fun wallet(): ElectronicCouponNewViewModel {
        val vm = ElectronicCouponNewViewModel()
        vm.walletType.value = "2"
        vm.loadTicketWallets()
        host.settleUntil { vm.ticketWalletDatas.value != null }
        return vm
    }

    /**
     * Picks the member's only ticket kind from a fresh wallet, fills in the phone and the amount,
     * and submits. The amount goes into remark. The method returns without waiting, so callers
     * poll donateSuccess or the dialogs.
     */
    private fun donate(phone: String, amount: String): ElectronicCouponDonateViewModel {
        val vm = ElectronicCouponDonateViewModel()
        // Gives the view model an activity and fragment manager, so it has somewhere to show its
        // dialogs, such as the refusal checked below.
        vm.contex = host.activity
        vm.fragmentManager = host.activity.supportFragmentManager
        vm.selectedTicket.value = wallet().ticketWalletDatas.value!!.single()
        vm.phone.value = phone
        vm.remark.value = amount
        vm.submitTransfer()
        return vm
    }

    @Test
    fun givingTicketsMovesThemToTheOtherMember() {
        val ticket = wallet().ticketWalletDatas.value!!.single()
        assertEquals("美食街餐券", ticket.tickerTypeName)
        // validityTicketAmount is a string, hence "3".
        assertEquals("3", ticket.validityTicketAmount)

        val vm = donate("0911000222", "2")
        host.settleUntil { vm.donateSuccess.value != null }
        assertEquals(true, vm.donateSuccess.value)
        // Giving 2 of 3 leaves "1" in the giver's wallet and puts 2 into the receiver's stored
        // tickets.
        assertEquals("1", wallet().ticketWalletDatas.value!!.single().validityTicketAmount)
        assertEquals(2, host.server.shopState.tickets["0911000222"]!!.single().amount)

        val records = MerchandiseCouponChildViewModel()
        // storeType 2 matches the wallet type used above; the single use record names the
        // receiving number.
        records.storeType.set(2)
        records.loadUsedList()
        host.settleUntil { records.usedList.value != null }
        assertEquals("轉贈給 0911000222", records.usedList.value!!.single().titleStr)
    }

    @Test
    fun theWalletPageShowsEachTicketWithItsAmountExpiryAndGiveEntry() {
        host.openPage(ElectronicCouponNewFragment.newInstance())
        host.settleUntil { "美食街餐券" in host.texts() }
        val texts = host.texts()
        // The page must show the ticket name, its count, an expiry line and the give button's
        // label.
        assertTrue(texts.toString(), texts.containsAll(listOf("美食街餐券", "3", "Expire time: 2099-12-31", "Donate")))
    }

    @Test
    fun onlyARegisteredMemberCanReceiveTickets() {
        val vm = ElectronicCouponDonateViewModel()
        vm.checkPhoneRegister("0911000222")
        host.settleUntil { vm.checkRegister.value != null }
        // The first check is for the registered second member and is expected to give 4.
        assertEquals(4, vm.checkRegister.value!!.checkResult)
        // In the counter's records only: not yet a member of the app.
        host.server.addCounterMember("0911000333", "Wei", "Lin")
        vm.checkPhoneRegister("0911000333")
        // checkRegister is already non-null from the first call, so the wait is for the result to
        // differ from 4.
        host.settleUntil { vm.checkRegister.value!!.checkResult != 4 }
        assertEquals(2, vm.checkRegister.value!!.checkResult)
    }

    @Test
    fun givingToANumberThatIsNoMemberIsRefused() {
        // The number has no member, so the test waits for a dialog and then checks that the giver
        // still holds all 3 tickets.
        donate("0911999999", "1")
        host.settleUntil { host.dialogTexts() != null }
        assertNotNull(host.dialogTexts())
        assertTrue(host.dialogTexts().toString(), host.dialogTexts()!!.any { it.contains("尚未註冊") })
        assertEquals(3, host.server.shopState.tickets["0911000111"]!!.single().amount)
    }

    @Test
    fun theRecordsThirdTabAsksForTheThirdStore() {
        HanshinApplication.appState().defaultStore.value = "4"
        // Opens the records root with an empty Bundle while the default store is "4"; the tab must
        // request ticket wallet list 4 and never 3.
        host.open(R.id.couponDetailListRootFragment, Bundle())
        // Waits on the server's request log, a list of "METHOD path" strings, rather than on the
        // screen.
        host.settleUntil { host.server.requests.contains("GET /hanshin-api/coupon/ticketWallet/4/list") }
        assertTrue(host.server.requests.toString(), host.server.requests.contains("GET /hanshin-api/coupon/ticketWallet/4/list"))
        assertFalse(host.server.requests.contains("GET /hanshin-api/coupon/ticketWallet/3/list"))
    }

    @Test
    fun balancePageTotalsTheOpenVouchers() {
        // Vouchers are dated today in yyyy/MM/dd form; Locale.US keeps the digits ASCII whatever
        // the default locale is.
        val today = SimpleDateFormat("yyyy/MM/dd", Locale.US).format(Date())
        host.server.addVoucher("0911000111", "AB00000001", 300, today)
        host.server.addVoucher("0911000111", "AB00000002", 150, today)
        // received = true keeps this 200 out of the total: 300 + 150 gives the 450 the page must
        // show, and only two transaction rows appear.
        host.server.addVoucher("0911000111", "AB00000003", 200, today, received = true)
        host.open(R.id.balanceCouponFragment, Bundle())
        host.settleUntil { host.texts().contains("未開餘額合計 $450") }
        assertTrue(host.texts().toString(), host.texts().contains("未開餘額合計 $450"))
        assertEquals(2, host.texts().count { it.startsWith("交易時間") })
        assertTrue(host.texts().toString(), host.texts().containsAll(listOf("$300", "$150")))
    }

    @Test
    fun raffleTicketsShowTheirDrawAndResult() {
        // drawInDays -3 puts this draw in the past with a win, and 20 puts the other one ahead;
        // the list must report statuses 1 and 2 in that order.
        host.server.addRaffleTicket("0911000111", "週年慶發票抽獎", "AB12345678", 3200, drawInDays = -3, won = true)
        host.server.addRaffleTicket("0911000111", "母親節發票抽獎", "AB12345679", 1800, drawInDays = 20)
        val list = RaffleCouponViewModel()
        list.loadCoupons()
        host.settleUntil { list.couponList.value != null }
        assertEquals(listOf(1, 2), list.couponList.value!!.map { it.couponStatus })

        val detail = RaffleCouponDetailViewModel()
        detail.couponData.value = list.couponList.value!!.first()
        // Opens the detail of the first, already drawn ticket with type 1; its result must list
        // the winning invoice number.
        detail.couponTypeData.value = 1
        detail.loadDetail()
        host.settleUntil { detail.resultData.value != null }
        assertEquals(listOf("AB12345678"), detail.resultData.value!!.invoiceNo)
    }
}
