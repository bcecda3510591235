/*
 * Opens the parking pages by navigation id against a stub server holding the member's plate, a
 * parked car and a card. It then reads the shown texts, the pay button and any dialogs. The
 * parking space page leads to the pay page, where points entered in a popup and the card choice
 * decide the button. Waits use settleUntil, with a never-true condition where every answer must be
 * in.
 */
package com.evnevo.hanshin.module.park

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import android.widget.ProgressBar
import com.evnevo.hanshin.module.ShoppingScreenHost
import com.hanshin.hanshinapp.R
import com.hanshin.stub.parkCar
import com.hanshin.stub.setPlate
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/**
 * Job 25 on screen: my parking space lists the member's parked car; the parking space page shows
 * the fee due and leads to the pay page, which offers to pay it by the member's card.
 */
@RunWith(RobolectricTestRunner::class)
class ParkingScreenTest {
    private val host = ShoppingScreenHost()
    private val mobile = "0911000125"

    @Before
    fun setUp() {
        host.start(mobile)
        host.server.setPlate(mobile, "ABC-1234")
        host.server.parkCar("ABC-1234", "2", 150)
        host.server.addCard(mobile, "示例卡", "4311-****-****-1111")
    }

    @After
    fun tearDown() = host.stop()

    @Test
    fun parkingSpaceLeadsToThePayPage() {
        host.open(R.id.parkingSpaceFragment, Bundle())
        host.settleUntil { host.texts().contains("我要繳費") }
        // The parking page shows the fee as "$ 120" with a space; the pay page below shows "$120"
        // without one.
        assertTrue(host.texts().toString(), host.texts().contains("$ 120"))
        host.activity.findViewById<View>(R.id.exchange_tv)!!.performClick()
        // The card list answers apart from the fee; the button enables only once it is in.
        host.settleUntil { host.texts().contains("立即付款") && host.activity.findViewById<View>(R.id.pay_tv)?.isEnabled == true }
        assertTrue(host.texts().toString(), host.texts().contains("$120"))
        assertTrue(host.activity.findViewById<View>(R.id.pay_tv)!!.isEnabled)
    }

    @Test
    fun pointsCoveringTheFeeLeaveWithNoCardAfterAReturn() {
        // With no card, the points must cover the fee on their own.
        host.server.members[mobile]!!.cards.clear()
        host.server.addPoints(mobile, "消費回饋", 500)
        host.open(R.id.parkingSpaceFragment, Bundle())
        host.settleUntil { host.texts().contains("我要繳費") }
        host.activity.findViewById<View>(R.id.exchange_tv)!!.performClick()
        host.settleUntil { host.texts().contains("$120") }
        host.activity.findViewById<View>(R.id.point_discount_layout)!!.performClick()
        // The points popup is a PopupWindow, read through Robolectric's record of the latest one
        // shown.
        val popup = shadowOf(host.activity.application).latestPopupWindow.contentView
        // 120 points, the whole fee shown, out of the 500 granted.
        popup.findViewById<TextView>(R.id.pointEt)!!.setText("120")
        popup.findViewById<View>(R.id.confirm_tv)!!.performClick()
        host.settleUntil { false }
        // No card yet: the bind flow opens (the identity check) and the member comes back.
        host.activity.findViewById<View>(R.id.cardLayout)!!.performClick()
        // The bind flow's screen has a cancel_btn, and tapping it returns the member to the pay
        // page.
        host.settleUntil { host.activity.findViewById<View>(R.id.cancel_btn) != null }
        host.activity.findViewById<View>(R.id.cancel_btn)!!.performClick()
        // A second createpayment request means the payment was asked for again after the return.
        host.settleUntil { host.server.requests.count { it.endsWith("car/carport/createpayment") } == 2 }
        host.settleUntil { false }
        val pay = host.activity.findViewById<TextView>(R.id.pay_tv)!!
        // Fully covered by points, the button offers to leave rather than pay, and stays enabled
        // with no card.
        assertEquals("立即離場", pay.text.toString())
        assertTrue(pay.isEnabled)
    }

    @Test
    fun aPlateThatIsNotParkedStillHasItsCard() {
        // Replaces the plate with one that has no parked car.
        host.server.setPlate(mobile, "XYZ-9999")
        host.open(R.id.myParkingSpaceFragment, Bundle())
        host.settleUntil { host.texts().contains("XYZ-9999") }
        assertTrue(host.texts().toString(), host.texts().contains("XYZ-9999"))
        // Its card is still shown, as one child in item_layout.
        assertEquals(1, host.activity.findViewById<ViewGroup>(R.id.item_layout)!!.childCount)
    }

    @Test
    fun myParkingSpaceListsTheParkedCar() {
        host.open(R.id.myParkingSpaceFragment, Bundle())
        host.settleUntil { host.texts().contains("ABC-1234") }
        // B1_01 is the space the stub server reports for the parked car.
        assertTrue(host.texts().toString(), host.texts().contains("ABC-1234") && host.texts().contains("B1_01"))
    }

    @Test
    fun findingTheCarHidesTheLoaderOnceAnswered() {
        host.open(R.id.myParkingSpaceFragment, Bundle())
        // Waits until the page has loaded and any loading spinner has gone, so a spinner checked
        // later can only come from the find-car tap.
        host.settleUntil { host.texts().contains("ABC-1234") && !spinnerShowing() }
        host.activity.findViewById<View>(R.id.find_car_layout)!!.performClick()
        // Answered: the map of the car park opens, or the failure shows.
        host.settleUntil { shadowOf(host.activity).peekNextStartedActivity() != null || host.dialogTexts() != null }
        assertFalse(spinnerShowing())
    }

    /**
     * Checks every dialog Robolectric has recorded as shown and still showing, searching each
     * decor view recursively for a ProgressBar.
     */
    private fun spinnerShowing(): Boolean {
        fun hasSpinner(v: View): Boolean =
            v is ProgressBar || (v is ViewGroup && (0 until v.childCount).any { hasSpinner(v.getChildAt(it)) })
        return ShadowDialog.getShownDialogs().any { it.isShowing && hasSpinner(it.window!!.decorView) }
    }
}
