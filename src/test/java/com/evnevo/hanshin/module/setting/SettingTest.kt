/*
 * Robolectric tests open the settings and profile screens through a MemberHost after signing a
 * member in. They drive views, dialogs, navigation and the fingerprint sensor, then check the
 * recorded server requests, UserSession and the navigation controller. Each test gets a new host,
 * because JUnit makes a new instance of the class per test; setUp starts the host and tearDown
 * stops it. Tests that read the UI call host.idle() after a click or a navigation, so queued work
 * finishes before the assertions run.
 */
package com.evnevo.hanshin.module.setting

import android.content.Context
import android.hardware.fingerprint.FingerprintManager
import android.view.View
import android.widget.TextView
import app.storage.prefs.UserSession
import com.evnevo.hanshin.databinding.DialogLogoutBinding
import com.evnevo.hanshin.module.member.MemberHost
import com.evnevo.hanshin.module.splash.SplashActivity
import com.evnevo.hanshin.net.WebServiceModel
import com.hanshin.hanshinapp.R
import dog.abcd.nicedialog.NiceDialogFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowFingerprintManager
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.Shadows.shadowOf

/**
 * Jobs 4 and 30: logging out from the settings returns to the splash screen with the session
 * gone; the settings' back arrow and back leave for the account page; a session the server has
 * ended brings up the re-login dialog; the profile form refuses a malformed e-mail before anything
 * is sent.
 */
@RunWith(RobolectricTestRunner::class)
class SettingTest {

    private val host = MemberHost()

    @Before
    fun setUp() {
        host.start()
    }

    @After
    fun tearDown() = host.stop()

    @Test
    fun logoutFromTheSettingsReturnsToTheSplashScreen() {
        host.signIn("0933000111")
        val settings = host.open(R.id.settingFragment)
        settings.requireView().findViewById<TextView>(R.id.logoutTv)!!.performClick()
        host.idle()
        @Suppress("UNCHECKED_CAST")
        val dialog = settings.childFragmentManager.findFragmentByTag("logout") as NiceDialogFragment<DialogLogoutBinding>
        dialog.binding.logoutTv.performClick()
        host.idle()

        // Logout is checked four ways: the server request, the stored login token, the next
        // started activity and the current activity finishing.
        assertTrue(host.server.requests.contains("POST /hanshin-api/sso/oauth/logout"))
        assertEquals("", UserSession.getLoginToken())
        assertEquals(SplashActivity::class.java.name, shadowOf(host.activity).nextStartedActivity.component?.className)
        assertTrue(host.activity.isFinishing)
    }

    @Test
    fun theBackArrowAndTheBackKeyLeaveTheSettingsForTheAccountPage() {
        host.signIn("0933000666")
        host.open(R.id.accountFragment)
        // Settings is reached through the action from the account page, so the account page sits
        // beneath it on the back stack.
        host.nav.navigate(R.id.action_accountFragment_to_settingFragment)
        host.idle()
        host.current().requireView().findViewById<View>(R.id.iv_back)!!.performClick()
        host.idle()
        assertEquals(R.id.accountFragment, host.nav.currentDestination?.id)

        host.nav.navigate(R.id.action_accountFragment_to_settingFragment)
        host.idle()
        // After settings is re-entered, the same return is checked through the system back
        // dispatcher.
        host.activity.onBackPressedDispatcher.onBackPressed()
        host.idle()
        assertEquals(R.id.accountFragment, host.nav.currentDestination?.id)
        // The entry below the current one must not be settings, so settings is not left directly
        // beneath the account page.
        assertTrue(host.nav.previousBackStackEntry?.destination?.id != R.id.settingFragment)
    }

    @Test
    fun anEndedSessionShowsTheReLoginDialog() {
        host.signIn("0933000333")
        // A token the server never issued makes the notification list request fail as an ended
        // session.
        WebServiceModel.token = "at-never-issued"
        host.open(R.id.notificationFragment)

        assertTrue(host.server.requests.contains("GET /hanshin-api/notifycation/list"))
        // The dialog is looked up in the activity's fragment manager, not in the screen's.
        assertTrue(host.dialogTexts(host.activity.supportFragmentManager).contains("登入已失效，請重新登入"))
    }

    @Test
    fun theProfileShowsTheCityAndDistrictOfTheSavedRegion() {
        // signIn returns the member record, and its region codes are set before the profile opens
        // and reads them.
        host.signIn("0933000444").apply {
            regionCode = "106"
            regionId = "12"
        }
        val profile = host.open(R.id.myProfileFragment)
        host.idle()

        assertEquals("臺北市大安區", profile.requireView().findViewById<TextView>(R.id.area_tv)!!.text.toString())
    }

    @Test
    fun aMalformedEmailIsRefusedBeforeSaving() {
        host.signIn("0933000222")
        val profile = host.open(R.id.myProfileFragment)
        // The address has nothing after the @, and saving is triggered with right_tv.
        profile.requireView().findViewById<TextView>(R.id.email_et)!!.text = "mei@"
        profile.requireView().findViewById<TextView>(R.id.right_tv)!!.performClick()
        host.idle()

        // No profile update request was sent and the screen did not navigate away, so the form
        // stopped before sending.
        assertFalse(host.server.requests.contains("PUT /hanshin-api/account/member/info"))
        assertEquals(R.id.myProfileFragment, host.nav.currentDestination?.id)
    }

    @Test
    fun aMemberWithoutAPhotoTapsTheInitialToChooseOne() {
        host.signIn("0933000444")
        val profile = host.open(R.id.myProfileFragment)
        profile.requireView().findViewById<View>(R.id.fl_surname)!!.performClick()
        host.idle()
        // The photo chooser is expected to be the latest AlertDialog shown.
        val chooser = ShadowAlertDialog.getLatestAlertDialog()
        assertTrue(chooser != null && chooser.isShowing)
    }

    @Test
    fun theFingerprintTurnedOnInTheSettingsKeepsTheTokensItSignsInWith() {
        host.signIn("0933000555")
        UserSession.setFaceIdToken("fid-0933000555")
        // Robolectric's fingerprint shadow is set to report hardware and one enrolled fingerprint
        // before settings opens.
        val sensor = Shadow.extract<ShadowFingerprintManager>(
            RuntimeEnvironment.getApplication().getSystemService(Context.FINGERPRINT_SERVICE) as FingerprintManager)
        sensor.setIsHardwareDetected(true)
        sensor.setDefaultFingerprints(1)
        host.open(R.id.settingFragment)
        // The transaction password screen hands its result back, as after the switch is turned on.
        host.nav.navigate(R.id.myProfileFragment)
        host.idle()
        // The result is written on the settings entry, the one below the current page, before
        // popping back to it.
        host.nav.previousBackStackEntry!!.savedStateHandle["result_auth"] = true
        host.nav.popBackStack()
        host.idle()
        // The shadow then reports a successful scan, which completes turning the switch on.
        sensor.authenticationSucceeds()
        host.idle()

        val saved = UserSession.getBioLoginInfo()!!
        assertTrue(saved.enable)
        assertEquals("fid-0933000555", saved.token)
        // The saved login info must carry the face id token set above and the session's current
        // refresh token.
        assertEquals(UserSession.hsRefreshToken, saved.hsRefreshToken)
    }
}
