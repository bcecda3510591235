package com.evnevo.hanshin.module.main

import android.content.Intent
import android.content.pm.ActivityInfo
import android.net.Uri
import androidx.navigation.fragment.NavHostFragment
import com.evnevo.hanshin.module.member.MemberHost
import com.evnevo.hanshin.module.splash.SplashActivity
import com.hanshin.hanshinapp.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * Job 31, a link while the app runs: the phone hands the link to SplashActivity (the manifest's
 * filter), which forwards it to MainActivity; by MainActivity's launch mode the system gives it to
 * the running one (onNewIntent, NavigationRouter) rather than starting a second main activity.
 */
@RunWith(RobolectricTestRunner::class)
class LinkWhileRunningTest {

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

    @Test
    fun aLinkReachesTheRunningMainActivity() {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup()
        host.idle()
        val link = Intent(Intent.ACTION_VIEW, Uri.parse("https://app-web.example/web/?view=memberPointHistory"))
        val splash = Robolectric.buildActivity(SplashActivity::class.java, link).setup().get()
        val forwarded = shadowOf(splash).nextStartedActivity
        assertEquals(MainActivity::class.java.name, forwarded.component?.className)

        // SplashActivity lies above the running MainActivity and starts it without flags: only a
        // single-task main activity is brought to the front with the intent.
        val info = RuntimeEnvironment.getApplication().packageManager.getActivityInfo(forwarded.component!!, 0)
        assertEquals(ActivityInfo.LAUNCH_SINGLE_TASK, info.launchMode)
        main.newIntent(forwarded)
        host.idle()
        val nav = (main.get().supportFragmentManager.findFragmentByTag("fragment_tag") as NavHostFragment).navController
        assertEquals(R.id.pointRecordFragment, nav.currentDestination?.id)
    }
}
