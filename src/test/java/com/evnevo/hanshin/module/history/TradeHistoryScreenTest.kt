/*
 * Seeds purchases for the member, opens the trade history list and reaches a purchase's detail by
 * clicking its row. shownText searches the window's view tree depth first for a visible TextView
 * that contains the text. The tests climb from that TextView to its nearest clickable ancestor to
 * click the row. The default store is set on the shared application view model before the list
 * opens.
 */
package com.evnevo.hanshin.module.history

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.navigation.fragment.NavHostFragment
import com.evnevo.hanshin.HanshinApplication
import com.evnevo.hanshin.module.ShoppingScreenHost
import com.hanshin.hanshinapp.R
import com.hanshin.stub.OffersState
import com.hanshin.stub.addPurchase
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * Job 28: the trade records of the member's store, and a purchase opened to its detail with its
 * goods.
 */
@RunWith(RobolectricTestRunner::class)
class TradeHistoryScreenTest {
    private val host = ShoppingScreenHost()
    private val mobile = "0911000028"

    @Before
    fun setUp() = host.start(mobile)

    @After
    fun tearDown() = host.stop()

    /**
     * Only views that pass isShown count, so text that sits in hidden views or behind the current
     * page is ignored.
     */
    private fun shownText(text: String): TextView? {
        fun find(v: View): TextView? {
            if (v is TextView && v.isShown && v.text.toString().contains(text)) return v
            if (v is ViewGroup) for (i in 0 until v.childCount) find(v.getChildAt(i))?.let { return it }
            return null
        }
        return find(host.activity.window.decorView)
    }

    @Test
    fun recordOpensItsDetail() {
        // Set before the list opens, so the list starts with store "2".
        HanshinApplication.viewmodel.defaultStore.value = "2"
        // The returned trade supplies the batchId that the detail's title must show.
        val trade = host.server.addPurchase(mobile, "2", listOf(OffersState.Goods("G1", "保溫杯", 2, 450), OffersState.Goods("G2", "毛巾", 1, 200)))
        // A purchase in store "1" with different goods.
        host.server.addPurchase(mobile, "1", listOf(OffersState.Goods("G3", "外套", 1, 3000)))

        host.open(R.id.tradeHistoryListFragment, Bundle())
        host.settleUntil { shownText("保溫杯") != null }
        var row: View = shownText("保溫杯")!!
        // Climbs from the matched text to the first clickable ancestor, which is the row. The cast
        // fails if no View ancestor is clickable.
        while (!row.isClickable) row = row.parent as View
        row.performClick()

        host.settleUntil { shownText("毛巾") != null }
        // The detail title is the batchId, a space, then the detail label.
        assertTrue(host.texts().toString(), host.texts().any { it.contains(trade.batchId + " 交易明細") })
        assertTrue(host.texts().toString(), host.texts().any { it.contains("毛巾") })
    }

    @Test
    fun detailShowsItsGoodsOnceAfterComingBack() {
        HanshinApplication.viewmodel.defaultStore.value = "2"
        host.server.addPurchase(mobile, "2", listOf(OffersState.Goods("G1", "保溫杯", 2, 450), OffersState.Goods("G2", "毛巾", 1, 200)))

        host.open(R.id.tradeHistoryListFragment, Bundle())
        host.settleUntil { shownText("保溫杯") != null }
        var row: View = shownText("保溫杯")!!
        while (!row.isClickable) row = row.parent as View
        row.performClick()
        host.settleUntil { shownText("毛巾") != null }

        // single requires that the activity's fragment manager holds only the NavHostFragment.
        val navController = (host.activity.supportFragmentManager.fragments.single() as NavHostFragment).navController
        navController.navigate(R.id.settingFragment)
        // Waits until the detail's goods are off screen before going back.
        host.settleUntil { shownText("毛巾") == null }
        navController.popBackStack()
        // A count above 1 should never come, so settling runs out. The assert then demands exactly
        // one, which catches goods added again when the detail is shown a second time.
        host.settleUntil { host.texts().count { it.contains("毛巾") } > 1 }
        assertEquals(host.texts().toString(), 1, host.texts().count { it.contains("毛巾") })
    }
}
