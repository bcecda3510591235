/*
 * Robolectric tests drive the VIP card screen through a MemberHost. Each test signs a member in,
 * seeds the host's stub server with cards, points, bookings or usage rules, opens the screen by
 * its navigation id, and then reads its views or the requests the server recorded. setUp starts
 * the host and writes the mall and scheme into the application's shared view model before any
 * screen opens. tearDown stops the host. Seeding must happen before host.open, so that the
 * screen's first load already finds the data.
 */
package com.evnevo.hanshin.module.member

import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.widget.TextView
import com.evnevo.hanshin.HanshinApplication
import com.hanshin.hanshinapp.R
import com.hanshin.stub.addVipBooking
import com.hanshin.stub.addVipCard
import com.hanshin.stub.addVipPoints
import com.hanshin.stub.setUsageRule
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * Job 8, VIP card: the member's VIP cards of the chosen mall and scheme are counted on the VIP card
 * screen; a member without one is shown the mall's usage rules instead.
 */
@RunWith(RobolectricTestRunner::class)
class MyVipCardTest {

    /**
     * Each test gets a new host, because JUnit builds a new instance of the class for every test.
     */
    private val host = MemberHost()

    @Before
    fun setUp() {
        host.start()
        // What the home card's tap leaves behind: the mall and the member scheme.
        HanshinApplication.viewmodel.defaultStore.value = "2"
        HanshinApplication.viewmodel.homeClickMemberSchemesName.value = "一般會員"
    }

    @After
    fun tearDown() = host.stop()

    @Test
    fun theMembersVipCardsAreCounted() {
        host.signIn("0988000111")
        host.server.addVipCard("0988000111", "鑽石卡")
        host.server.addVipCard("0988000111", "停車卡", parking = true)
        // Three cards are seeded but only two are expected, so the screen leaves out one of the
        // variants: either the parking card or the card with storeType "1", which differs from the
        // "2" set in setUp.
        host.server.addVipCard("0988000111", "他館卡", storeType = "1")
        val screen = host.open(R.id.myVipCardFragment).requireView()

        assertEquals("目前共有 2 張貴賓卡", screen.findViewById<TextView>(R.id.CardCount)!!.text.toString())
        assertEquals(View.VISIBLE, screen.findViewById<View>(R.id.vipContentLayout)!!.visibility)
    }

    @Test
    fun aCardShowsItsPointsAndBookings() {
        host.signIn("0988000333")
        val card = host.server.addVipCard("0988000333", "鑽石卡")
        host.server.addVipBooking("0988000333", card, "貴賓室", "下午茶", "2099-01-10T14:00:00", "2099-01-10T16:00:00")
        // The two point entries net to 500 (800 earned minus 300 spent), which is the figure
        // asserted below.
        host.server.addVipPoints("0988000333", card, "消費累積", 800, 2)
        host.server.addVipPoints("0988000333", card, "兌換貴賓室下午茶", -300, 1)
        val screen = host.open(R.id.myVipCardFragment).requireView()
        // Lets pending work finish so the card's points and bookings reach the views before they
        // are read.
        host.idle()

        assertEquals(View.VISIBLE, screen.findViewById<View>(R.id.vip_card_point_layout)!!.visibility)
        assertEquals("500", screen.findViewById<TextView>(R.id.accumulated_points)!!.text.toString())
        assertEquals(View.VISIBLE, screen.findViewById<View>(R.id.card_my_appointment_layout)!!.visibility)
    }

    @Test
    fun aFingerOnTheCardsPointsOpensItsPointRecords() {
        host.signIn("0988000444")
        val card = host.server.addVipCard("0988000444", "鑽石卡")
        host.server.addVipPoints("0988000444", card, "消費累積", 800, 2)
        val screen = host.open(R.id.myVipCardFragment).requireView()
        host.idle()
        val points = screen.findViewById<View>(R.id.accumulated_points)!!
        // Takes the view's centre in window coordinates, because the events go to the decor view,
        // which routes them by window position.
        val at = IntArray(2).also { points.getLocationInWindow(it) }
        val x = at[0] + points.width / 2f
        val y = at[1] + points.height / 2f
        val time = SystemClock.uptimeMillis()
        val root = host.activity.window.decorView
        // A DOWN and then an UP 50 ms later at the same point, sent through the decor view,
        // exercise the screen's real touch handling instead of calling performClick on the view.
        root.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, x, y, 0))
        root.dispatchTouchEvent(MotionEvent.obtain(time, time + 50, MotionEvent.ACTION_UP, x, y, 0))
        host.idle()

        assertEquals(R.id.vipCardPointRecordFragment, host.nav.currentDestination?.id)
    }

    @Test
    fun withoutACardTheUsageRulesAreFetched() {
        host.signIn("0988000222")
        // The rule is set for store "2", the same value setUp gives defaultStore.
        host.server.setUsageRule("2", "單筆消費滿萬元", "出示卡片享停車折抵")
        val screen = host.open(R.id.myVipCardFragment).requireView()

        assertTrue(host.server.requests.contains("POST /hanshin-api/home/usage-rule"))
        assertEquals(View.VISIBLE, screen.findViewById<View>(R.id.emptyContentLayout)!!.visibility)
        assertEquals(View.GONE, screen.findViewById<View>(R.id.vipContentLayout)!!.visibility)
    }
}
