/*
 * Opens MainActivity with link intents and reads the NavController of its NavHostFragment to see
 * which destination each link reached. A link present at launch goes through the activity's start,
 * while controller.newIntent delivers one to an activity already running; host.idle lets
 * navigation settle before each check. The last tests cover the manifest side: a browsable share
 * link resolves to SplashActivity alone, and SplashActivity forwards to a single-task MainActivity
 * that takes the link as a new intent.
 */
package com.evnevo.hanshin.utils

import android.content.Intent
import android.content.pm.ActivityInfo
import android.net.Uri
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import org.robolectric.RuntimeEnvironment
import com.evnevo.hanshin.module.main.MainActivity
import com.evnevo.hanshin.module.merchandise.MerchandiseDetailViewModel
import com.evnevo.hanshin.module.splash.SplashActivity
import com.evnevo.hanshin.module.member.MemberHost
import com.hanshin.hanshinapp.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController

/**
 * Job 31, shared and deep links: a link that opens the app (AppLinkUtil) or reaches it while it
 * runs (NavigationRouter) opens the screen its view= names; a link of another scheme carries no
 * data and leaves the member on the home screen.
 */
@RunWith(RobolectricTestRunner::class)
class AppLinkTest {

    private val host = MemberHost()

    @Before
    fun setUp() {
        host.start()
        host.signIn("0912345678")
    }

    @After
    fun tearDown() {
        host.stop()
    }

    /**
     * Each link intent names MainActivity explicitly, so the activity reads the URI itself and the
     * system does not resolve it.
     */
    private fun link(uri: String) =
        Intent(RuntimeEnvironment.getApplication(), MainActivity::class.java).setData(Uri.parse(uri))

    private fun launch(intent: Intent): Pair<ActivityController<MainActivity>, NavController> {
        val controller = Robolectric.buildActivity(MainActivity::class.java, intent).setup()
        host.idle()
        // If no fragment has this tag, or the fragment is of another type, the cast throws.
        val nav = (controller.get().supportFragmentManager.findFragmentByTag("fragment_tag") as NavHostFragment).navController
        return controller to nav
    }

    @Test
    fun aSharedLinkOpensTheScreenItNames() {
        val (_, nav) = launch(link("https://app-web.example/web/index.html?view=pointGiftHistory"))
        assertEquals(R.id.giftRecordRootFragment, nav.currentDestination?.id)
        // Popping the linked screen must land on home, so the link's screen is pushed above the
        // home destination rather than replacing it.
        nav.popBackStack()
        assertEquals(R.id.homeFragment, nav.currentDestination?.id)
    }

    @Test
    fun aCommodityLinkOpensItInTheStoreItNames() {
        val (controller, nav) = launch(link("https://app-web.example/web/index.html?view=commodity&commodityUuid=c-9&activityId=a-9&storeType=2"))
        assertEquals(R.id.merchandiseDetailFragment, nav.currentDestination?.id)
        val detail = (controller.get().supportFragmentManager.findFragmentByTag("fragment_tag") as NavHostFragment)
            .childFragmentManager.primaryNavigationFragment!!
        // The storeType=2 in the link is expected to reach the detail screen's view model as the
        // string "2".
        assertEquals("2", ViewModelProvider(detail)[MerchandiseDetailViewModel::class.java].getStoreType())
    }

    @Test
    fun aLinkWhileTheAppRunsGoesThroughTheRouter() {
        val (controller, nav) = launch(Intent(RuntimeEnvironment.getApplication(), MainActivity::class.java))
        // newIntent delivers the link to the already resumed activity, the path the router
        // handles.
        controller.newIntent(link("https://app-web.example/web/index.html?view=gameDetail&id=7"))
        host.idle()
        assertEquals(R.id.gameDetailFragment, nav.currentDestination?.id)
        // The link's id parameter is expected to arrive in the destination's arguments under the
        // name gameId.
        assertEquals("7", nav.currentBackStackEntry?.arguments?.getString("gameId"))
    }

    @Test
    fun aLinkWithoutAnIdOpensThePointHistory() {
        val (controller, nav) = launch(Intent(RuntimeEnvironment.getApplication(), MainActivity::class.java))
        controller.newIntent(link("https://app-web.example/web/index.html?view=memberPointHistory"))
        host.idle()
        assertEquals(R.id.pointRecordFragment, nav.currentDestination?.id)
    }

    @Test
    fun aLinkWithAParameterWithoutAValueOpensTheScreenItNames() {
        val (controller, nav) = launch(Intent(RuntimeEnvironment.getApplication(), MainActivity::class.java))
        // The trailing parameter has no = and no value; parsing must still find the view
        // parameter.
        controller.newIntent(link("https://app-web.example/web/index.html?view=memberPointHistory&utm"))
        host.idle()
        assertEquals(R.id.pointRecordFragment, nav.currentDestination?.id)
    }

    @Test
    fun aSharedLinkOpenedOnThePhoneReachesTheApp() {
        val view = Intent(Intent.ACTION_VIEW, Uri.parse(genShareDeepLink("commodity", "&storeType=1")))
            .addCategory(Intent.CATEGORY_BROWSABLE)
        val found = RuntimeEnvironment.getApplication().packageManager.queryIntentActivities(view, 0)
        // single() throws unless exactly one activity answers the browsable view intent, so a
        // second handler fails the test too.
        assertEquals(SplashActivity::class.java.name, found.single().activityInfo.name)
    }

    @Test
    fun aLinkOfAnotherSchemeLeavesTheMemberOnHome() {
        val (_, nav) = launch(link("hanshin://app/web/index.html?view=memberPointHistory"))
        assertEquals(R.id.homeFragment, nav.currentDestination?.id)
    }

    @Test
    fun aLinkReachesTheRunningMainActivity() {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup()
        host.idle()
        val link = Intent(Intent.ACTION_VIEW, Uri.parse("https://app-web.example/web/?view=memberPointHistory"))
        val splash = Robolectric.buildActivity(SplashActivity::class.java, link).setup().get()
        // The next activity SplashActivity started is expected to be MainActivity carrying the
        // link.
        val forwarded = shadowOf(splash).nextStartedActivity
        assertEquals(MainActivity::class.java.name, forwarded.component?.className)

        // SplashActivity lies above the running MainActivity and starts it without flags: only a
        // single-task main activity is brought to the front with the intent.
        val info = RuntimeEnvironment.getApplication().packageManager.getActivityInfo(forwarded.component!!, 0)
        assertEquals(ActivityInfo.LAUNCH_SINGLE_TASK, info.launchMode)
        // The forwarded intent is handed to the running activity directly, as single-task mode
        // would deliver it.
        main.newIntent(forwarded)
        host.idle()
        val nav = (main.get().supportFragmentManager.findFragmentByTag("fragment_tag") as NavHostFragment).navController
        assertEquals(R.id.pointRecordFragment, nav.currentDestination?.id)
    }
}
