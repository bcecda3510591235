/*
 * Drives the spending calculator's view models, adapter and pages against a stub store server
 * seeded in setUp with one card, two purchase gifts, one bank gift and one spending record for the
 * member. Most tests build view models by hand through calculator() and exchange(), which load
 * data in order and wait on host.settleUntil for each answer before the next step. The other tests
 * open pages by navigation id and read the shown texts, dialogs, saved bank codes or the server's
 * recorded requests. The checks rest on the seed: the 5000 spent reaches the 3000 and 2000
 * thresholds but not the 20000 one.
 */
package com.evnevo.hanshin.module.consumer

import android.os.Bundle
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.LinearLayout
import androidx.fragment.app.Fragment
import app.navigation.GlobalDirections
import app.storage.prefs.UserSession
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.evnevo.hanshin.adapter.ConsumerComputerMultiItemQuickAdapter
import com.evnevo.hanshin.module.ShoppingScreenHost
import com.evnevo.hanshin.net.model.BankGiftMergeVO
import com.evnevo.hanshin.net.model.BankGiftVO
import com.evnevo.hanshin.net.model.ConsumerComputerTotalItem
import com.evnevo.hanshin.net.request.BankGiftExcuteExchangeBody
import com.hanshin.hanshinapp.R
import com.hanshin.stub.addBankGift
import com.hanshin.stub.addCalculatorGift
import com.hanshin.stub.addSpending
import com.hanshin.stub.shopState
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * Job 17: the spending calculator lists the gifts with purchase and bank gifts against what the
 * member spent; a reached gift and a bank gift are exchanged into coupons; a gift whose threshold is
 * not reached is refused.
 */
@RunWith(RobolectricTestRunner::class)
class SpendingCalculatorTest {
    /**
     * JUnit makes a new instance for each test, so each test gets its own host, started in setUp
     * and stopped in tearDown.
     */
    private val host = ShoppingScreenHost()
    private val mobile = "0911000171"

    @Before
    fun setUp() {
        host.start(mobile)
        host.server.addCard(mobile, "示例卡", "4311-****-****-1111")
        host.server.addCalculatorGift("購物袋", 3000)
        host.server.addCalculatorGift("行李箱", 20000)
        host.server.addBankGift("812", "示例銀行", "咖啡券", 2000)
        // This spending of 5000 in store type "2" through bank "812" is what every threshold is
        // measured against: 5000 ≥ 3000 reaches the first gift, 5000 < 20000 misses the second,
        // and 5000 ≥ 2000 reaches the bank gift.
        host.server.addSpending(mobile, 5000, "2", bankId = "812")
        // Opens a blank page so that host.activity exists for the view models built by hand below.
        host.openPage(Fragment())
    }

    @After
    fun tearDown() = host.stop()

    /**
     * Builds a fresh calculator view model for store type "2" and loads it in two steps: the type
     * list first, then the calculator data once the type list has arrived. Each call asks the
     * server again, so a later call sees any exchanges made since the last one.
     */
    private fun calculator(): ConsumerComputerAllViewModel {
        val vm = ConsumerComputerAllViewModel()
        vm.contex = host.activity
        vm.fragmentManager = host.activity.supportFragmentManager
        vm.categoryId.value = "2"
        vm.loadTypeList()
        host.settleUntil { vm.typeList.value != null }
        vm.loadCalculatorData()
        host.settleUntil { vm.calculatorList.value != null }
        return vm
    }

    /**
     * Finds the named gift in a freshly loaded calculator list and loads its detail by its own
     * activeId and presentId. It then hands that detail to an exchange view model, whose
     * calculateExchange starts the exchange; callers wait on exchangeSuccess or a dialog. single
     * throws when no gift, or more than one, has that name.
     */
    private fun exchange(gift: String): ConsumerExchangeViewModel {
        val item = calculator().calculatorList.value!!.single { it.shopGiftVO?.presentName == gift }.shopGiftVO!!
        val detail = ConsumerCommonDetailViewModel()
        detail.activeId.value = item.activeId
        detail.presentId.value = item.presentId
        detail.storeType.value = "2"
        detail.loadStoreGiftDetail()
        host.settleUntil { detail.storeGiftDetail.value != null }

        val vm = ConsumerExchangeViewModel()
        vm.contex = host.activity
        vm.fragmentManager = host.activity.supportFragmentManager
        vm.shopGift.value = detail.storeGiftDetail.value
        vm.calculateExchange()
        return vm
    }

