package com.evnevo.hanshin.module.game

import com.evnevo.hanshin.module.ShoppingScreenHost
import com.hanshin.stub.addGame
import com.hanshin.stub.grantPlays
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * Job 24: a game's detail with the member's plays: today's plays are capped by the game's daily
 * limit, and the plays are listed by the year they stay valid.
 */
@RunWith(RobolectricTestRunner::class)
class GameDetailTest {
    private val host = ShoppingScreenHost()

    @Before
    fun setUp() = host.start("0911000024")

    @After
    fun tearDown() = host.stop()

    @Test
    fun detailWithTodaysPlays() {
        val game = host.server.addGame("天天轉盤", "https://game.example/roulette?id=1", dailyPlays = 3)
        host.server.grantPlays("0911000024", game, "2026", 4)
        host.server.grantPlays("0911000024", game, "2027", 1)

        val vm = GameDetailViewModel()
        vm.gameId.value = game.id
        host.settleUntil { vm.gameResponse.value != null }
        val counts = vm.gameResponse.value!!.gamePointCountVO!!
        assertEquals("天天轉盤", vm.gameResponse.value!!.name)
        assertEquals("5", counts.gamePointCount)
        assertEquals("3", counts.todayGamePoint)
        assertEquals(listOf("2026" to "4", "2027" to "1"), counts.yearValidList!!.map { it.validYear to it.yearValidCount })
    }
}
