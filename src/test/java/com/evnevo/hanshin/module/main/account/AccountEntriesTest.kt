/*
 * Signs a member in through MemberHost, opens AccountFragment on the main activity and follows one
 * of its entries per test, then checks the screen or destination reached. Each entry is driven as
 * a tap on its row, except my gifts, which calls AccountViewModel.navigateToMyGiftList directly
 * with the page's root view.
 */
package com.evnevo.hanshin.module.main.account

import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.evnevo.hanshin.HanshinApplication
import com.evnevo.hanshin.module.dm_online.DmOnLineMainFragment
import com.evnevo.hanshin.module.member.MemberHost
import com.evnevo.hanshin.module.my_gift.MyGiftListFragment
import com.hanshin.hanshinapp.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The account page's rows open their screens as the app opens them, with no arguments: the
 * point-gift activities, the e-flyers on the member's store and the parking payment records.
 */
@RunWith(RobolectricTestRunner::class)
class AccountEntriesTest {

    private val host = MemberHost()

    @Before
    fun setUp() {
        host.start()
        // The signed-in member's record on the server gets store type 4.
        host.signIn("0977000111").storeType = 4
    }

    @After
    fun tearDown() = host.stop()

    private fun account(): AccountFragment = host.open(R.id.accountFragment) as AccountFragment

    @Test
    fun myGiftsOpensTheActivityList() {
        val account = account()
        ViewModelProvider(account)[AccountViewModel::class.java].navigateToMyGiftList(account.requireView())
        // Drains the main looper so the navigation has finished before current() reads the primary
        // fragment.
        host.idle()
        assertTrue(host.current() is MyGiftListFragment)
    }

    @Test
    fun eFlyersOpenOnTheMembersStore() {
        HanshinApplication.viewmodel.defaultStore.value = "4"
        account().requireView().findViewById<View>(R.id.dmOnlineLayout)!!.performClick()
        host.idle()
        val flyers = host.current() as DmOnLineMainFragment
        // With default store "4", the flyer pager must open on item 2.
        assertEquals(2, flyers.binding.dmOnlineVp.currentItem)
    }

    @Test
    fun parkingPaymentRecordsOpenTheRecords() {
        account().requireView().findViewById<View>(R.id.parkingPaymentRecordLayout)!!.performClick()
        host.idle()
        assertEquals(R.id.parkingPaymentRecordFragment, host.nav.currentDestination?.id)
    }
}
