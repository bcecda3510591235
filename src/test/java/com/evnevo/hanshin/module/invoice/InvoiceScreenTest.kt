/*
 * Walks the invoice screens end to end: a scanned code is fed in through a system property, its
 * dialog is answered for points, and then a second invoice is typed on the manual page. Dialog
 * contents are read from the latest Robolectric dialog. Each step waits with settleUntil for the
 * view or text it needs before it taps or asserts. Points are checked both on screen and on the
 * server's member record.
 */
package com.evnevo.hanshin.module.invoice

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import cn.bingoogolapple.qrcode.core.QRCodeView
import com.evnevo.hanshin.module.ShoppingScreenHost
import com.hanshin.hanshinapp.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

/**
 * Job 27: an e-invoice's QR code scanned, its type chosen, added for points; then a second invoice
 * typed in by hand.
 */
@RunWith(RobolectricTestRunner::class)
class InvoiceScreenTest {
    private val host = ShoppingScreenHost()
    private val mobile = "0911000027"

    // Invoice AB12345678 of 2025-12-01, random code 1234, total 0x3E8 = 1000, seller 12345678.
    private fun code(number: String) = number + "1141201" + "1234" + "000003B8" + "000003E8" + "00000000" + "12345678" +
        "ABCDEFGHIJKLMNOPQRSTUVWX" + ":**********:1:1:1:"

    @Before
    fun setUp() = host.start(mobile)

    @After
    fun tearDown() {
        // The property is process-wide, so it is cleared here as well, in case the test fails
        // before clearing it mid-test.
        System.clearProperty(QRCodeView.SCAN_CODE_PROPERTY)
        host.stop()
    }

    /**
     * Returns null while the latest dialog is closed, so waiting on this also waits for the dialog
     * to show.
     */
    private fun dialogView(id: Int): View? = ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }?.findViewById(id)

    private fun dialogTexts(): List<String> {
        val out = mutableListOf<String>()
        fun walk(v: View) {
            // EditText and Button are TextView subclasses, so their text is gathered too.
            if (v is TextView) out.add(v.text.toString())
            if (v is ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i))
        }
        ShadowDialog.getLatestDialog()?.window?.decorView?.let { walk(it) }
        return out
    }

    @Test
    fun scanThenTypeInvoices() {
        System.setProperty(QRCodeView.SCAN_CODE_PROPERTY, code("AB12345678"))
        host.open(R.id.graph_invoice, Bundle())
        host.settleUntil { dialogView(R.id.point_start_tv) != null }
        // Cleared once the first dialog is up, so any later read of the property finds no code.
        System.clearProperty(QRCodeView.SCAN_CODE_PROPERTY)
        dialogView(R.id.point_start_tv)!!.performClick()
        host.settleUntil { dialogTexts().any { it.contains("獲得 10 點") } }
        assertTrue(dialogTexts().toString(), dialogTexts().any { it.contains("獲得 10 點") })
        assertEquals(10, host.server.members[mobile]!!.points)
        dialogView(R.id.btn_confirm)!!.performClick()
        host.settleUntil { ShadowDialog.getLatestDialog()?.isShowing != true }

        host.activity.findViewById<View>(R.id.right_tv)!!.performClick()
        host.settleUntil { host.activity.findViewById<EditText>(R.id.codeEt) != null }
        // Same fields as the scanned code but with another invoice number, so the server sees a
        // different invoice.
        host.activity.findViewById<EditText>(R.id.codeEt)!!.setText(code("CD87654321"))
        host.activity.findViewById<View>(R.id.send_out_tv)!!.performClick()
        host.settleUntil { dialogView(R.id.point_coupon_tv) != null }
        dialogView(R.id.point_coupon_tv)!!.performClick()
        host.settleUntil { dialogTexts().any { it.contains("CD87654321") } }
        assertTrue(dialogTexts().toString(), dialogTexts().any { it.contains("已計入消費") })
    }
}
