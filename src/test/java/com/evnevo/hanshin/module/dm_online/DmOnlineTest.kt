/*
 * Loads the detail of an e-flyer id the server has no record of. It checks that the detail view
 * model does nothing: the loadDetail callback never runs and picsData stays null.
 */
package com.evnevo.hanshin.module.dm_online

import com.evnevo.hanshin.module.ShoppingScreenHost
import com.hanshin.stub.addDm
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper

/**
 * Job 23: an e-flyer the server does not know sets nothing on the detail page.
 */
@RunWith(RobolectricTestRunner::class)
class DmOnlineTest {
    private val host = ShoppingScreenHost()

    @Before
    fun setUp() {
        host.start("0911000023")
    }

    @After
    fun tearDown() = host.stop()

    @Test
    fun unknownFlyerSetsNothing() {
        val detail = DmOnlineDetailViewModel()
        detail.idData.value = "no-such-dm"
        var shown = false
        detail.loadDetail { shown = true }
        host.settleUntil { host.server.requests.any { it.contains("detailList") } }
        // Seeing the detailList request only proves that the call went out. The pause lets the
        // answer come back, and the looper drain runs whatever that answer posted, so the checks
        // below are not made too early.
        Thread.sleep(300)
        ShadowLooper.idleMainLooper()
        assertEquals(false, shown)
        assertNull(detail.picsData.value)
    }
}
