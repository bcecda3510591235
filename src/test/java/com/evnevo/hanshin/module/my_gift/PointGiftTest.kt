/*
 * Robolectric tests drive the point-gift flow through its view models, and one fragment, against a
 * ShoppingScreenHost's stub server. setUp seeds one activity with two gifts and gives the member 8
 * stamps in it. activityScreen() loads the member's activity list for store "2", takes its only
 * item and loads that activity's detail into a fresh MyGiftActivityViewModel. exchange() picks a
 * gift from that detail and submits it, leaving callers to wait for the outcome. Each call to
 * activityScreen() builds new models, so a second call reads the server's state after an exchange.
 */
package com.evnevo.hanshin.module.my_gift

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.evnevo.hanshin.module.ShoppingScreenHost
import com.evnevo.hanshin.module.history.gift.GiftRecordChildViewModel
import com.hanshin.hanshinapp.R
import com.hanshin.stub.addGiftActivity
import com.hanshin.stub.addGiftCommodity
import com.hanshin.stub.addStamps
import com.hanshin.stub.shopState
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * Job 14: a point-gift activity lists with the member's stamps, its gifts open, a gift is exchanged
 * for stamps and the exchange shows in the stamp history; a gift that needs more stamps than the
 * member holds is refused.
 */
@RunWith(RobolectricTestRunner::class)
class PointGiftTest {
    private val host = ShoppingScreenHost()
    private val mobile = "0911000141"

    @Before
    fun setUp() {
        host.start(mobile)
        val activity = host.server.addGiftActivity("集點換好禮")
        // The 5 and 50 given here fit the expected drop from 8 stamps to 3 after 保溫瓶 is exchanged,
        // and they leave 行李箱 beyond the member's 8.
        host.server.addGiftCommodity(activity, "保溫瓶", 5)
        host.server.addGiftCommodity(activity, "行李箱", 50)
        host.server.addStamps(mobile, activity, 8, 1200)
        host.openPage(Fragment())
    }

    @After
    fun tearDown() = host.stop()

    private fun activityScreen(): MyGiftActivityViewModel {
        val list = MyGiftListChildViewModel()
        list.loadItems("2") {}
        host.settleUntil { list.getDataList().value != null }
        // single() also checks that only the seeded activity is listed.
        val item = list.getDataList().value!!.single()
        assertEquals("集點換好禮", item.activeName)

        val vm = MyGiftActivityViewModel()
        vm.activeId.value = item.activeId
        vm.loadActivityDetail()
        host.settleUntil { vm.commodities.value != null }
        return vm
    }

    private fun exchange(gift: String): MyGiftPrintingExchangeViewModel {
        // commodities may hold nulls, so those are dropped before the single match on presentName.
        val commodity = activityScreen().commodities.value!!.filterNotNull().single { it.presentName == gift }
        val vm = MyGiftPrintingExchangeViewModel()
        vm.contex = host.activity
        vm.fragmentManager = host.activity.supportFragmentManager
        vm.commodity.value = commodity
        // single() requires the gift to offer exactly one exchange option; that option's
        // starExchangeId is passed in invoiceTitle.
        vm.invoiceTitle.value = commodity.starExchanges!!.single().starExchangeId
        // Submitting does not wait; callers wait on exchangeSuccess or on the dialog themselves.
        vm.submitExchange()
        return vm
    }

    @Test
    fun giftIsExchangedForStamps() {
        assertEquals(8, activityScreen().activityDetail.value!!.totalStarNum)

        val vm = exchange("保溫瓶")
        host.settleUntil { vm.exchangeSuccess.value != null }
        assertEquals(true, vm.exchangeSuccess.value)
        assertNotNull(vm.getExchangeResponse()!!.couponId)
        // A fresh load shows 8 - 5 = 3 stamps left.
        assertEquals(3, activityScreen().activityDetail.value!!.totalStarNum)

        val records = GiftRecordChildViewModel()
        // storeType is set before loading so the history is read for store "2", the same store the
        // list used.
        records.storeType.set(2)
        records.loadUseRecords()
        host.settleUntil { records.useList.value != null }
        val record = records.useList.value!!.single()
        assertEquals("保溫瓶", record.name)
        assertEquals("1", record.giftPointType)
    }

    @Test
    fun theActivityPageListsItsGiftsAndNarrowsThemToTheExchangeableOnes() {
        val activity = host.server.shopState.giftActivities.single()
        // The fragment receives the seeded activity's id and store "2" through its Safe Args
        // bundle.
        host.open(R.id.myGiftActivityFragment, MyGiftActivityFragmentArgs(activity.activeId, "2").toBundle())
        host.settleUntil { "行李箱" in host.texts() }
        assertTrue(host.texts().toString(), host.texts().containsAll(listOf("保溫瓶", "行李箱")))

        // Searches depth first for the view labelled exactly "Exchangeable", so the filter is
        // found by its text rather than by an id.
        fun find(v: View): View? = if (v is TextView && v.text.toString() == "Exchangeable") v
            else (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { find(g.getChildAt(it)) } }
        find(host.activity.window.decorView)!!.performClick()
        // Once the filter is on, 行李箱 drops out while 保溫瓶 stays, matching the 8 stamps the member
        // holds.
        host.settleUntil { "行李箱" !in host.texts() }
        assertTrue(host.texts().toString(), "保溫瓶" in host.texts() && "行李箱" !in host.texts())
    }

    @Test
    fun tooFewStampsAreRefused() {
        exchange("行李箱")
        host.settleUntil { host.dialogTexts() != null }
        assertTrue(host.dialogTexts().toString(), host.dialogTexts()!!.any { it.contains("印花不足") })
        // The refusal leaves the member's only stamp balance at 8.
        assertEquals(8, host.server.shopState.stamps[mobile]!!.values.single())
    }
}
