/*
 * Seeds one current and one past flyer for store 2 and checks both titles on the list page. It
 * then opens the detail destination on a fresh activity with the current flyer's id and store
 * type, and counts the pager's pages.
 */
package com.evnevo.hanshin.module.dm_online

import android.os.Bundle
import androidx.viewpager.widget.ViewPager
import com.evnevo.hanshin.module.ShoppingScreenHost
import com.hanshin.hanshinapp.R
import com.hanshin.stub.addDm
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * Job 23 on screen: a store's current and past e-flyers, and one flyer opened to its pages.
 */
@RunWith(RobolectricTestRunner::class)
class DmOnlineScreenTest {
    private val host = ShoppingScreenHost()

    @Before
    fun setUp() = host.start("0911000123")

    @After
    fun tearDown() = host.stop()

    @Test
    fun flyersAndOneFlyersPages() {
        val dm = host.server.addDm("2", "本週DM", listOf("https://img.example/p1.png", "https://img.example/p2.png"))
        // startInDays -40 and endInDays -10 put this flyer wholly in the past, and the list must
        // still show it.
        host.server.addDm("2", "上月DM", listOf("https://img.example/old.png"), startInDays = -40, endInDays = -10)

        host.openPage(DmOnLineChildFragment.newInstance("2"))
        host.settleUntil { host.texts().contains("上月DM") }
        assertTrue(host.texts().toString(), host.texts().contains("本週DM"))

        host.open(R.id.dmOnlineDetailFragment, Bundle().apply { putString("id", dm.id); putString("storeType", "2") })
        host.settleUntil { host.texts().contains("本週DM") }
        // The title can render before the pager gets its adapter, so the test waits a second time,
        // for the adapter.
        host.settleUntil { host.activity.findViewById<ViewPager>(R.id.pager_detail_content)?.adapter != null }
        // The adapter count must equal the two image URLs given to addDm.
        assertEquals(2, host.activity.findViewById<ViewPager>(R.id.pager_detail_content)!!.adapter!!.count)
    }
}
