/*
 * Exercises the fingerprint login from app start. setUp signs a member in directly on the local
 * server, saves that answer's faceid_token and hsRefreshToken as enabled fingerprint login info,
 * and reports fingerprint hardware as present. tapUseFingerprint then starts SplashActivity, runs
 * its delay and taps the fingerprint button on bioLoginFragment; each test sets the enrolled
 * finger count first. A recognised finger must start MainActivity with a fresh token, while no
 * enrolled finger leaves the app on bioLoginFragment with nothing started.
 */
package com.evnevo.hanshin.module.login

import android.content.Context
import android.hardware.fingerprint.FingerprintManager
import android.os.Looper
import android.view.View
import androidx.navigation.fragment.NavHostFragment
import app.storage.prefs.UserSession
import com.evnevo.hanshin.HanshinApplication
import com.evnevo.hanshin.module.main.MainActivity
import com.evnevo.hanshin.module.splash.SplashActivity
import com.evnevo.hanshin.module.splash.SplashFragment
import com.evnevo.hanshin.net.WebServiceModel
import com.evnevo.hanshin.net.model.BioLoginInfo
import com.google.gson.JsonParser
import com.hanshin.hanshinapp.R
import com.hanshin.stub.StoreApiServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowFingerprintManager
import java.time.Duration

/**
 * Job 3, fingerprint login: a member who turned the fingerprint login on signs in again with a
 * recognised finger; a phone without an enrolled finger is told to set one up.
 */
@RunWith(RobolectricTestRunner::class)
class BioLoginTest {

    private val server = StoreApiServer()
    private lateinit var activity: SplashActivity
    private lateinit var host: NavHostFragment
    /**
     * Token of the sign-in done in setUp; a fingerprint login must end with a different one.
     */
    private var earlierToken = ""
    /**
     * Read through the application's FingerprintManager on each access, so setUp and the tests
     * configure the same shadow.
     */
    private val sensor: ShadowFingerprintManager
        get() = Shadow.extract(RuntimeEnvironment.getApplication().getSystemService(Context.FINGERPRINT_SERVICE) as FingerprintManager)

    @Before
    fun setUp() {
        HanshinApplication.viewmodel.domainUrl.value = server.start()
        UserSession.firstUse = false
        // A member who signed in before and turned the fingerprint login on.
        HanshinApplication.viewmodel.login.value = true
        server.addMember("0944000111")
        val login = JsonParser.parseString(server.login("0944000111")).asJsonObject
        earlierToken = login["token"].asString
        UserSession.saveBioLoginInfo(BioLoginInfo("0944000111", login["faceid_token"].asString, true, login["hsRefreshToken"].asString))
        sensor.setIsHardwareDetected(true)
    }

    @After
    fun tearDown() = server.shutdown()

    private fun tapUseFingerprint() {
        activity = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        // Advances the main looper's clock by SPLASH_DELAY, so work the splash posted with that
        // delay runs before the destination is checked.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(SplashFragment.SPLASH_DELAY))
        host = activity.supportFragmentManager.findFragmentByTag("fragment_tag") as NavHostFragment
        assertEquals(R.id.bioLoginFragment, host.navController.currentDestination?.id)
        activity.findViewById<View>(R.id.tv_use_bio)!!.performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    /**
     * Polls up to 40 times, 50 ms apart (about 2 s), and stops as soon as an activity start is
     * recorded. peek leaves the intent in place for nextStartedActivity to read.
     */
    private fun settle() {
        repeat(40) {
            shadowOf(Looper.getMainLooper()).idle()
            if (shadowOf(activity).peekNextStartedActivity() != null) return
            Thread.sleep(50)
        }
    }

    @Test
    fun aRecognisedFingerSignsTheMemberIn() {
        sensor.setDefaultFingerprints(1)
        tapUseFingerprint()
        sensor.authenticationSucceeds()
        settle()

        assertEquals(MainActivity::class.java.name, shadowOf(activity).nextStartedActivity.component?.className)
        // A new session from the fingerprint login (faceId), not the earlier one.
        assertTrue(WebServiceModel.token!!.startsWith("at-") && WebServiceModel.token != earlierToken)
    }

    @Test
    fun withoutAnEnrolledFingerTheMemberIsToldToSetOneUp() {
        sensor.setDefaultFingerprints(0)
        tapUseFingerprint()

        assertEquals(R.id.bioLoginFragment, host.navController.currentDestination?.id)
        assertNull(shadowOf(activity).nextStartedActivity)
    }
}
