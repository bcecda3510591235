package com.evnevo.hanshin.module.credit_card

import android.Manifest
import android.view.View
import android.widget.TextView
import com.evnevo.hanshin.module.member.MemberHost
import com.evnevo.hanshin.module.transaction.SetTransactionPasswordFragment
import com.hanshin.hanshinapp.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * Job 9: before a card is bound, a member whose identity is not yet checked is sent to the TWID
 * identity check, which refuses an ID number of the wrong form before calling the identity SDK.
 */
@RunWith(RobolectricTestRunner::class)
class CreditCardIdentityTest {

    private val host = MemberHost()

    @Before
    fun setUp() {
        host.start()
    }

    @After
    fun tearDown() = host.stop()

    @Test
    fun bindingACardFirstAsksForTheIdentityCheck() {
        host.signIn("0955000111")
        val cards = host.open(R.id.creditCardManageFragment)
        cards.requireView().findViewById<View>(R.id.bind_other_card_layout)!!.performClick()
        host.idle()

        assertEquals(R.id.twIDAuthenticationFragment, host.nav.currentDestination?.id)
        assertEquals(0, host.nav.currentBackStackEntry?.arguments?.getInt("errorCount"))
    }

    @Test
    fun aNewTransactionPasswordLeadsOnToTheCardLinkPage() {
        host.signIn("0955000333").midVerified = true
        val cards = host.open(R.id.creditCardManageFragment)
        cards.requireView().findViewById<View>(R.id.bind_other_card_layout)!!.performClick()
        host.idle()
        assertEquals(R.id.setTransactionPasswordFragment, host.nav.currentDestination?.id)

        val password = host.current() as SetTransactionPasswordFragment
        password.onComplete(null, "135790")
        password.onComplete(null, "135790")
        host.idle()
        assertEquals(R.id.bindCreditCardFragment, host.nav.currentDestination?.id)
    }

    @Test
    fun anIdNumberOfTheWrongFormIsRefused() {
        host.signIn("0955000222")
        val check = host.open(R.id.twIDAuthenticationFragment, android.os.Bundle().apply { putInt("errorCount", 0) })
        val view = check.requireView()
        view.findViewById<View>(R.id.agree_btn)!!.performClick()
        view.findViewById<TextView>(R.id.id_number_et)!!.text = "A12"
        view.findViewById<View>(R.id.send_btn)!!.performClick()
        host.idle()

        assertEquals(View.VISIBLE, view.findViewById<View>(R.id.error_tv)!!.visibility)
        assertFalse(host.server.requests.any { it.endsWith("twid/genMidSdkParams") })
    }

    @Test
    fun theIdentityCheckAsksForThePhonePermissionBeforeTheSdk() {
        host.signIn("0955000444")
        val check = host.open(R.id.twIDAuthenticationFragment, android.os.Bundle().apply { putInt("errorCount", 0) })
        val view = check.requireView()
        view.findViewById<View>(R.id.agree_btn)!!.performClick()
        view.findViewById<TextView>(R.id.id_number_et)!!.text = "A123456789"
        view.findViewById<View>(R.id.send_btn)!!.performClick()
        host.idle()

        val asked = shadowOf(host.activity).lastRequestedPermission
        assertTrue(asked != null && asked.requestedPermissions.contains(Manifest.permission.READ_PHONE_STATE))
        assertFalse(host.server.requests.any { it.endsWith("twid/genMidSdkParams") })
    }
}
