/*
 * Uses MemberHost to start the server, sign members in and open graph destinations, and calls
 * host.idle() after each click before checking the nav controller. The tests follow the
 * card-binding entry either to the identity check or to the transaction password page. They check
 * the ID form and the phone permission gates by asserting that no genMidSdkParams request was
 * sent. The last test runs the whole identity SDK exchange against a local operator token server.
 */
package com.evnevo.hanshin.module.credit_card

import android.Manifest
import android.content.Context
import android.telephony.TelephonyManager
import android.view.View
import android.widget.TextView
import app.brabevik.UserInfo
import app.queue.ResultCallback
import com.evnevo.hanshin.module.member.MemberHost
import com.evnevo.hanshin.module.transaction.SetTransactionPasswordFragment
import com.evnevo.hanshin.module.twid.TwidAuthenticationViewModel
import com.evnevo.hanshin.net.model.DoMidSdkResponse
import com.evnevo.hanshin.net.model.GenMidSdkParams
import com.evnevo.hanshin.net.request.TwIDMidSdkBody
import com.hanshin.stub.useIdentityService
import com.welnotix.mid.MidProxy
import com.welnotix.stub.OperatorTokenServer
import com.hanshin.hanshinapp.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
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
        // Unlike the second test, this member's midVerified is left as signIn made it, so the
        // click leads to the identity check.
        host.signIn("0955000111")
        val cards = host.open(R.id.creditCardManageFragment)
        cards.requireView().findViewById<View>(R.id.bind_other_card_layout)!!.performClick()
        host.idle()

        assertEquals(R.id.twIDAuthenticationFragment, host.nav.currentDestination?.id)
        // The identity check is expected to start with errorCount 0 in its arguments.
        assertEquals(0, host.nav.currentBackStackEntry?.arguments?.getInt("errorCount"))
    }

    @Test
    fun aNewTransactionPasswordLeadsOnToTheCardLinkPage() {
        // signIn returns the member record, so marking it verified sends the same click to the
        // password page instead.
        host.signIn("0955000333").midVerified = true
        val cards = host.open(R.id.creditCardManageFragment)
        cards.requireView().findViewById<View>(R.id.bind_other_card_layout)!!.performClick()
        host.idle()
        assertEquals(R.id.setTransactionPasswordFragment, host.nav.currentDestination?.id)

        val password = host.current() as SetTransactionPasswordFragment
        // The same six digits are passed twice, once to enter and once to confirm the password;
        // only after both does the app move on to bindCreditCardFragment.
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
        // The agree button is pressed first. "A12" is shorter than the ten-character "A123456789"
        // accepted in the next test, so the error text must show.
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

        // No permission is granted in this test, so a well-formed ID makes the app ask for
        // READ_PHONE_STATE and send nothing yet.
        val asked = shadowOf(host.activity).lastRequestedPermission
        assertTrue(asked != null && asked.requestedPermissions.contains(Manifest.permission.READ_PHONE_STATE))
        assertFalse(host.server.requests.any { it.endsWith("twid/genMidSdkParams") })
    }

    @Test
    fun theIdentitySdksSignedTransactionOnTheStoresSessionIsAccepted() {
        val operators = OperatorTokenServer().apply { start() }
        try {
            val app = RuntimeEnvironment.getApplication()
            // Granting these up front lets the SDK path go past the permission request seen in the
            // previous test.
            shadowOf(app).grantPermissions(Manifest.permission.READ_PHONE_STATE, Manifest.permission.ACCESS_WIFI_STATE,
                Manifest.permission.ACCESS_NETWORK_STATE, Manifest.permission.INTERNET)
            // The same operator value goes to setSimOperator and useIdentityService, which ties
            // this device to the local operator token server.
            shadowOf(app.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager).setSimOperator("46692")
            host.server.useIdentityService(operators, app.packageName, "46692")
            host.signIn("0955000333")
            val activity = host.open(R.id.creditCardManageFragment).requireActivity()
            val check = TwidAuthenticationViewModel()

            var params: GenMidSdkParams? = null
            // The next line reads params at once, so this test needs the success callback to have
            // run by then.
            check.loadMidSdkParams({ params = it }) {}
            var signed: String? = null
            // startKycMatch takes the profile, session key and request sequence from the store's
            // params together with the member's details; the callback's extra map carries the
            // signed transaction under "PaaSMIDSDKTx".
            MidProxy(activity).startKycMatch(activity, params!!.midProfile, params!!.sessionKey, params!!.reqSeq,
                UserInfo("A123456789", "19900101", "0955000333", "1.0"),
                ResultCallback { _, _, extra -> signed = (extra as Map<*, *>?)?.get("PaaSMIDSDKTx") as String? })
            // Polls up to 200 times at 50 ms, about 10 s, draining the looper each round, until
            // the SDK's callback sets signed.
            for (i in 0 until 200) {
                if (signed != null) break
                host.idle()
                Thread.sleep(50)
            }
            var result: DoMidSdkResponse? = null
            check.submitMidSdk(TwIDMidSdkBody("19900101", "U0955000333", "0955000333", signed), { result = it }) {}

            // Return code "0000" and the member now marked midVerified on the server show that the
            // store accepted the signed transaction.
            assertEquals("0000", result?.doMidResult?.ReturnCode)
            assertEquals(true, host.server.members["0955000333"]!!.midVerified)
        } finally {
            // Shutting down in finally keeps a failed assertion from leaving the operator server
            // running into later tests.
            operators.shutdown()
        }
    }
}
