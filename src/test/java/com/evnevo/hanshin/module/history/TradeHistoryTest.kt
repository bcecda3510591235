/*
 * Seeds two purchases for one member, one under "2" and one under "1", then drives the
 * trade-record list and purchase-detail view models in the order the screens chain them. The list
 * asked for batch "2" must hold exactly one record with the expected total and points. That
 * record's batchId, consumptionType and storeType are then handed to the detail view model, whose
 * loadDetail must return that purchase's goods in order.
 */
package com.evnevo.hanshin.module.history

import com.evnevo.hanshin.module.ShoppingScreenHost
import com.evnevo.hanshin.module.history.trade.TradeHistoryDetailViewModel
import com.evnevo.hanshin.module.history.trade.list.TradeHistoryChildViewModel
import com.hanshin.stub.OffersState
import com.hanshin.stub.addPurchase
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * Job 28: a store's trade records and one purchase's detail with its goods.
 */
@RunWith(RobolectricTestRunner::class)
class TradeHistoryTest {
    private val host = ShoppingScreenHost()
    private val mobile = "0911000028"

    @Before
    fun setUp() = host.start(mobile)

    @After
    fun tearDown() = host.stop()

    @Test
    fun recordsAndDetail() {
        // This purchase totals 2 × 450 + 1 × 200 = 1100, the amount the record must show.
        host.server.addPurchase(mobile, "2", listOf(OffersState.Goods("G1", "保溫杯", 2, 450), OffersState.Goods("G2", "毛巾", 1, 200)))
        host.server.addPurchase(mobile, "1", listOf(OffersState.Goods("G3", "外套", 1, 3000)))

        val list = TradeHistoryChildViewModel()
        list.batchId = "2"
        list.loadTradeRecords()
        host.settleUntil { list.tradeRecords.value != null }
        // single() also fails if the purchase under "1" is listed, so this checks the filter as
        // well as the record.
        val record = list.tradeRecords.value!!.single()
        assertEquals("1100", record.totalAmount)
        assertEquals(11, record.awardPoints)

        val detail = TradeHistoryDetailViewModel()
        detail.getBatchId().value = record.batchId
        detail.getConsumptionType().value = record.consumptionType
        detail.getStoreType().value = record.storeType
        detail.loadDetail()
        host.settleUntil { detail.getDetail().value != null }
        assertEquals(listOf("保溫杯", "毛巾"), detail.getDetail().value!!.consumptionHistoryGiftTransactionVO.goodsInfo.map { it.goodsName })
    }
}
