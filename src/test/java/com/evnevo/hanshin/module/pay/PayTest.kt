/*
 * Signs a member in on MemberHost and opens the pay destination with comeFrom "home"; open returns
 * the fragment. The tests check the server's request log, the QR drawable's bitmap, the carrier
 * field's control of the add button, the invoice payload stored on the server, and the coupon id
 * in the pay view model.
 */
package com.evnevo.hanshin.module.pay

import android.graphics.drawable.BitmapDrawable
import android.os.Bundle
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import com.evnevo.hanshin.module.member.MemberHost
import com.hanshin.hanshinapp.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * Job 7, member barcode / pay: the pay screen loads the member's payment data and shows it as a
 * QR code; a phone-barcode carrier can only be added in its valid form ("/" and seven characters).
 */
@RunWith(RobolectricTestRunner::class)
class PayTest {

    private val host = MemberHost()

    @Before
    fun setUp() {
        host.start()
    }

    @After
    fun tearDown() = host.stop()

    @Test
    fun thePayScreenShowsThePaymentCode() {
        host.signIn("0966000111")
        val pay = host.open(R.id.payFragment, Bundle().apply { putString("comeFrom", "home") })

        // The request log records entries as "METHOD path".
        assertTrue(host.server.requests.contains("GET /hanshin-api/tran/pos/payment"))
        val qr = pay.requireView().findViewById<ImageView>(R.id.qr_code_iv)!!.drawable
        // A BitmapDrawable with a nonzero width means the code was drawn.
        assertTrue(qr is BitmapDrawable && qr.bitmap.width > 0)
    }

    @Test
    fun onlyAWellFormedCarrierCodeCanBeAdded() {
        host.signIn("0966000222")
        val view = host.open(R.id.payFragment, Bundle().apply { putString("comeFrom", "home") }).requireView()
        val code = view.findViewById<EditText>(R.id.phone_carrier_et)!!
        val add = view.findViewById<TextView>(R.id.add_phone_carrier_tv)!!

        // "/ab12" is the slash plus four characters, three short of the seven required, so add
        // stays disabled.
        code.setText("/ab12")
        host.idle()
        assertFalse(add.isEnabled)

        // The slash plus seven characters is the valid form; idle lets the field's change reach
        // the button.
        code.setText("/ab12cd3")
        host.idle()
        assertTrue(add.isEnabled)
        add.performClick()
        host.idle()
        // The server stores the code upper-cased as "/AB12CD3".
        assertEquals("/AB12CD3", host.server.members["0966000222"]!!.invoice?.get("payload")?.asString)
        // The added carrier, not the coupon, is what the tip and the carrier barcode show.
        assertEquals("手機條碼載具已新增", view.findViewById<TextView>(R.id.tip_tv)!!.text.toString())
        assertEquals(View.VISIBLE, view.findViewById<View>(R.id.card_bind_success_layout)!!.visibility)
    }

    @Test
    fun aCouponNoLongerOfferedLeavesTheNextCode() {
        host.signIn("0966000333")
        val coupon = host.server.addCoupon("0966000333", "dist", "滿千折百")
        val pay = host.open(R.id.payFragment, Bundle().apply { putString("comeFrom", "home") }) as PayFragment
        // The first load puts the offered coupon's id into ticketNumber2.
        assertEquals(coupon.couponId, pay.payViewModel.ticketNumber2.value)

        // The coupon is used at the counter; the next load of the payment data no longer offers it.
        coupon.status = 1
        pay.payViewModel.loadPaymentData()
        host.idle()
        assertEquals("", pay.payViewModel.ticketNumber2.value)
        assertTrue(pay.payViewModel.qrPayload.value!!.endsWith("T"))
    }
}
