/*
 * Robolectric tests run parking payment through its view models against a ShoppingScreenHost's
 * stub server, where the member's plate has a car parked. createPayment() loads the car port and
 * checks that its status asks for payment. It then hands the plate and log id to
 * ParkingFeesPayViewModel and creates a payment of 120, waiting for both the payment and the card
 * list. Each test adds points or a card before calling it, then applies points or keeps the
 * default card, and pays.
 */
package com.evnevo.hanshin.module.park

import com.evnevo.hanshin.module.ShoppingScreenHost
import com.hanshin.stub.parkCar
import com.hanshin.stub.setPlate
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * Job 25: the member's parked car, its fee paid with points or with a card, and the payment
 * records; points are capped by what the member has, and the rest then needs a card.
 */
@RunWith(RobolectricTestRunner::class)
class ParkingTest {
    private val host = ShoppingScreenHost()
    private val mobile = "0911000025"

    @Before
    fun setUp() {
        host.start(mobile)
        host.server.setPlate(mobile, "ABC-1234")
        // 150 minutes: three started hours at 40 each.
        host.server.parkCar("ABC-1234", "2", 150)
    }

    @After
    fun tearDown() = host.stop()

    private fun createPayment(): ParkingFeesPayViewModel {
        val space = ParkingSpaceViewModel()
        space.loadCarPort()
        host.settleUntil { space.carPortLoaded.value == true }
        val car = space.carPortData.value!!
        assertEquals("我要繳費", car.statusStr)

        val pay = ParkingFeesPayViewModel()
        pay.plateNo.value = car.plateNo
        pay.parkingLogId.value = car.parkingLogId
        // The card list and the payment are requested together and waited on as a pair.
        pay.loadCreditCardList()
        pay.createPayment()
        host.settleUntil { pay.paymentResponse.value != null && pay.creditCardList.value != null }
        assertEquals("120", pay.paymentResponse.value!!.paymentAmount)
        return pay
    }

    @Test
    fun payWithPointsThenSeeTheRecord() {
        host.server.addPoints(mobile, "消費回饋", 500)
        val pay = createPayment()
        // Asking for all 500 points uses only 120, the amount of the fee, so 500 - 120 = 380 stay
        // with the member.
        pay.applyPoints(500)
        pay.autoPayEnabled.value = true
        assertEquals(120, pay.usedPoints.value)
        pay.payParking()
        host.settleUntil { pay.paymentSuccess.value != null }
        assertEquals(true, pay.paymentSuccess.value)
        assertEquals(380, host.server.members[mobile]!!.points)

        val records = ParkingPaymentChildViewModel()
        records.storeType.set("2")
        records.loadCarPorts()
        host.settleUntil { records.listData.value != null }
        val record = records.listData.value!!.single()
        // The record shows the 120 points, and the detail's totalAmount is "0" because points
        // covered the whole fee.
        assertEquals(120, record.point)

        val detail = ParkingPaymentDetailViewModel()
        detail.carPortId().value = record.recordId
        detail.loadDetail()
        host.settleUntil { detail.detail().value != null }
        assertEquals("ABC-1234", detail.detail().value!!.plateNo)
        assertEquals("0", detail.detail().value!!.totalAmount)
    }

    @Test
    fun payByCard() {
        host.server.addCard(mobile, "示例卡", "4311-****-****-1111")
        val pay = createPayment()
        // With no points applied, the first listed card is selected by default.
        assertEquals(pay.creditCardList.value!![0].key, pay.selectedCard.value?.key)
        pay.payParking()
        host.settleUntil { pay.paymentSuccess.value != null }
        assertEquals(true, pay.paymentSuccess.value)
        assertEquals(120, pay.payResult.value!!.paymentAmount)
    }

    @Test
    fun tooFewPointsAreCappedAndTheRestNeedsACard() {
        host.server.addPoints(mobile, "消費回饋", 50)
        val pay = createPayment()
        // Asking for 120 points while holding 50 caps appliedPoints at 50. The remaining 70 has no
        // card to cover it, so the payment fails and the 50 points stay.
        pay.applyPoints(120)
        pay.autoPayEnabled.value = true
        assertEquals(50, pay.appliedPoints.value)
        pay.payParking()
        host.settleUntil { pay.paymentSuccess.value != null }
        assertEquals(false, pay.paymentSuccess.value)
        assertEquals(50, host.server.members[mobile]!!.points)
    }
}
