/*
 * Opens a game's detail page by navigation id against a stub server that holds games and per-year
 * play grants. It then checks the play count and expiry rows shown, the play button's state, and
 * where play navigates. Views are looked up again at each check rather than kept, since the page
 * shown can change between steps.
 */
package com.evnevo.hanshin.module.game

import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.NavHostFragment
import com.evnevo.hanshin.module.ShoppingScreenHost
import com.hanshin.hanshinapp.R
import com.hanshin.stub.addGame
import com.hanshin.stub.grantPlays
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * Job 24: a game's page with the member's plays by the year they stay valid; play opens the game's
 * web page with the member's token. With no plays left today the play button stays off.
 */
@RunWith(RobolectricTestRunner::class)
class GameScreenTest {
    private val host = ShoppingScreenHost()
    private val mobile = "0911000024"

    @Before
    fun setUp() = host.start(mobile)

    @After
    fun tearDown() = host.stop()

    private fun navController() =
        (host.activity.supportFragmentManager.fragments.first { it is NavHostFragment } as NavHostFragment).navController

    @Test
    fun playOpensTheGamePage() {
        val game = host.server.addGame("天天轉盤", "https://game.example/roulette?id=1", dailyPlays = 3)
        // Grants 4 and 1 plays under two years, 5 in all, while the game allows 3 a day.
        host.server.grantPlays(mobile, game, "2026", 4)
        host.server.grantPlays(mobile, game, "2027", 1)

        host.open(R.id.gameDetailFragment, GameDetailFragmentArgs(game.id).toBundle())
        // Looked up again on each call, as the view may not exist until the page has loaded.
        val play = { host.activity.findViewById<View>(R.id.play_game_tv)!! }
        host.settleUntil { play().isEnabled }
        // The page shows 3次, matching the daily limit of 3 rather than the 5 plays granted.
        assertTrue(host.texts().toString(), host.texts().contains("3次"))
        play().performClick()
        host.settleUntil { navController().currentDestination?.id == R.id.gameWebFragment }
        assertEquals(R.id.gameWebFragment, navController().currentDestination?.id)
        val url = navController().currentBackStackEntry?.arguments?.getString("url")
        // The token is joined with & because the game's address already has a query; only the at-
        // prefix of the token is checked.
        assertTrue(url, url!!.startsWith("https://game.example/roulette?id=1&access_token=at-"))
    }

    @Test
    fun aGameWithoutPlaysShowsNoRowsOfTheGameOpenedBefore() {
        val first = host.server.addGame("天天轉盤", "https://game.example/roulette?id=1")
        host.server.grantPlays(mobile, first, "2026", 4)
        val second = host.server.addGame("幸運刮刮樂", "https://game.example/scratch?id=2")

        host.open(R.id.gameDetailFragment, GameDetailFragmentArgs(first.id).toBundle())
        val rows = { host.activity.findViewById<ViewGroup>(R.id.expire_layout)!! }
        host.settleUntil { rows().childCount > 0 }
        // One year of grants gives one row.
        assertEquals(1, rows().childCount)
        // Navigates to the same destination with the second game's id; that game has no grants.
        navController().navigate(R.id.gameDetailFragment, GameDetailFragmentArgs(second.id).toBundle())
        host.settleUntil { host.texts().any { it.contains("幸運刮刮樂") } }
        // A condition that never holds lets settling run to its end, so a late answer for the
        // first game would also have landed.
        host.settleUntil { false }
        assertEquals(host.texts().toString(), 0, rows().childCount)
    }

    @Test
    fun noPlaysLeftKeepsPlayOff() {
        val game = host.server.addGame("天天轉盤", "https://game.example/roulette?id=1")
        host.open(R.id.gameDetailFragment, GameDetailFragmentArgs(game.id).toBundle())
        host.settleUntil { host.texts().any { it.contains("天天轉盤") } }
        // With no grants at all, the button stays disabled once the page has loaded.
        assertFalse(host.activity.findViewById<View>(R.id.play_game_tv)!!.isEnabled)
    }
}
