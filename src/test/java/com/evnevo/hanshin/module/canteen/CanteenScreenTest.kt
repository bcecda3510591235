/*
 * Each test signs a member in through ShoppingScreenHost, seeds the store API with two restaurants
 * under store 2 and opens one page fragment on its own. It then polls texts(), the strings of all
 * visible TextViews, before asserting.
 */
package com.evnevo.hanshin.module.canteen

import com.evnevo.hanshin.module.ShoppingScreenHost
import com.evnevo.hanshin.module.other.WaitingInformationFragment
import com.hanshin.stub.addCanteen
import com.hanshin.stub.callNextNumber
import com.hanshin.stub.takeQueueNumber
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * Job 22 on screen: a store's restaurants, a search with no match (the empty hint), and the queue
 * numbers page.
 */
@RunWith(RobolectricTestRunner::class)
class CanteenScreenTest {
    private val host = ShoppingScreenHost()

    @Before
    fun setUp() {
        host.start("0911000122")
        // Both restaurants go to store 2, the same store id the pages below are given as "2".
        host.server.addCanteen(2, "示例拉麵", "豚骨拉麵")
        host.server.addCanteen(2, "示例咖哩", "牛肉咖哩", floor = "5F")
    }

    @After
    fun tearDown() = host.stop()

    @Test
    fun restaurantsAndEmptySearch() {
        host.openPage(CanteenChildFragment.FACTORY.newInstance("2", false, ""))
        // Waits for the second restaurant to appear, then checks the first, so the assertion runs
        // only after the list has rendered.
        host.settleUntil { host.texts().contains("示例咖哩") }
        assertTrue(host.texts().toString(), host.texts().contains("示例拉麵"))

        // openPage builds a new activity, so this second page replaces the first; the keyword
        // matches neither restaurant, and the test expects the no-result hint.
        host.openPage(CanteenChildFragment.FACTORY.newInstance("2", true, "披薩"))
        host.settleUntil { host.texts().contains("目前尚無搜尋結果") }
        assertTrue(host.texts().toString(), host.texts().contains("目前尚無搜尋結果"))
    }

    @Test
    fun queueNumbers() {
        // Three numbers taken and one called leave current number 1 and waiting number 2, as
        // CanteenTest asserts on the view model; here both strings only have to be visible.
        repeat(3) { host.server.takeQueueNumber("2", "示例拉麵") }
        host.server.callNextNumber("2", "示例拉麵")
        host.openPage(WaitingInformationFragment.newInstance("2"))
        host.settleUntil { host.texts().contains("示例拉麵") }
        val texts = host.texts()
        assertTrue(texts.toString(), texts.contains("1") && texts.contains("2"))
    }
}
