/*
 * Drives the canteen view models directly, without a page, against the seeded store API. Each step
 * sets the LiveData inputs, calls a load method and polls settleUntil until the output LiveData is
 * non-null. The second test compares the server's recorded request count before and after a load
 * to show that nothing was sent.
 */
package com.evnevo.hanshin.module.canteen

import com.evnevo.hanshin.module.ShoppingScreenHost
import com.evnevo.hanshin.module.other.WaitingInformationViewModel
import com.hanshin.stub.addCanteen
import com.hanshin.stub.callNextNumber
import com.hanshin.stub.takeQueueNumber
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper

/**
 * Job 22: a store's restaurants, a keyword search, one restaurant's detail and the queue numbers;
 * the detail asks nothing of the server while it has no restaurant id.
 */
@RunWith(RobolectricTestRunner::class)
class CanteenTest {
    private val host = ShoppingScreenHost()

    @Before
    fun setUp() {
        host.start("0911000022")
        host.server.addCanteen(2, "示例拉麵", "豚骨拉麵")
        host.server.addCanteen(2, "示例咖哩", "牛肉咖哩", floor = "5F", businessTimes = listOf("11:00-14:00", "17:00-21:00"))
        // This store 1 restaurant must stay out of the store 2 list asserted below.
        host.server.addCanteen(1, "別館餐廳", "牛排")
    }

    @After
    fun tearDown() = host.stop()

    @Test
    fun restaurantsSearchDetailAndQueue() {
        val list = CanteenChildViewModel()
        list.storeId.value = "2"
        list.loadCanteenList()
        host.settleUntil { list.canteenList.value != null }
        // Expects exactly the two store 2 names, in the order they were seeded.
        assertEquals(listOf("示例拉麵", "示例咖哩"), list.canteenList.value!!.map { it.name })

        // The keyword is set through clickEvent. canteenList is reset to null so that the next
        // settleUntil waits for the new answer instead of returning on the old list.
        list.clickEvent.value = "咖哩"
        list.canteenList.value = null
        list.loadCanteenList()
        host.settleUntil { list.canteenList.value != null }
        // single() fails unless the keyword matched exactly one restaurant.
        val curry = list.canteenList.value!!.single()

        val detail = CanteenDetailViewModel()
        detail.canteenId.value = curry.id
        detail.loadCanteenDetail()
        host.settleUntil { detail.canteen.value != null }
        assertEquals("5F", detail.canteen.value!!.floor)
        // The two business time ranges come back joined by a newline.
        assertEquals("11:00-14:00\n17:00-21:00", detail.canteen.value!!.getBusinessTime())

        repeat(3) { host.server.takeQueueNumber("2", "示例拉麵") }
        host.server.callNextNumber("2", "示例拉麵")
        val queue = WaitingInformationViewModel()
        queue.storeId.value = "2"
        queue.loadWaitingInformation()
        host.settleUntil { queue.waitingList.value != null }
        val ramen = queue.waitingList.value!!.single()
        assertEquals("示例拉麵", ramen.name)
        // Three taken and one called: the current number is "1" and waitNum is "2", both as
        // strings.
        assertEquals("1", ramen.currentNum)
        assertEquals("2", ramen.waitNum)
    }

    @Test
    fun detailWithoutIdAsksNothing() {
        val detail = CanteenDetailViewModel()
        val before = host.server.requests.size
        detail.loadCanteenDetail()
        // There is no value to wait on, so the test sleeps a fixed 300 ms and drains the main
        // looper once before comparing request counts.
        Thread.sleep(300)
        ShadowLooper.idleMainLooper()
        assertEquals(before, host.server.requests.size)
        assertEquals(null, detail.canteen.value)
    }
}
