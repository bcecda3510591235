package com.evnevo.hanshin.module.pay

import android.graphics.drawable.BitmapDrawable
import android.os.Bundle
import android.widget.ImageView
import com.evnevo.hanshin.module.member.MemberHost
import com.hanshin.hanshinapp.R
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * Job 7, member barcode / pay: the pay screen loads the member's payment data and shows it as a
 * QR code.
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

        assertTrue(host.server.requests.contains("GET /hanshin-api/tran/pos/payment"))
        val qr = pay.requireView().findViewById<ImageView>(R.id.qr_code_iv)!!.drawable
        assertTrue(qr is BitmapDrawable && qr.bitmap.width > 0)
    }
}
