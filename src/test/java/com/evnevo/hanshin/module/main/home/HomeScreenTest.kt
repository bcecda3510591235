/*
 * Seeds mall "2" with a banner, two shortcuts, a spending-calculator gift with the member's
 * spending, one discount activity and a parked car on the member's plate. It opens the home page
 * and checks that each section is filled and visible; tapping the first shortcut must reach
 * pointRecordFragment. Mall "4" gets nothing seeded, and each section must be hidden once the
 * shortcut list has been asked for. openHome sets the default store before opening the page, so
 * the page loads for that mall.
 */
package com.evnevo.hanshin.module.main.home

import android.os.Bundle
import android.view.View
import androidx.navigation.fragment.NavHostFragment
import com.evnevo.hanshin.HanshinApplication
import com.evnevo.hanshin.adapter.ConsumerComputerMultiItemQuickAdapter
import com.evnevo.hanshin.adapter.DiscountActivityListAdapter
import com.evnevo.hanshin.module.ShoppingScreenHost
import com.hanshin.hanshinapp.R
import com.hanshin.stub.StoreApiServer
import com.hanshin.stub.addActivity
import com.hanshin.stub.addCalculatorGift
import com.hanshin.stub.addCategory
import com.hanshin.stub.addShortcut
import com.hanshin.stub.addSpending
import com.hanshin.stub.parkCar
import com.hanshin.stub.setPlate
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Job 6: the home page of a mall: banners, the shortcut grid, discount activities, the spending calculator, the member's car. */
@RunWith(RobolectricTestRunner::class)
class HomeScreenTest {
    private val host = ShoppingScreenHost()
    private val mobile = "0911000006"

    @Before
    fun setUp() = host.start(mobile)

    @After
    fun tearDown() = host.stop()

    @Test
    fun mallHomePageAndShortcut() {
        host.server.banners.add(StoreApiServer.Banner("b1", "1", "2", "", 2, "", "週年慶"))
        // The first shortcut carries functionalModuleId "2"; tapping the first row child below
        // must open pointRecordFragment.
        host.server.addShortcut("2", "我的點數", 3, functionalModuleId = "2")
        host.server.addShortcut("2", "我的收藏", 3, functionalModuleId = "11")
        host.server.addCalculatorGift("全館滿萬送五百", 10000, storeType = "2")
        host.server.addSpending(mobile, 6000, "2")
        host.server.addActivity(host.server.addCategory("2", "美食"), "週末美食節")
        host.server.setPlate(mobile, "ABC-1234")
        host.server.parkCar("ABC-1234", "2", 30)

        val home = openHome("2")
        // Both adapters must hold their one item, and the shortcut text must be on screen, before
        // anything is checked.
        host.settleUntil { activities(home).data.size == 1 && calculator(home).data.size == 1 && host.texts().contains("我的點數") }
        // The shortcuts sit side by side in their row, each one on the screen.
        assertTrue(host.texts().toString(), host.texts().containsAll(listOf("我的點數", "我的收藏", "美食")))
        assertEquals("週末美食節", activities(home).getItem(0).name)
        assertEquals("全館滿萬送五百", calculator(home).getItem(0).shopGiftVO?.title)
        // One banner was seeded, so the banner pager's adapter holds exactly one page.
        assertEquals(1, home.binding.homeBanner.viewPager.adapter!!.count)
        assertEquals(View.VISIBLE, home.binding.myCarSpaceLayout.visibility)

        // A shortcut to an app function opens that page.
        home.binding.homeShortcutMenuRy.getChildAt(0).performClick()
        // No condition marks the navigation as finished, so this call only gives pending work a
        // chance to run before the destination is read.
        host.settleUntil { false }
        assertEquals(R.id.pointRecordFragment, navHost().navController.currentDestination?.id)
    }

    @Test
    fun mallWithNothingHidesTheSections() {
        val home = openHome("4")
        // Also waiting for the shortcutMenu/list request keeps the GONE checks from passing on the
        // layout as it was before the list was asked for.
        host.settleUntil { host.server.requests.any { it.contains("shortcutMenu/list") } && home.binding.shortcutMenuLayout.visibility == View.GONE }
        assertEquals(View.GONE, home.binding.shortcutMenuLayout.visibility)
        assertEquals(View.GONE, home.binding.discountActivityRy.visibility)
        assertEquals(View.GONE, home.binding.consumptionRy.visibility)
        assertEquals(View.GONE, home.binding.myCarSpaceLayout.visibility)
    }

    private fun openHome(store: String): HomeFragment {
        HanshinApplication.viewmodel2.defaultStore.value = store
        host.open(R.id.homeFragment, Bundle())
        return navHost().childFragmentManager.fragments.first { it is HomeFragment } as HomeFragment
    }

    private fun activities(home: HomeFragment) = home.binding.discountActivityRy.adapter as DiscountActivityListAdapter

    private fun calculator(home: HomeFragment) = home.binding.consumptionRy.adapter as ConsumerComputerMultiItemQuickAdapter

    /**
     * Found by type, not by tag, among the activity's top-level fragments.
     */
    private fun navHost() = host.activity.supportFragmentManager.fragments.first { it is NavHostFragment } as NavHostFragment
}
