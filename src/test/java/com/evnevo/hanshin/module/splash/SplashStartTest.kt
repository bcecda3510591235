package com.evnevo.hanshin.module.splash

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.navigation.fragment.NavHostFragment
import app.storage.prefs.UserSession
import com.evnevo.hanshin.HanshinApplication
import com.evnevo.hanshin.module.main.MainActivity
import com.evnevo.hanshin.net.WebServiceModel
import com.google.gson.JsonParser
import com.hanshin.hanshinapp.R
import com.hanshin.stub.StoreApiServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/**
 * Job 1, start and onboarding: SplashActivity hosts the root graph; its splash screen sends a
 * member who is not signed in through the onboarding pages to the login screen, and a signed-in
 * member on to the main screen once the store API answers the registration check (to the login
 * screen when the check fails).
 */
@RunWith(RobolectricTestRunner::class)
class SplashStartTest {

    /**
     * A fresh store API per test, started in setUp and shut down in tearDown, so no member or
     * token carries over between tests.
     */
    private val server = StoreApiServer()

    @Before
    fun setUp() {
        // The stored session outlives a test in the same sandbox: each test starts signed out.
        UserSession.setLoggedIn(false)
        // The app's API base must point at this test's server before the activity is built, or the
        // register check goes elsewhere.
        HanshinApplication.viewmodel.domainUrl.value = server.start()
    }

    @After
    fun tearDown() {
        server.shutdown()
    }

    /**
     * Returns the activity and the root graph's destination after the splash delay and the
     * register check. The destination is null if nothing was navigated to.
     */
    private fun startSplash(): Pair<SplashActivity, Int?> {
        val activity = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        // The delay counts from the first frame, when the splash view is attached.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(SplashFragment.SPLASH_DELAY + 100))
        // The register check answers on a background thread, then on the main looper.
        for (i in 0 until 50) {
            // Fifty rounds of 20 ms give the background call about a second of wall time. Draining
            // the looper after each round lets its main-thread step run as soon as it arrives.
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idle()
        }
        // "fragment_tag" is the tag the activity gives its NavHostFragment. The cast throws if no
        // fragment carries it.
        val host = activity.supportFragmentManager.findFragmentByTag("fragment_tag") as NavHostFragment
        return activity to host.navController.currentDestination?.id
    }

    /** A session kept from an earlier sign-in at the store. */
    private fun signedIn(mobile: String) {
        val token = JsonParser.parseString(server.login(mobile)).asJsonObject["token"].asString
        UserSession.setToken(token)
        // Both the stored token and the in-memory token are set, as a sign-in leaves them.
        WebServiceModel.token = token
        UserSession.setLoggedIn(true)
    }

    /**
     * Collects only shown text, depth first, so text on pages that are not visible cannot satisfy
     * an assertion.
     */
    private fun texts(view: View): List<String> = when (view) {
        is TextView -> if (view.isShown) listOf(view.text.toString()) else emptyList()
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    @Test
    fun aMemberWhoIsNotSignedInWalksTheOnboardingPagesToTheLoginScreen() {
        val (activity, destination) = startSplash()
        assertEquals(R.id.launchFragment, destination)
        assertTrue(texts(activity.window.decorView).contains("個人化首頁"))
        val next = activity.findViewById<TextView>(R.id.next)!!
        // Three clicks move from the first onboarding page to the last, where the button reads
        // loginOrRegister.
        repeat(3) {
            next.performClick()
            shadowOf(Looper.getMainLooper()).idle()
        }
        assertEquals(activity.getString(R.string.loginOrRegister), next.text.toString())
        next.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val host = activity.supportFragmentManager.findFragmentByTag("fragment_tag") as NavHostFragment
        assertEquals(R.id.loginFragment, host.navController.currentDestination?.id)
    }

    @Test
    fun aSignedInMemberGoesStraightToTheMainScreen() {
        // The member must exist at the store for the register check to pass.
        server.addMember("0966000111")
        signedIn("0966000111")
        val (activity, _) = startSplash()
        assertEquals(MainActivity::class.java.name, shadowOf(activity).nextStartedActivity.component?.className)
        assertTrue(activity.isFinishing)
    }

    @Test
    fun aRegisterCheckTheServerRefusesSendsTheMemberToTheLoginScreen() {
        // Marked as signed in with no token set, so the splash makes the register check and only
        // its answer decides where the member goes.
        UserSession.setLoggedIn(true)
        // A store API that answers the check with an HTTP error (here: not found).
        HanshinApplication.viewmodel.domainUrl.value += "gone/"
        val (_, destination) = startSplash()
        assertEquals(R.id.loginFragment, destination)
    }
}
