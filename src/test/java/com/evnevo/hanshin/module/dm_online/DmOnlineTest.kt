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
 * Job 23: a store's e-flyers, current and past, and one flyer's pages; an unknown flyer sets
 * nothing.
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
    fun currentAndPastFlyersAndOneFlyersPages() {
        host.server.addDm("2", "本週DM", listOf("https://img.example/p1.png", "", "https://img.example/p3.png"))
        host.server.addDm("2", "上月DM", listOf("https://img.example/old.png"), startInDays = -40, endInDays = -10)
        host.server.addDm("1", "別館DM", listOf("https://img.example/x.png"))

        val list = DmOnlineChildViewModel()
        list.searchKey.value = "2"
        list.loadList()
        host.settleUntil { list.newActivityData.value != null }
        assertEquals(listOf("本週DM"), list.newActivityData.value!!.map { it.name })
        assertEquals(listOf("上月DM"), list.historyActivityData.value!!.map { it.name })

        val detail = DmOnlineDetailViewModel()
        detail.idData.value = list.newActivityData.value!![0].id
        var shown = false
        detail.loadDetail { shown = true }
        host.settleUntil { shown }
        assertEquals("本週DM", detail.nameData.value)
        assertEquals(listOf("https://img.example/p1.png", "https://img.example/p3.png"), detail.picsData.value)
    }

    @Test
    fun unknownFlyerSetsNothing() {
        val detail = DmOnlineDetailViewModel()
        detail.idData.value = "no-such-dm"
        var shown = false
        detail.loadDetail { shown = true }
        host.settleUntil { host.server.requests.any { it.contains("detailList") } }
        Thread.sleep(300)
        ShadowLooper.idleMainLooper()
        assertEquals(false, shown)
        assertNull(detail.picsData.value)
    }
}
