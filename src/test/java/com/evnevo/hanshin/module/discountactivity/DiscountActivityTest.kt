/*
 * Drives the list and detail view models directly. Categories are loaded before activities,
 * because the activity list follows the selected category. Favouring goes through
 * onDiscountActivityClick, which reports back through a callback. The empty page opened in setUp
 * supplies the activity and fragment manager that the loads take.
 */
package com.evnevo.hanshin.module.discountactivity

import androidx.fragment.app.Fragment
import com.evnevo.hanshin.module.ShoppingScreenHost
import com.hanshin.stub.addActivity
import com.hanshin.stub.addCategory
import com.hanshin.stub.offersState
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * Job 18: a store's discount activities, filtered by its first category, marked as a favourite and
 * opened to its detail.
 */
@RunWith(RobolectricTestRunner::class)
class DiscountActivityTest {
    private val host = ShoppingScreenHost()

    @Before
    fun setUp() {
        host.start("0911000018")
        val sale = host.server.addCategory("2", "週年慶")
        val food = host.server.addCategory("2", "美食")
        host.server.addActivity(sale, "滿額贈", description = "滿 3,000 贈 300")
        host.server.addActivity(food, "美食街八五折")
        host.openPage(Fragment())
    }

    @After
    fun tearDown() = host.stop()

    @Test
    fun firstCategoryListsItsActivitiesAndFavourReachesTheServer() {
        val vm = DiscountActivityChildViewModel()
        // On this view model the store id goes into keyword.
        vm.keyword.value = "2"
        vm.loadCategories(host.activity, host.activity.supportFragmentManager)
        host.settleUntil { vm.categories.value != null }
        assertEquals("週年慶", vm.selectedCategory.value?.name)

        vm.loadActivities(host.activity, host.activity.supportFragmentManager)
        host.settleUntil { vm.activities.value != null }
        val item = vm.activities.value!!.single()
        assertEquals("滿額贈", item.name)
        assertEquals(false, item.like.value)

        var favoured: Boolean? = null
        // The callback reports the new favourite state; afterwards the server's favourites for the
        // member must hold the item id.
        vm.onDiscountActivityClick(0, item) { favoured = it }
        host.settleUntil { favoured != null }
        assertEquals(true, favoured)
        assertTrue(host.server.offersState.favourites["0911000018"]!!.contains(item.id))

        val detail = DiscountActivityDetailViewModel()
        // The category filter needs the detail's categoryid, so it can load only after the detail
        // and runs inside the detail's callback.
        detail.loadDetail(item.id.toString()) {
            detail.loadCategoryFilter(detail.detailData.value?.categoryid.toString(), "2") {}
        }
        host.settleUntil { detail.currentFilterName.value != null }
        // The detail must show the item as liked, which reflects the favourite set above.
        assertEquals(true, detail.detailData.value?.like?.value)
        assertEquals("週年慶", detail.currentFilterName.value)
    }
}
