/*
 * Exercises MainActivity and its home page under MemberHost, whose stub server keeps each member's
 * store type and answers the config service's version and maintenance checks. Tests sign a member
 * in, build the activity through Robolectric, and call host.idle after each action so queued work
 * and server answers are handled before the checks. Store changes are made through the
 * application's view model and are checked both on the server's member record and in its
 * defaultStore value. The last two tests set the server's version or maintenance fields before the
 * activity is built, since openWithNotice looks for the notice right after start-up.
 */
package com.evnevo.hanshin.module.main

import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.fragment.findNavController
import com.evnevo.hanshin.HanshinApplication
import com.evnevo.hanshin.event.RefreshCouponEvent
import com.evnevo.hanshin.module.member.MemberHost
import com.evnevo.hanshin.net.SystemConfigServiceModel
import com.evnevo.hanshin.widget.SimpleDialogFragment
import com.hanshin.hanshinapp.R
import dog.abcd.nicedialog.NiceDialogFragment
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/**
 * Job 5, the app shell: MainActivity opens on the home tab, its bottom bar switches between the
 * five tabs, and a store change is kept by the store API and by the app. The version check of the
 * config server stays in force: a newer hard version leaves no way past the update notice, and a
 * maintenance notice closes the main screen.
 */
@RunWith(RobolectricTestRunner::class)
class AppShellTest {

    private val host = MemberHost()

    @Before
    fun setUp() {
        host.start()
        // Points the config service at the domain's svr/ path, so the version check is answered by
        // the host's server, whose hardVersion and maintenance fields the last two tests set.
        SystemConfigServiceModel.configUrl = HanshinApplication.viewmodel.domainUrl.value + "svr/"
    }

    @After
    fun tearDown() {
        host.stop()
    }

    @Test
    fun theBottomBarSwitchesTheFiveTabsAndTheStoreChangeIsKept() {
        host.signIn("0912345678")
        // setup drives the activity through create, start and resume before the checks.
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        host.idle()
        val nav = (activity.supportFragmentManager.findFragmentByTag("fragment_tag") as NavHostFragment).navController
        assertEquals(R.id.homeFragment, nav.currentDestination?.id)
        // The bottom bar follows the host container in the layout: home, member discount, point
        // centre, brands, account.
        val container = activity.findViewById<View>(R.id.nav_host_fragment_container)!!
        // getChildAt(1) relies on the bar being the host container's next sibling.
        val bar = (container.parent as ViewGroup).getChildAt(1) as ViewGroup
        val tabs = listOf(R.id.memberDiscountFragment, R.id.pointCenterFragment, R.id.brandMainFragment,
            R.id.accountFragment, R.id.homeFragment)
        // The child index (i + 1) % 5 walks the bar's children 1 to 4 and then 0. So i = 0 taps
        // member discount and i = 4 taps home, which means home, already current at the start, is
        // tapped last, after switching away from it.
        tabs.forEachIndexed { i, destination ->
            val tab = bar.getChildAt((i + 1) % 5)
            tab.performClick()
            host.idle()
            assertEquals(destination, nav.currentDestination?.id)
            assertTrue(tab.isSelected)
            assertEquals(View.VISIBLE, bar.visibility)
        }

        // Store type 4 must reach the server's member record as an Int and the app's defaultStore
        // as the string "4".
        HanshinApplication.viewmodel.clickStoreType(4)
        host.idle()
        assertEquals(4, host.server.members["0912345678"]?.storeType)
        assertEquals("4", HanshinApplication.viewmodel.defaultStore.value)
    }

    @Test
    fun theHomePagesDepartmentStoreTileSwitchesToIt() {
        host.signIn("0912345678")
        val home = host.open(R.id.homeFragment)
        home.requireView().findViewById<View>(R.id.change_hanshin_type_layout)!!.performClick()
        host.idle()
        // The tiles dialog lives in the home fragment's child fragment manager under the tag
        // change.
        val tiles = home.childFragmentManager.findFragmentByTag("change") as DialogFragment
        tiles.requireDialog().findViewById<View>(R.id.hanshin_mall)!!.performClick()
        host.idle()
        // The mall tile sets store type 1.
        assertEquals(1, host.server.members["0912345678"]?.storeType)
        assertEquals("1", HanshinApplication.viewmodel.defaultStore.value)
    }