    @Test
    fun reachedGiftsAreExchanged() {
        val vm = calculator()
        assertEquals("5000", vm.totalAmount.value)
        assertEquals(true, vm.hasBankGift.value)
        val gifts = vm.calculatorList.value!!.mapNotNull { it.shopGiftVO }
        // Gifts come in seeded order: the 3000 gift is reached by the 5000 spent (true) and the
        // 20000 gift is not (false).
        assertEquals(listOf(true, false), gifts.map { it.exange })

        val exchange = exchange("購物袋")
        host.settleUntil { exchange.exchangeSuccess.value != null }
        assertEquals(true, exchange.exchangeSuccess.value)
        assertEquals("購物袋", exchange.exchangeResult.value!!.presentName)
        // A second calculator load shows the exchanged gift as no longer exchangeable, so a
        // reached gift yields one coupon.
        assertEquals(false, calculator().calculatorList.value!!.mapNotNull { it.shopGiftVO }.first().exange)

        // Reuses the list from the first load; the bank gift is the single item of type 2.
        val bank = vm.calculatorList.value!!.single { it.type == 2 }.bankGiftMergeVO
        vm.checkBankGift(bank)
        host.settleUntil { vm.exchangeCheckResult.value != null }
        // The exchange body is built from the check result's list, so checkBankGift must have
        // answered first; the !! fails otherwise.
        vm.exchangeGift(BankGiftExcuteExchangeBody(vm.exchangeCheckResult.value!!.bankGiftExcuteExchangeVos!!))
        host.settleUntil { vm.exchangeSuccess.value == true }
        assertEquals(1, vm.exchangeResult.value!!.resultType)
        // Coupons are listed in the order they were exchanged: the shop gift, then the bank gift.
        assertEquals(listOf("購物袋", "咖啡券"), host.server.members[mobile]!!.coupons.map { it.name })
    }

    @Test
    fun aGiftsDetailOpensOnItsOwnIds() {
        val item = calculator().calculatorList.value!!.single { it.shopGiftVO?.presentName == "購物袋" }.shopGiftVO!!
        // Opens the detail page with the gift's own ids. A null activeId becomes an empty string,
        // and the remaining arguments are store type "2", then 1 and 1.
        host.open(R.id.consumerCommonDetailFragment, GlobalDirections.actionGlobalConsumerCommonDetailFragment(item.activeId ?: "", "2", item.presentId, 1, 1).arguments)
        host.settleUntil { host.texts().any { it.contains("購物袋") } }
        assertTrue(host.texts().toString(), host.texts().any { it.contains("購物袋") })
        // A null from dialogTexts means no dialog is open, so the detail loaded without an error
        // notice.
        assertEquals(null, host.dialogTexts())
    }

    @Test
    fun theAllBanksPagesEndTheirLoadingWhenTheListsArrive() {
        host.open(R.id.consumerAllBankFragment, ConsumerAllBankFragmentArgs("銀行禮", "2").toBundle())
        // Waits until the gift query has been sent. It then lets settling run with a condition
        // that never holds, so every answer is in before the loading flags are read.
        host.settleUntil { host.server.requests.any { it.endsWith("calculator/gift/active_query") } }
        host.settleUntil { false }
        val all = navHost().childFragmentManager.fragments.filterIsInstance<ConsumerAllBankFragment>().single()
        val pages = all.childFragmentManager.fragments.filterIsInstance<ConsumerAllBankChildFragment>()
        assertTrue(pages.isNotEmpty())
        // Each child page's view model is taken through ViewModelProvider on that page, so it is
        // the instance the page uses; every one must have loading false.
        pages.forEach { assertEquals(false, ViewModelProvider(it)[ConsumerAllBankChildViewModel::class.java].loading.value) }
    }

    @Test
    fun giftBelowItsThresholdIsRefused() {
        exchange("行李箱")
        host.settleUntil { host.dialogTexts() != null }
        assertTrue(host.dialogTexts().toString(), host.dialogTexts()!!.any { it.contains("未達門檻") })
        assertTrue(host.server.members[mobile]!!.coupons.isEmpty())
    }

    @Test
    fun theOwnStoresTabOffersEveryBanksGifts() {
        host.open(R.id.consumerRootFragment, Bundle())
        // The store's first type (what the tab shows first) decides the footer once the tab loads its gifts.
        host.settleUntil { host.server.requests.any { it.contains("calculator/gift/list") } }
        host.settleUntil { false }
        val own = navHost().childFragmentManager.fragments.filterIsInstance<ConsumerRootFragment>().single()
            .childFragmentManager.fragments.filterIsInstance<ConsumerComputerAllFragment>()
            .single { it.arguments?.getInt("storeType") == 2 }
        // The all-banks footer must be visible for store type 2, which has the seeded bank gift.
        assertEquals(View.VISIBLE, own.binding.allBankBottomLayout.visibility)
    }

    /**
     * Finds the activity's NavHostFragment; first throws if there is none.
     */
    private fun navHost() = host.activity.supportFragmentManager.fragments.first { it is NavHostFragment } as NavHostFragment

    @Test
    fun allBanksListShowsEachBanksGifts() {
        host.server.addBankGift("812", "示例銀行", "餐具組", 8000)
        host.open(R.id.consumerAllBankFragment, ConsumerAllBankFragmentArgs("銀行刷卡禮", "2").toBundle())
        // Amounts are shown with thousands separators, so the 2000 and 8000 thresholds appear as
        // 2,000 and 8,000; the wait is on the gift added in this test.
        host.settleUntil { host.texts().any { it.contains("8,000") } }
        assertTrue(host.texts().toString(), host.texts().any { it.contains("2,000") } && host.texts().any { it.contains("8,000") })
    }

