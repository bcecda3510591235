/*
 * Signs a member in on MemberHost and drives the transaction password screens through the nav
 * controller. type() finds the first EditText inside the code view, sets all the digits at once
 * and idles. Setting a password takes two entries, then returns to settings. The check screen is
 * opened with "goto" and "from" arguments. The verification screen sends a code when it opens and
 * offers a resend after its countdown.
 */
package com.evnevo.hanshin.module.transaction

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import androidx.core.os.bundleOf
import com.evnevo.hanshin.HanshinApplication
import com.evnevo.hanshin.module.member.MemberHost
import com.hanshin.hanshinapp.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/**
 * Job 10, transaction password: the member sets a six-digit password (entered twice) and member
 * info then says it exists; entering a wrong one where it is asked for is refused.
 */
@RunWith(RobolectricTestRunner::class)
class TransactionPasswordTest {

    private val host = MemberHost()

    @Before
    fun setUp() {
        host.start()
    }

    @After
    fun tearDown() = host.stop()

    /**
     * Depth first; returns the first EditText found, or null if there is none.
     */
    private fun editText(view: View): EditText? = when (view) {
        is EditText -> view
        is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { editText(view.getChildAt(it)) }
        else -> null
    }

    /** Types the digits into the screen's code boxes, as the keyboard does. */
    private fun type(digits: String) {
        // !! fails the test if the current screen has no code view or no EditText inside it.
        editText(host.current().requireView().findViewById(R.id.auth_verifyCodeView)!!)!!.setText(digits)
        host.idle()
    }

    @Test
    fun aPasswordEnteredTwiceIsSet() {
        host.signIn("0922000111")
        host.open(R.id.settingFragment)
        host.nav.navigate(R.id.action_global_setTransactionPasswordFragment)
        host.idle()
        type("246810")
        // The second entry confirms the first and must match it for the password to be set.
        type("246810")

        assertTrue(host.server.requests.contains("PUT /hanshin-api/tran/credit-card/tranPwd"))
        // A set password leads back to the settings page.
        assertEquals(R.id.settingFragment, host.nav.currentDestination?.id)
        assertEquals(true, HanshinApplication.viewmodel.memberInfoResponse.value?.hasTranPwd)
    }

    @Test
    fun aWrongPasswordIsRefused() {
        host.signIn("0922000222")
        host.open(R.id.settingFragment)
        host.nav.navigate(R.id.action_global_setTransactionPasswordFragment)
        host.idle()
        type("135790")
        type("135790")
        // Opens the check screen with settingFragment as its goto target and from 0.
        host.nav.navigate(R.id.action_global_inputTransactionPasswordFragment, bundleOf("goto" to R.id.settingFragment, "from" to 0))
        host.idle()
        // 000000 differs from the 135790 set above, so the server refuses it.
        type("000000")
        // The screen checks the code half a second after the keyboard closes.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
        host.idle()

        assertTrue(host.server.requests.contains("POST /hanshin-api/tran/credit-card/tranPwdValida"))
        // A refused password keeps the member on the input screen.
        assertEquals(R.id.inputTransactionPasswordFragment, host.nav.currentDestination?.id)
        // The refusal dialog is a child of the current fragment, so the texts are read from its
        // fragment manager.
        assertTrue(host.dialogTexts(host.current().childFragmentManager).contains("交易密碼錯誤"))
    }

    @Test
    fun resendingTheCodeSendsANewOne() {
        host.signIn("0922000333")
        host.open(R.id.settingFragment)
        host.nav.navigate(R.id.action_global_inputVerificationFragment, bundleOf("come_from" to "setting"))
        host.idle()
        // Opening the screen sends the first code.
        assertEquals(1, host.server.smsOutbox.size)
        // The resend button comes back once the three-minute countdown has run out.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(3))
        val resend = host.current().requireView().findViewById<View>(R.id.send_code_tv)!!
        assertTrue(resend.isEnabled)
        resend.performClick()
        host.idle()

        // The resend sends one more SMS, so there are two in total.
        assertEquals(2, host.server.smsOutbox.size)
    }
}
