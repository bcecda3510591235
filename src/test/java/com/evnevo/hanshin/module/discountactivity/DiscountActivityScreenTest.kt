/*
 * Seeds two categories for store 2 with one activity each, opens the activity child page on its
 * own and waits on the visible texts. The first category created is expected to be selected, so
 * only its activity shows.
 */
package com.evnevo.hanshin.module.discountactivity

import android.view.View
import com.evnevo.hanshin.module.ShoppingScreenHost
import com.hanshin.hanshinapp.R
import com.hanshin.stub.addActivity
import com.hanshin.stub.addCategory
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * Job 18 on screen: a store's page of discount activities with its category filter, the first
 * category's activities listed; a search with no match shows the empty hint.
 */
@RunWith(RobolectricTestRunner::class)
class DiscountActivityScreenTest {
    private val host = ShoppingScreenHost()

    @Before
    fun setUp() {
        host.start("0911000118")
        val sale = host.server.addCategory("2", "週年慶")
        val food = host.server.addCategory("2", "美食")
        host.server.addActivity(sale, "滿額贈")
        host.server.addActivity(food, "美食街八五折")
    }

    @After
    fun tearDown() = host.stop()

    @Test
    fun firstCategoryIsListed() {
        host.openPage(DiscountActivityChildFragment.newInstance("2", false, "", ""))
        host.settleUntil { host.texts().contains("滿額贈") }
        val texts = host.texts()
        assertTrue(texts.toString(), texts.containsAll(listOf("週年慶", "滿額贈")))
        // The second category's activity must stay hidden, because only the first category is
        // selected.
        assertFalse(texts.toString(), texts.contains("美食街八五折"))
    }

    @Test
    fun searchWithNoMatchShowsTheEmptyHint() {
        // Opens in search mode with a keyword no activity has; besides the hint text, the empty
        // layout must be VISIBLE.
        host.openPage(DiscountActivityChildFragment.newInstance("2", true, "不存在的活動", ""))
        host.settleUntil { host.texts().contains("目前尚無搜尋結果") }
        assertEquals(View.VISIBLE, host.activity.findViewById<View>(R.id.empty_out_layout)!!.visibility)
    }
}