    @Test
    fun togglingABankFoundBySearchKeepsTheHiddenBanksChoice() {
        // Starts from no saved choice of banks.
        UserSession.saveSelectedBankCodes(null)
        host.open(R.id.bankSelectionFragment, Bundle().apply { putString("title", "銀行") })
        host.settleUntil { host.texts().any { it.contains("範例商業銀行") } }
        val page = navHost().childFragmentManager.fragments.filterIsInstance<BankSelectionFragment>().single()
        page.binding.searchEt.setText("範例")
        page.binding.searchEt.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        // The search must hide the bank with code 812 before the tap, so row 0 is another bank.
        host.settleUntil { host.texts().none { it.contains("示例銀行") } }
        page.binding.creditCardRy.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.item_layout)!!.performClick()
        // Only 812, the bank the search hid, is left chosen: the tap changed the visible bank
        // alone and kept the hidden bank's choice.
        assertEquals(setOf("812"), UserSession.getSelectedBankCodes())
    }

    @Test
    fun leavingTheOwnBanksAfterASearchKeepsTheHiddenBanksTick() {
        host.open(R.id.creditCardFragment, Bundle())
        host.settleUntil { host.texts().any { it.contains("範例商業銀行") } }
        val page = navHost().childFragmentManager.fragments.filterIsInstance<CreditCardFragment>().single()
        // Ticks the row at position 1 before searching, so the tick belongs to a row the search
        // may hide.
        page.binding.creditCardRy.findViewHolderForAdapterPosition(1)!!.itemView.findViewById<View>(R.id.item_layout)!!.performClick()
        page.binding.searchEt.setText("示例")
        page.binding.searchEt.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        // Leaving the page is what sends the ticked banks to the store; the wait below is for that
        // save.
        navHost().navController.navigate(R.id.settingFragment)
        host.settleUntil { host.server.shopState.ownBanks[mobile] != null }
        // Exactly the one code ticked before the search is saved.
        assertEquals(listOf("822"), host.server.shopState.ownBanks[mobile])
    }

    @Test
    fun searchingTheOwnBanksBeforeTheListArrivesWaitsForIt() {
        // The store answers nothing while its lock is held: the bank list has not arrived yet.
        synchronized(host.server.lock) {
            host.open(R.id.creditCardFragment, Bundle())
            val page = navHost().childFragmentManager.fragments.filterIsInstance<CreditCardFragment>().single()
            page.binding.searchEt.setText("示例")
            page.binding.searchEt.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        }
        // Once the lock is released the list arrives, and both banks must then be on screen.
        host.settleUntil { host.texts().any { it.contains("範例商業銀行") } }
        assertTrue(host.texts().toString(), host.texts().any { it.contains("示例銀行") } && host.texts().any { it.contains("範例商業銀行") })
    }

    @Test
    fun clearingTheOwnBanksSearchBeforeTheListArrivesWaitsForIt() {
        // Same as the test above, except that the search text is typed and cleared without a
        // search action, all while the server cannot answer.
        synchronized(host.server.lock) {
            host.open(R.id.creditCardFragment, Bundle())
            val page = navHost().childFragmentManager.fragments.filterIsInstance<CreditCardFragment>().single()
            page.binding.searchEt.setText("示例")
            page.binding.searchEt.setText("")
        }
        host.settleUntil { host.texts().any { it.contains("範例商業銀行") } }
        assertTrue(host.texts().toString(), host.texts().any { it.contains("示例銀行") } && host.texts().any { it.contains("範例商業銀行") })
    }

    @Test
    fun aBankCardWithoutGiftsShowsNoRowsOfTheCardBoundBefore() {
        // Builds the adapter without a page and binds one holder twice, as a recycled row would
        // be.
        val adapter = ConsumerComputerMultiItemQuickAdapter(host.activity)
        adapter.setList(listOf(
            ConsumerComputerTotalItem(BankGiftMergeVO(bankName = "示例銀行", bankGiftVOList = listOf(BankGiftVO(activeKind = "3"))), type = 2),
            ConsumerComputerTotalItem(BankGiftMergeVO(bankName = "範例商業銀行"), type = 2)))
        // A RecyclerView with a layout manager serves as the parent for createViewHolder.
        val list = RecyclerView(host.activity)
        list.layoutManager = LinearLayoutManager(host.activity)
        list.adapter = adapter
        val holder = adapter.createViewHolder(list, 2)
        // The rows container is fetched once, so both checks look at the same view across the two
        // binds.
        val rows = holder.itemView.findViewById<LinearLayout>(R.id.quota_out_layout)!!
        adapter.bindViewHolder(holder, 0)
        assertEquals(1, rows.childCount)
        adapter.bindViewHolder(holder, 1)
        // The second bank has no gifts, so rebinding must clear the row left by the first bank: 1
        // row, then 0.
        assertEquals(0, rows.childCount)
    }
}
