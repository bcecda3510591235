/*
 * Calls ManualInvoiceViewModel.addInvoice three times and reads its status after each answer. A
 * short code sent with "23" is refused with 3. The full code sent with "20" is taken with 2, and
 * the same code sent again is refused with 3. The member ends with no points credited.
 */
package com.evnevo.hanshin.module.invoice

import com.evnevo.hanshin.module.ShoppingScreenHost
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * Job 27: a malformed invoice code and an invoice added twice are refused (state 3).
 */
@RunWith(RobolectricTestRunner::class)
class InvoiceAddTest {
    private val host = ShoppingScreenHost()
    private val mobile = "0911000027"

    // Invoice AB12345678 of 2025-12-01, random code 1234, total 0x3E8 = 1000, seller 12345678.
    private val code = "AB12345678" + "1141201" + "1234" + "000003B8" + "000003E8" + "00000000" + "12345678" +
        "ABCDEFGHIJKLMNOPQRSTUVWX" + ":**********:1:1:1:"

    @Before
    fun setUp() = host.start(mobile)

    @After
    fun tearDown() = host.stop()

    @Test
    fun malformedAndRepeatedCodesAreRefused() {
        val vm = ManualInvoiceViewModel()
        vm.addInvoice("AB1234", "23")
        // Status 1 is the value waited past, so whatever replaces it is the call's outcome.
        host.settleUntil { vm.status.value != 1 }
        assertEquals(3, vm.status.value)

        vm.addInvoice(code, "20")
        host.settleUntil { vm.status.value != 1 }
        assertEquals(2, vm.status.value)
        vm.addInvoice(code, "23")
        host.settleUntil { vm.status.value != 1 }
        assertEquals(3, vm.status.value)
        assertEquals(0, host.server.members[mobile]!!.points)
    }
}
