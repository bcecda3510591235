/*
 * Checks the points record screen against the local store server: setUp signs a member in and
 * seeds one earned and one spent record, and each test opens the screen with argument 1, then
 * waits until the expected texts or item count appear. The tests cover the first page reaching the
 * list, a failed next-page load being asked for again once the server is back, and the used tab
 * narrowing the list to the spent record.
 */
package com.evnevo.hanshin.module.record

import com.evnevo.hanshin.module.ShoppingScreenHost
import com.hanshin.hanshinapp.R
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.evnevo.hanshin.HanshinApplication
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Job 12: the member's points history, from the store API through the points record screen. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h800dp")
class PointRecordScreenTest {
    private val host = ShoppingScreenHost()

    @Before
    fun setUp() {
        host.start("0911000012")
        host.server.addPoints("0911000012", "消費贈點", 120)
        // Points used are stored as a negative amount; the used tab is expected to show only this
        // record.
        host.server.addPoints("0911000012", "停車折抵", -30)
    }

    @After
    fun tearDown() = host.stop()

    @Test
    fun historyReachesTheScreen() {
        host.open(R.id.pointRecordFragment, PointRecordFragmentArgs(1).toBundle())
        host.settleUntil { host.texts().any { it.contains("消費贈點") } }

        val texts = host.texts()
        assertTrue(texts.toString(), texts.any { it.contains("消費贈點") })
        assertTrue(texts.toString(), texts.any { it.contains("停車折抵") })
        assertTrue(host.server.requests.any { it.contains("hanshin-api/account/member/point/hsAndHsvHistory") })
    }

    @Test
    fun aFailedNextPageIsAskedForAgain() {
        // With the two setUp records this makes 27 in all, so the first page is expected to hold
        // 20 and the next page 7: 20 + 7 = 27.
        repeat(25) { host.server.addPoints("0911000012", "消費贈點", 1) }
        host.open(R.id.pointRecordFragment, PointRecordFragmentArgs(1).toBundle())
        val list = host.activity.findViewById<RecyclerView>(R.id.record_point_ry)!!
        host.settleUntil { list.adapter?.itemCount == 20 }
        // The server is out while the member scrolls to the bottom, then back.
        host.server.shutdown()
        list.smoothScrollToPosition(19)
        host.settleUntil { false }
        // The restarted server may listen at another address, so its new base URL is handed to the
        // app before the member scrolls again.
        HanshinApplication.viewmodel.domainUrl.value = host.server.start()
        list.smoothScrollToPosition(0)
        host.settleUntil { false }
        list.smoothScrollToPosition(19)
        host.settleUntil { list.adapter?.itemCount == 27 }
        assertEquals(27, list.adapter?.itemCount)
    }

    @Test
    fun theUsedTabShowsOnlyThePointsUsed() {
        host.open(R.id.pointRecordFragment, PointRecordFragmentArgs(1).toBundle())
        host.settleUntil { host.texts().any { it.contains("消費贈點") } }
        host.activity.findViewById<View>(R.id.used_record_btn)!!.performClick()
        host.settleUntil { host.texts().none { it.contains("消費贈點") } }

        val texts = host.texts()
        assertTrue(texts.toString(), texts.any { it.contains("停車折抵") })
        assertFalse(texts.toString(), texts.any { it.contains("消費贈點") })
    }
}
