/*
 * Checks the favourites view model and its activity adapter against a stub server seeded with two
 * activities and two commodities, one of each favoured by the member. favourites() builds the view
 * model by hand for store type 2. Its loads are started separately and awaited through their
 * LiveData, and a toggle goes to the server and reloads the commodity list. A blank page is opened
 * first so that host.activity exists.
 */
package com.evnevo.hanshin.module.myfavor

import android.view.View
import android.widget.FrameLayout
import androidx.lifecycle.MutableLiveData
import androidx.fragment.app.Fragment
import com.evnevo.hanshin.HanshinApplication
import com.evnevo.hanshin.adapter.MyFavorActivityListAdapter
import com.evnevo.hanshin.module.ShoppingScreenHost
import com.evnevo.hanshin.net.model.MyFavorActivityResponse
import com.hanshin.stub.addActivity
import com.hanshin.stub.addCategory
import com.hanshin.stub.addCommodity
import com.hanshin.stub.offersState
import com.hanshin.stub.shopState
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * Job 19: the favourites list the member's favoured activities and commodities; taking a commodity
 * off the favourites reloads the list without it; a commodity the shop no longer has is refused.
 */
@RunWith(RobolectricTestRunner::class)
class MyFavorTest {
    private val host = ShoppingScreenHost()
    private val mobile = "0911000191"

    @Before
    fun setUp() {
        host.start(mobile)
        val sale = host.server.addCategory("2", "週年慶")
        val activity = host.server.addActivity(sale, "滿額贈")
        host.server.addActivity(sale, "美食街八五折")
        // Activity favourites are held in offersState and commodity favourites in shopState, each
        // keyed by mobile.
        host.server.offersState.favourites.getOrPut(mobile) { mutableSetOf() }.add(activity.id)
        val box = host.server.addCommodity("限量禮盒", 1200)
        host.server.addCommodity("咖啡券", 300)
        host.server.shopState.favourites.getOrPut(mobile) { mutableSetOf() }.add(box.uuid)
        HanshinApplication.appState().defaultStore.value = "2"
        host.openPage(Fragment())
    }

    @After
    fun tearDown() = host.stop()

    private fun favourites(): MyFavorChildViewModel {
        val vm = MyFavorChildViewModel()
        vm.contex = host.activity
        vm.fragmentManager = host.activity.supportFragmentManager
        // Store type 2 matches the defaultStore set in setUp.
        vm.storeType.set(2)
        return vm
    }

    @Test
    fun favouredActivitiesAndCommoditiesAreListed() {
        val vm = favourites()
        vm.loadActivities()
        vm.loadCommodities()
        host.settleUntil { vm.activitiesLiveData.value != null && vm.commoditiesLiveData.value != null }
        // Only the favoured one of the two activities is listed, with like already true.
        assertEquals(listOf("滿額贈"), vm.activitiesLiveData.value!!.map { it.name })
        assertEquals(true, vm.activitiesLiveData.value!!.single().like?.value)
        val box = vm.commoditiesLiveData.value!!.single()
        assertEquals("限量禮盒", box.name)

        vm.toggleCommodityFavor(View(host.activity), 0, box)
        // Toggling the only favoured commodity removes it, and the reloaded list is empty.
        host.settleUntil { vm.commoditiesLiveData.value!!.isEmpty() }
        assertTrue(vm.commoditiesLiveData.value!!.isEmpty())
        assertTrue(host.server.shopState.favourites[mobile]!!.isEmpty())
    }

    @Test
    fun aReusedActivityRowIsNoLongerDrivenByItsEarlierActivity() {
        val adapter = MyFavorActivityListAdapter(host.activity, favourites())
        // Both items are liked, so a row that kept watching the earlier item would leave observers
        // on both like values.
        val earlier = MyFavorActivityResponse("", "", "", "1", 1, "", "a-1", "滿額贈").apply { like = MutableLiveData(true) }
        val later = MyFavorActivityResponse("", "", "", "1", 1, "", "a-2", "美食街八五折").apply { like = MutableLiveData(true) }
        adapter.setItems(listOf(earlier, later))
        val row = adapter.onCreateViewHolder(FrameLayout(host.activity), 0)
        adapter.onBindViewHolder(row, 0)
        // executePendingBindings applies the binding now, so the observers are in place before
        // they are checked.
        row.binding.executePendingBindings()

        // The list recycles the row for the other activity.
        adapter.onBindViewHolder(row, 1)
        row.binding.executePendingBindings()
        // After rebinding, only the later item is observed.
        assertFalse(earlier.like!!.hasObservers())
        assertTrue(later.like!!.hasObservers())
    }

    @Test
    fun commodityTheShopNoLongerHasIsRefused() {
        val vm = favourites()
        vm.loadCommodities()
        host.settleUntil { vm.commoditiesLiveData.value != null }
        // Emptying the server's commodities after the load leaves the listed box unknown to the
        // shop when it is toggled.
        host.server.shopState.commodities.clear()
        vm.toggleCommodityFavor(View(host.activity), 0, vm.commoditiesLiveData.value!!.single())
        host.settleUntil { host.dialogTexts() != null }
        assertTrue(host.dialogTexts().toString(), host.dialogTexts()!!.any { it.contains("商品不存在") })
    }
}