    @Test
    fun theStoreTilesShownAgainLeaveOneDialog() {
        host.signIn("0912345678")
        val home = host.open(R.id.homeFragment)
        val tile = home.requireView().findViewById<View>(R.id.change_hanshin_type_layout)!!
        // Each show under the tag "change" closes the one before it, so one dialog stays.
        repeat(3) {
            tile.performClick()
            host.idle()
        }
        // Counts every NiceDialogFragment in the home fragment's child manager after three taps.
        assertEquals(1, home.childFragmentManager.fragments.filterIsInstance<NiceDialogFragment<*>>().size)
    }

    @Test
    fun theStoreTilesDialogClosesWhenTheMainScreenIsRecreated() {
        host.signIn("0912345678")
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        host.idle()
        // This is a local function because recreate replaces the activity and its fragments; a
        // reference kept from before would point at the old ones.
        fun home() = (controller.get().supportFragmentManager.findFragmentByTag("fragment_tag") as NavHostFragment)
            .childFragmentManager.primaryNavigationFragment!!
        home().requireView().findViewById<View>(R.id.change_hanshin_type_layout)!!.performClick()
        host.idle()
        assertTrue(home().childFragmentManager.findFragmentByTag("change") is NiceDialogFragment<*>)
        // A configuration change recreates the screen and restores its fragments.
        controller.recreate()
        host.idle()
        // After recreation no dialog is left under change, and the page is still home.
        assertEquals(null, home().childFragmentManager.findFragmentByTag("change"))
        assertEquals(R.id.homeFragment, home().findNavController().currentDestination?.id)
    }

    @Test
    fun aStoreChangeWhoseMemberReloadFailsStillHidesTheLoadingAndCallsBack() {
        host.signIn("0912345678")
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        host.idle()
        // The store takes the change; then the server goes away before the member info reload.
        val serverGone = object {
            @Subscribe
            fun onRefresh(event: RefreshCouponEvent) {
                host.server.shutdown()
            }
        }
        EventBus.getDefault().register(serverGone)
        var called = false
        HanshinApplication.viewmodel.clickStoreType(4, activity) { called = true }
        host.idle()
        // EventBus.getDefault is shared by the whole process, so the subscriber is removed before
        // the checks to keep it from reacting later.
        EventBus.getDefault().unregister(serverGone)
        assertEquals(4, host.server.members["0912345678"]?.storeType)
        assertTrue(called)
        // The callback ran and the loading dialog is hidden despite the failed reload.
        assertFalse(HanshinApplication.viewmodel.hanshinDialog!!.isShowing)
    }

    /**
     * Signs in, starts MainActivity, and returns it together with its single SimpleDialogFragment;
     * single fails if no notice, or more than one, was shown.
     */
    private fun openWithNotice(): Pair<MainActivity, SimpleDialogFragment> {
        host.signIn("0912345678")
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        host.idle()
        return activity to activity.supportFragmentManager.fragments.filterIsInstance<SimpleDialogFragment>().single()
    }

    @Test
    fun aNewerHardVersionLeavesNoWayPastTheUpdateNotice() {
        host.server.hardVersion = "2.1.0"
        val (_, notice) = openWithNotice()
        // Not cancelable and no cancel button: the notice cannot be dismissed.
        assertFalse(notice.isCancelable)
        assertEquals(View.GONE, notice.dialog!!.findViewById<View>(R.id.btn_cancel)!!.visibility)
    }

    @Test
    fun aMaintenanceNoticeClosesTheMainScreen() {
        host.server.maintenance = 1
        host.server.maintenanceDesc = "系統維護中"
        val (activity, notice) = openWithNotice()
        assertEquals("系統維護中", notice.dialog!!.findViewById<android.widget.TextView>(R.id.tv_simple_content)!!.text.toString())
        notice.dialog!!.findViewById<View>(R.id.btn_confirm)!!.performClick()
        // The confirm button of the maintenance notice finishes the activity.
        assertTrue(activity.isFinishing)
    }
}
