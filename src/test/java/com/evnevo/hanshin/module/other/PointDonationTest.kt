/*
 * Robolectric tests drive PointDonationViewModel against a ShoppingScreenHost's stub server,
 * seeded with a donor holding 500 points and a receiver. donation() builds the model and gives it
 * the activity and fragment manager. It then asks the shared application view model for member
 * info and waits until the model's pointNumber is set, so the balance the model shows comes from
 * that shared load. The tests then donate and compare the model's balance with the server's
 * members.
 */
package com.evnevo.hanshin.module.other

import androidx.fragment.app.Fragment
import com.evnevo.hanshin.HanshinApplication
import com.evnevo.hanshin.module.ShoppingScreenHost
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * Job 12: donating points to another member takes them off the balance the screen shows and adds
 * them to the receiver; more points than the member holds are refused and nothing moves.
 */
@RunWith(RobolectricTestRunner::class)
class PointDonationTest {
    private val host = ShoppingScreenHost()

    @Before
    fun setUp() {
        host.start("0911000121")
        host.server.addPoints("0911000121", "消費贈點", 500)
        host.server.addMember("0911000122", "Hua", "Chen")
        host.openPage(Fragment())
    }

    @After
    fun tearDown() = host.stop()

    private fun donation(): PointDonationViewModel {
        val vm = PointDonationViewModel()
        vm.contex = host.activity
        vm.fragmentManager = host.activity.supportFragmentManager
        HanshinApplication.viewmodel.getMemberInfo(null)
        host.settleUntil { vm.pointNumber.value != null }
        return vm
    }

    @Test
    fun donatedPointsMoveToTheReceiver() {
        val vm = donation()
        assertEquals(500.0, vm.pointNumber.value)
        vm.exchangePoints("300", "0911000122")
        host.settleUntil { vm.exchangeSuccess.value != null }
        assertEquals(true, vm.exchangeSuccess.value)

        // Reloading member info is what updates pointNumber: 500 - 300 leaves 200, which
        // titlePoint shows as the string "200".
        HanshinApplication.viewmodel.getMemberInfo(null)
        host.settleUntil { vm.pointNumber.value == 200.0 }
        assertEquals("200", vm.titlePoint.value)
        assertEquals(300, host.server.members["0911000122"]!!.points)
    }

    @Test
    fun moreThanTheBalanceIsRefused() {
        val vm = donation()
        // The amount is passed as text with a thousands separator, and 1,000 exceeds the 500 held.
        vm.exchangePoints("1,000", "0911000122")
        host.settleUntil { vm.exchangeSuccess.value != null && host.dialogTexts() != null }
        assertEquals(false, vm.exchangeSuccess.value)
        assertTrue(host.dialogTexts().toString(), host.dialogTexts()!!.any { it.contains("點數不足") })
        // Neither balance moves: the donor keeps 500 and the receiver keeps 0.
        assertEquals(500, host.server.members["0911000121"]!!.points)
        assertEquals(0, host.server.members["0911000122"]!!.points)
    }
}
