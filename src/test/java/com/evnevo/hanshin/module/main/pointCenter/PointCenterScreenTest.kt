/*
 * Seeds mall "2" with two bonus types, a 300-point voucher and a 150-point parking gift with 5 in
 * stock each, and gives the member 400 points. It then walks the point center list through a sort
 * and a filter to a gift's detail and an exchange. The exchange must take the points off on the
 * server, lower the stock and give the member a coupon. A second test leaves the member 100
 * points, so the 300-point gift's exchange button must be disabled and read 點數不足, with the balance
 * unchanged. Each test loads the balance with getMemberInfo before opening the detail.
 */
package com.evnevo.hanshin.module.main.pointCenter

import android.view.View
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import com.evnevo.hanshin.HanshinApplication
import com.evnevo.hanshin.module.ShoppingScreenHost
import com.evnevo.hanshin.net.model.HomeDiscountsFilterResponse
import com.evnevo.hanshin.widget.SimpleDialogFragment
import com.hanshin.hanshinapp.R
import com.hanshin.stub.addBonusType
import com.hanshin.stub.addPresent
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Job 13: gifts for points: list, sort, filter, detail and exchange; too few points is refused. */
@RunWith(RobolectricTestRunner::class)
class PointCenterScreenTest {
    private val host = ShoppingScreenHost()
    private val mobile = "0911000013"

    @Before
    fun setUp() = host.start(mobile)

    @After
    fun tearDown() = host.stop()

    @Test
    fun listSortFilterDetailAndExchange() {
        val vouchers = host.server.addBonusType("2", "商品券")
        val parking = host.server.addBonusType("2", "停車券")
        val voucher = host.server.addPresent("2", "百元商品券", 300, 5, vouchers.propKey)
        host.server.addPresent("2", "停車兩小時", 150, 5, parking.propKey)
        host.server.addPoints(mobile, "消費贈點", 400)

        host.open(R.id.pointCenterFragment, PointCenterFragmentArgs("2", null).toBundle())
        host.settleUntil { host.texts().contains("停車兩小時") }
        assertTrue(host.texts().toString(), host.texts().containsAll(listOf("百元商品券", "停車兩小時")))
        // With no sort chosen, the voucher's text must come before the parking gift's.
        assertTrue(host.texts().indexOf("百元商品券") < host.texts().indexOf("停車兩小時"))
        // No page asks before it knows its store.
        assertFalse(host.server.requests.toString(), host.server.requests.any { it.contains("bonus/exchange//list") })

        // Second sort choice: fewest points first.
        val page = childPage()
        page.clickConfirm(1)
        // indexOf gives -1 for a missing text, so the range also requires 停車兩小時 to be present,
        // listed at 150 points before the one at 300.
        host.settleUntil { host.texts().indexOf("停車兩小時") in 0 until host.texts().indexOf("百元商品券") }
        assertTrue(host.texts().toString(), host.texts().indexOf("停車兩小時") < host.texts().indexOf("百元商品券"))

        // Filters on the parking bonus type by its propKey, so only gifts of that type stay
        // listed.
        page.onFilterSelected(2, HomeDiscountsFilterResponse(parking.propKey, "停車券"))
        host.settleUntil { !host.texts().contains("百元商品券") }
        assertFalse(host.texts().toString(), host.texts().contains("百元商品券"))
        assertTrue(host.texts().contains("停車兩小時"))

        // The balance the detail screen compares against is the member's, loaded as the app does.
        HanshinApplication.getAppViewModel().getMemberInfo(null)
        host.settleUntil { HanshinApplication.getAppViewModel().memberInfoResponse.value?.pointNum == "400" }
        host.open(R.id.pointCenterDetailFragment, PointCenterDetailFragmentArgs("商品券", "2", voucher.presentId).toBundle())
        host.settleUntil { host.texts().contains("300 點") }
        val detail = detailScreen()
        assertTrue(host.texts().toString(), host.texts().contains("百元商品券"))
        // 400 points cover the 300-point gift, so the exchange button is enabled.
        assertTrue(detail.binding.bottomLayout.exchangeTv.isEnabled)
        // The plus and minus buttons step the quantity up and back down.
        detail.binding.plus.performClick()
        assertEquals(2, detail.binding.vm!!.quantity.value)
        detail.binding.minus.performClick()
        assertEquals(1, detail.binding.vm!!.quantity.value)

        detail.binding.bottomLayout.exchangeTv.performClick()
        host.settleUntil { false }
        confirmDialog().requireDialog().findViewById<View>(R.id.btn_confirm)!!.performClick()
        // One gift at 300 points leaves 400 − 300 = 100, and stock drops from 5 to 4.
        host.settleUntil { host.server.members.getValue(mobile).points == 100 }
        assertEquals(100, host.server.members.getValue(mobile).points)
        assertEquals(4, voucher.stock)
        assertTrue(host.server.members.getValue(mobile).coupons.any { it.name == "百元商品券" })
    }

    @Test
    fun tooFewPointsIsRefused() {
        val voucher = host.server.addPresent("2", "百元商品券", 300, 5)
        host.server.addPoints(mobile, "消費贈點", 100)
        HanshinApplication.getAppViewModel().getMemberInfo(null)
        host.settleUntil { HanshinApplication.getAppViewModel().memberInfoResponse.value?.pointNum == "100" }

        host.open(R.id.pointCenterDetailFragment, PointCenterDetailFragmentArgs("", "2", voucher.presentId).toBundle())
        host.settleUntil { host.texts().contains("300 點") }
        val exchange = detailScreen().binding.bottomLayout.exchangeTv
        // 100 points are short of the 300 needed.
        assertFalse(exchange.isEnabled)
        assertEquals("點數不足", exchange.text.toString())
        assertEquals(100, host.server.members.getValue(mobile).points)
    }

    private fun navHost() = host.activity.supportFragmentManager.fragments.first { it is NavHostFragment } as NavHostFragment

    /**
     * The last child fragment of the nav host is taken as the screen on top.
     */
    private fun current(): Fragment = navHost().childFragmentManager.fragments.last()

    /**
     * Among the point center's child pages, picks the one whose storeId argument is "2".
     */
    private fun childPage(): PointCenterChildFragment =
        current().childFragmentManager.fragments.filterIsInstance<PointCenterChildFragment>().first { it.arguments?.getString("storeId") == "2" }

    private fun detailScreen() = current() as PointCenterDetailFragment

    /**
     * The most recently added message dialog on the activity's own fragment manager.
     */
    private fun confirmDialog(): SimpleDialogFragment =
        host.activity.supportFragmentManager.fragments.filterIsInstance<SimpleDialogFragment>().last()
}
