/*
 * Starts SplashActivity as after a logout, against a fresh local server whose base URL becomes the
 * domain URL, with the token cleared. It idles past the splash delay and expects the login
 * destination. page() replays the WebView's steps: onPageStarted with a URL, then the "Android"
 * bridge's getToken with the server's login JSON, then a drained main looper. Tests then check the
 * stored token, the next started activity, or the destination and its arguments. Profile-form
 * tests reach the form through a new member's login and drive its views and view model.
 */
package com.evnevo.hanshin.module.login

import android.content.DialogInterface
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.NavHostFragment
import app.storage.prefs.UserSession
import com.evnevo.hanshin.HanshinApplication
import com.evnevo.hanshin.module.main.MainActivity
import com.evnevo.hanshin.module.splash.SplashActivity
import com.evnevo.hanshin.module.splash.SplashFragment
import com.evnevo.hanshin.widget.SimpleDialogFragment
import com.google.gson.JsonParser
import com.hanshin.hanshinapp.R
import com.hanshin.stub.StoreApiServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import java.time.Duration
import java.util.Calendar

/**
 * Job 2, log in / register: the login screen's sign-in page ends on its callback page, whose
 * script hands the tokens to the app's `Android.getToken` bridge; the app keeps them and goes on
 * by the member's viewType.
 */
@RunWith(RobolectricTestRunner::class)
class LoginTest {

    /**
     * A new server per test instance, shut down in tearDown.
     */
    private val server = StoreApiServer()
    private lateinit var activity: SplashActivity
    private lateinit var host: NavHostFragment

    @Before
    fun setUp() {
        // start returns the base URL that the app's calls are sent to.
        HanshinApplication.viewmodel.domainUrl.value = server.start()
        UserSession.firstUse = false
        // Signed out: no session left from before.
        UserSession.setToken("")
        HanshinApplication.viewmodel.login.value = false
        // The way back in after a logout: the splash screen goes straight to the sign-in page.
        val intent = Intent(RuntimeEnvironment.getApplication(), SplashActivity::class.java).putExtra("come_from", true)
        // setup() moves the activity through create, start and resume.
        activity = Robolectric.buildActivity(SplashActivity::class.java, intent).setup().get()
        // Idles exactly the splash delay so the delayed move to the sign-in page runs.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(SplashFragment.SPLASH_DELAY))
        // The cast fails if no fragment carries the tag "fragment_tag".
        host = activity.supportFragmentManager.findFragmentByTag("fragment_tag") as NavHostFragment
        assertEquals(R.id.loginFragment, host.navController.currentDestination?.id)
    }

    @After
    fun tearDown() = server.shutdown()

