/*
 * Opens the member-discount page and a commodity search page against the stub server, seeding
 * banners, games and commodities first. It then waits with settleUntil on the page's adapters or
 * its view model's LiveData. Favourites are toggled through the view model and checked both on the
 * item's like value and in the server's favourites for the member. Paging is checked through an
 * adapter observer that records each ranged insertion.
 */
package com.evnevo.hanshin.module.main.memberDiscount

import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.evnevo.hanshin.HanshinApplication
import com.evnevo.hanshin.module.ShoppingScreenHost
import com.evnevo.hanshin.module.merchandise.list.MerchandiseChildFragment
import com.evnevo.hanshin.module.merchandise.list.MerchandiseChildViewModel
import com.evnevo.hanshin.net.model.CommodityResponse
import com.hanshin.stub.StoreApiServer
import com.hanshin.stub.addCommodity
import com.hanshin.stub.addGame
import com.hanshin.stub.shopState
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Job 15, the member-discount tab: the tab's banners and games, and keeping a commodity as a favourite. */
@RunWith(RobolectricTestRunner::class)
class MemberDiscountScreenTest {
    private val host = ShoppingScreenHost()
    private val mobile = "0911000015"

    @Before
    fun setUp() = host.start(mobile)

    @After
    fun tearDown() = host.stop()

    @Test
    fun bannersGamesAndFavourite() {
        // Only the two banners whose second field is "3" are counted on banner2's pager; the
        // third, with "1", is not.
        host.server.banners.add(StoreApiServer.Banner("b1", "3", "2", "", 2, "", "會員日"))
        host.server.banners.add(StoreApiServer.Banner("b2", "3", "2", "", 2, "", "週年慶"))
        host.server.banners.add(StoreApiServer.Banner("b3", "1", "2", "", 2, "", "首頁"))
        host.server.addGame("天天刮刮樂", "")
        // The store is set before the page opens, so the page starts with store type "2".
        HanshinApplication.getInstance().defaultStore.value = "2"

        val page = MemberDiscountFragment()
        host.openPage(page)
        host.settleUntil { page.binding.gameCenterRy.adapter?.itemCount == 1 }
        assertEquals(1, page.binding.gameCenterRy.adapter!!.itemCount)
        assertEquals(View.VISIBLE, page.binding.gameLayout.visibility)
        assertEquals(2, page.binding.banner2.viewPager.adapter!!.count)

        val viewModel = ViewModelProvider(page)[MemberDiscountViewModel::class.java]
        val cup = host.server.addCommodity("保溫杯", 500)
        // The item carries only the new commodity's uuid; toggleFavor sets its like value when the
        // server answers.
        val item = CommodityResponse(commodityUuid = cup.uuid)
        viewModel.toggleFavor(page.binding.root, 0, item)
        host.settleUntil { item.like.value == true }
        assertTrue(item.like.value == true)
        assertTrue(host.server.shopState.favourites.getValue(mobile).contains(cup.uuid))

        // A favourite tapped again is given up.
        viewModel.toggleFavor(page.binding.root, 0, item)
        host.settleUntil { item.like.value == false }
        assertFalse(item.like.value!!)
        assertFalse(host.server.shopState.favourites.getValue(mobile).contains(cup.uuid))
    }

    @Test
    fun aCommoditySearchListsWhatMatchesTheWords() {
        host.server.addCommodity("保溫杯", 500)
        host.server.addCommodity("行李箱", 3000)
        val page = MerchandiseChildFragment.newInstance("2", isSearch = true, searchContent = "保溫")
        host.openPage(page)
        val viewModel = ViewModelProvider(page)[MerchandiseChildViewModel::class.java]
        host.settleUntil { viewModel.commodities.value != null }
        assertEquals(listOf("保溫杯"), viewModel.commodities.value!!.map { it.name })
    }

    @Test
    fun theNextPageOfCommoditiesIsInsertedAfterTheFirst() {
        // Twelve matches, of which the first page holds ten, as the insertion at position 10
        // shows.
        repeat(12) { host.server.addCommodity("保溫杯 $it", 500) }
        val page = MerchandiseChildFragment.newInstance("2", isSearch = true, searchContent = "保溫")
        host.openPage(page)
        val viewModel = ViewModelProvider(page)[MerchandiseChildViewModel::class.java]
        host.settleUntil { viewModel.commodities.value != null }
        val inserted = mutableListOf<Pair<Int, Int>>()
        val list = page.binding.merchandiseItemRy.adapter!!
        // Registered after the first page, so only the second page's change is recorded; a full
        // data-set refresh would record nothing here.
        list.registerAdapterDataObserver(object : RecyclerView.AdapterDataObserver() {
            override fun onItemRangeInserted(positionStart: Int, itemCount: Int) {
                inserted.add(positionStart to itemCount)
            }
        })
        // What the list's scroll to the bottom does.
        viewModel.page.value = 2
        viewModel.loadCommodities()
        host.settleUntil { list.itemCount == 12 }
        // One ranged insertion of 2 items at position 10: the first 10 stay, and the last 2 of the
        // 12 are added behind them.
        assertEquals(listOf(10 to 2), inserted)
    }
}
