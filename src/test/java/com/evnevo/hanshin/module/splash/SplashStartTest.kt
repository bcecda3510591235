package com.evnevo.hanshin.module.splash

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.navigation.fragment.NavHostFragment
import com.evnevo.hanshin.HanshinApplication
import com.evnevo.hanshin.module.main.MainActivity
import com.hanshin.hanshinapp.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/**
 * Job 1, start and onboarding: SplashActivity hosts the root graph, whose splash screen sends a
 * first start to the onboarding pages and a member who is not signed in to the login screen.
 */
@RunWith(RobolectricTestRunner::class)
class SplashStartTest {

    private fun startSplash(): Pair<SplashActivity, Int?> {
        val activity = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(SplashFragment.SPLASH_DELAY))
        val host = activity.supportFragmentManager.findFragmentByTag("fragment_tag") as NavHostFragment
        return activity to host.navController.currentDestination?.id
    }

    private fun texts(view: View): List<String> = when (view) {
        is TextView -> if (view.isShown) listOf(view.text.toString()) else emptyList()
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    @Test
    fun firstStartShowsTheOnboardingPages() {
        val (activity, destination) = startSplash()
        assertEquals(R.id.launchFragment, destination)
        // The first onboarding page is on screen.
        assertTrue(texts(activity.window.decorView).contains("個人化首頁"))
    }

    @Test
    fun aReturningMemberWhoIsNotSignedInGoesToTheLoginScreen() {
        app.storage.prefs.UserSession.firstUse = false
        HanshinApplication.viewmodel.login.value = false
        val (activity, destination) = startSplash()
        assertEquals(R.id.loginFragment, destination)
        assertNull(shadowOf(activity).nextStartedActivity?.component?.className
            ?.takeIf { it == MainActivity::class.java.name })
    }
}