    /** The sign-in page as the WebView runs it: [url] loads, then its script calls the bridge. */
    private fun page(url: String, json: String) {
        // The primary navigation fragment is the page on top, here the login page.
        val login = host.childFragmentManager.primaryNavigationFragment as LoginFragment
        val web = shadowOf(login.webView!!)
        // The started URL must be reported before getToken: only tokens handed over on the
        // callback page are accepted.
        web.webViewClient.onPageStarted(login.webView!!, url, null)
        (web.getJavascriptInterface("Android") as LoginFragment.WebAppInterface).getToken(json)
        // Runs the work posted by getToken, such as navigation and activity starts.
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun aMemberSignsInAndReachesTheMainScreen() {
        server.addMember("0912000111")
        val json = server.login("0912000111")
        page(CALLBACK, json)
        // The "token" field of the login JSON is what the session stores as the login token.
        assertEquals(JsonParser.parseString(json).asJsonObject["token"].asString, UserSession.getLoginToken())
        // nextStartedActivity takes the recorded intent off the queue, so each test reads it only
        // once.
        assertEquals(MainActivity::class.java.name, shadowOf(activity).nextStartedActivity.component?.className)
    }

    @Test
    fun aNewMemberIsAskedForTheProfile() {
        // Without addMember the number is unknown to the server, so the app asks for a profile and
        // passes the mobile as an argument.
        page(CALLBACK, server.login("0912000222"))
        assertEquals(R.id.inputProfileDataFragment, host.navController.currentDestination?.id)
        assertEquals("0912000222", host.navController.currentBackStackEntry?.arguments?.getString("mobile"))
    }

    @Test
    fun choosingTheGenderOnTheProfileFormEnablesSubmit() {
        page(CALLBACK, server.login("0912000444"))
        val form = host.childFragmentManager.primaryNavigationFragment as InputProfileDataFragment
        val root = form.requireView()
        root.requireViewById<TextView>(R.id.lastNameET).setText("王")
        root.requireViewById<TextView>(R.id.firstNameET).setText("小明")
        // What the birthday and area pickers hand back.
        val vm = ViewModelProvider(form)[InputProfileDataViewModel::class.java]
        // Calendar months start at 0, so this is 1 January 1990.
        vm.birthday.value = Calendar.getInstance().apply { set(1990, 0, 1) }
        vm.regionCode.value = "100"
        vm.regionId.value = "1"
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        val submit = root.requireViewById<TextView>(R.id.submit_info)
        // Names, birthday and area are set, but submit stays disabled until a gender is chosen.
        assertFalse(submit.isEnabled)
        // The label's parent is the clickable choice. Checking that it is shown with a height
        // makes the click act on a real, laid-out view.
        val female = findText(root, RuntimeEnvironment.getApplication().getString(R.string.female))!!.parent as View
        assertTrue(female.isShown && female.height > 0)
        female.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // The female choice is stored as "2".
        assertEquals("2", vm.sex.value)
        assertTrue(submit.isEnabled)
    }

    @Test
    fun choosingTheBirthdayLastOnTheProfileFormEnablesSubmit() {
        page(CALLBACK, server.login("0912000555"))
        val form = host.childFragmentManager.primaryNavigationFragment as InputProfileDataFragment
        val root = form.requireView()
        root.requireViewById<TextView>(R.id.lastNameET).setText("王")
        root.requireViewById<TextView>(R.id.firstNameET).setText("小明")
        // What the area picker hands back.
        val vm = ViewModelProvider(form)[InputProfileDataViewModel::class.java]
        vm.regionCode.value = "100"
        vm.regionId.value = "1"
        (findText(root, RuntimeEnvironment.getApplication().getString(R.string.female))!!.parent as View).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val submit = root.requireViewById<TextView>(R.id.submit_info)
        assertFalse(submit.isEnabled)
        root.requireViewById<View>(R.id.birthday_transparent_view).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // The picker's positive button accepts the date the picker shows.
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(vm.birthday.value != null)
        assertTrue(submit.isEnabled)
    }

    /**
     * Depth first, with exact text equality, unlike the contains checks elsewhere; returns null if
     * nothing matches.
     */
    private fun findText(view: View, text: String): TextView? {
        if (view is TextView && view.text.toString() == text) return view
        if (view is ViewGroup) for (i in 0 until view.childCount) findText(view.getChildAt(i), text)?.let { return it }
        return null
    }

    @Test
    fun theProfileFormTakesARealEmailAndRefusesAMalformedOne() {
        page(CALLBACK, server.login("0912000444"))
        val form = host.childFragmentManager.primaryNavigationFragment as InputProfileDataFragment
        val vm = ViewModelProvider(form)[InputProfileDataViewModel::class.java]
        // Each refused submit adds one SimpleDialogFragment to the form's child fragments.
        fun refusals() = form.childFragmentManager.fragments.filterIsInstance<SimpleDialogFragment>().size
        vm.email.value = "hua.chen@mail.example.com.tw"
        vm.submitAccountInfo()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(0, refusals())
        // A domain without a dot must be refused, raising the count from 0 to 1.
        vm.email.value = "hua.chen@mail"
        vm.submitAccountInfo()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(1, refusals())
    }

    @Test
    fun aMemberOfTheCountersRecordsConfirmsTheProfileTheStoreHolds() {
        // A member of the counter's records lands on the confirm page with viewType 2.
        server.addCounterMember("0912000444", "Hua", "Wang")
        page(CALLBACK, server.login("0912000444"))
        assertEquals(R.id.confirmProfileDataFragment, host.navController.currentDestination?.id)
        assertEquals(2, host.navController.currentBackStackEntry?.arguments?.getInt("viewType"))
    }

    @Test
    fun aSignInWithoutAViewTypeReachesTheMainScreen() {
        server.addMember("0912000666")
        // Drops the viewType key from the login JSON; the app must still go to the main screen.
        val json = JsonParser.parseString(server.login("0912000666")).asJsonObject.apply { remove("viewType") }
        page(CALLBACK, json.toString())
        assertEquals(MainActivity::class.java.name, shadowOf(activity).nextStartedActivity.component?.className)
    }

    @Test
    fun tokensHandedOverByAnyOtherPageAreIgnored() {
        server.addMember("0912000333")
        // Any started URL other than the callback leaves the token "" as set in setUp, starts no
        // activity and keeps the login page.
        page("https://auth.example/oauth/authorize", server.login("0912000333"))
        assertEquals(R.id.loginFragment, host.navController.currentDestination?.id)
        assertEquals("", UserSession.getLoginToken())
        assertNull(shadowOf(activity).nextStartedActivity)
    }

    companion object {
        /**
         * The URL that page() reports as started for the accepted sign-in path.
         */
        const val CALLBACK = "https://app-web.example/web/callback.html?code=1"
    }
}
