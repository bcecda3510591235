/*
 * Robolectric tests run the member-discount purchase through its view models against a
 * ShoppingScreenHost's stub server, covering the list, detail, payment, order, invoice chooser and
 * a refused card. setUp signs in the mobile, links one card, adds two commodities and requests
 * member info, then waits until the shared memberInfoResponse is filled. checkout() chains the
 * list, detail and purchase view models, passing each one the commodity found by the one before.
 * It returns the purchase model once both a card and an invoice text are set. Each test then pays,
 * edits the invoice or breaks the card link.
 */
package com.evnevo.hanshin.module.merchandise

import android.view.View
import android.view.ViewGroup
import android.view.WindowManagerGlobal
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.evnevo.hanshin.HanshinApplication
import com.evnevo.hanshin.module.ShoppingScreenHost
import com.evnevo.hanshin.module.merchandise.list.MerchandiseChildViewModel
import com.evnevo.hanshin.module.order.OrderDetailViewModel
import com.evnevo.hanshin.module.order.OrderRootViewModel
import com.evnevo.hanshin.net.request.InvoiceRequestBody
import com.evnevo.hanshin.widget.InvoicePopUpView
import com.hanshin.hanshinapp.R
import com.hanshin.stub.addCommodity
import com.hanshin.stub.setOrderStatus
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.util.ReflectionHelpers

/**
 * Jobs 15 and 16: the member-discount shop lists its commodities, one opens and is paid for with
 * the member's card; the order then lists under "not picked up" and opens; paying with a card
 * that is no longer linked is refused.
 */
@RunWith(RobolectricTestRunner::class)
class MerchandisePurchaseTest {
    private val host = ShoppingScreenHost()
    /**
     * The member's mobile, used both by setUp and by the server lookups inside the tests.
     */
    private val mobile = "0911000151"

    @Before
    fun setUp() {
        host.start(mobile)
        host.server.addCard(mobile, "示例卡", "4311-****-****-1111")
        host.server.addCommodity("限量禮盒", 1200, gainAddress = "1F 服務台")
        host.server.addCommodity("咖啡券", 300)
        HanshinApplication.viewmodel.getMemberInfo(null)
        // A plain Fragment gives the host a page to show, while the view models here are driven
        // directly.
        host.openPage(Fragment())
        host.settleUntil { HanshinApplication.viewmodel.memberInfoResponse.value != null }
    }

    @After
    fun tearDown() = host.stop()

    private fun checkout(): MerchandisePurchaseViewModel {
        val list = MerchandiseChildViewModel()
        list.channelType = "2"
        // channelType is set before resetAndLoad, which lists the commodities in the order they
        // were seeded: 限量禮盒, then 咖啡券.
        list.resetAndLoad()
        host.settleUntil { list.commodities.value != null }
        assertEquals(listOf("限量禮盒", "咖啡券"), list.commodities.value!!.map { it.name })

        val detail = MerchandiseDetailViewModel()
        detail.setStoreType("2")
        // Opens the first listed commodity, 限量禮盒; its recommendations are then expected to hold
        // only the other commodity.
        detail.getCommodityUuid().value = list.commodities.value!![0].commodityUuid
        detail.loadCommodityDetail()
        host.settleUntil { detail.getCommodity().value != null }
        val commodity = detail.getCommodity().value!!
        assertEquals("1F 服務台", commodity.gainAddress)
        assertEquals(listOf("咖啡券"), detail.getRecommends().value!!.map { it.name })

        val vm = MerchandisePurchaseViewModel()
        vm.contex = host.activity
        vm.fragmentManager = host.activity.supportFragmentManager
        // The commodity uuid goes in as the payment remark and its activityId as the promo code,
        // which ties the payment to the opened commodity.
        vm.setPaymentRemark(commodity.commodityUuid)
        vm.setPromoCode(commodity.activityId)
        vm.retrieveData()
        // The wait covers both the default card and the invoice text, since both must be present
        // before the model is used.
        host.settleUntil { vm.selectedCard.value != null && vm.invoiceText.value != null }
        return vm
    }

    @Test
    fun paidCommodityBecomesAnOrder() {
        val vm = checkout()
        vm.submitPayment()
        host.settleUntil { vm.paymentResult.value != null }
        assertEquals(true, vm.paymentSuccess.value)
        // paymentResult carries the order number that the order list and the order detail must
        // later match.
        val orderNo = vm.paymentResult.value!!

        val orders = OrderRootViewModel()
        orders.loadOrders()
        host.settleUntil { orders.getOrderList2().value != null }
        // single() also checks that the purchase created exactly one order.
        val order = orders.getOrderList2().value!!.single()
        assertEquals(orderNo, order.orderNum)
        assertEquals("訂單已成立 備貨中", order.getTransactionStatus())

        // Moving the order to status "2" on the server changes the status text the detail returns,
        // compared with the text seen in the list.
        host.server.setOrderStatus(orderNo, "2")
        val detail = OrderDetailViewModel()
        detail.getOrderId().value = orderNo
        detail.loadOrderDetail()
        host.settleUntil { detail.getOrderDetail().value != null }
        assertEquals("商品已準備好 待領取", detail.getOrderDetail().value!!.getTransactionStatus())
        assertEquals("限量禮盒", detail.getOrderDetail().value!!.product?.name)
    }

    /** Opens the invoice chooser on the page's invoice as the purchase page does; its choice goes back to the page. */
    private fun invoicePopUp(vm: MerchandisePurchaseViewModel): View {
        // The chooser is anchored on the activity's content view and seeded with the page's
        // current invoiceRequest, so a reopened chooser shows the previous choice.
        InvoicePopUpView(host.activity, vm.invoiceRequest, host.activity.findViewById<View>(android.R.id.content)!!)
            .setClickerListener(object : InvoicePopUpView.ItemClickListener {
                override fun onItemClick(data: InvoiceRequestBody) = vm.applyInvoice(data)
            })
        // The condition never holds; the call is there only to run pending work so that the
        // pop-up's window gets attached.
        host.settleUntil { false }
        // mViews is the platform's private list of attached window root views, read here by
        // reflection. The pop-up's root is taken as the last entry, since it is added after the
        // activity's.
        val roots: List<View> = ReflectionHelpers.getField(WindowManagerGlobal.getInstance(), "mViews")
        return roots.last()
    }

    /**
     * Searches depth first and returns the first TextView whose text equals the given string
     * exactly, or null if none does.
     */
    private fun View.withText(text: String): View? {
        if (this is TextView && this.text.toString() == text) return this
        if (this is ViewGroup) for (i in 0 until childCount) getChildAt(i).withText(text)?.let { return it }
        return null
    }

    @Test
    fun invoiceChoicesShowOnThePageAndComeBackToTheChooser() {
        val vm = checkout()
        var popUp = invoicePopUp(vm)
        popUp.findViewById<EditText>(R.id.phone_code_et)!!.setText("/ABC1234")
        popUp.findViewById<View>(R.id.send_out_tv)!!.performClick()
        assertEquals("手機條碼載具 /ABC1234", vm.invoiceText.value)

        popUp = invoicePopUp(vm)
        // The reopened chooser keeps the phone barcode just applied and leaves the paper field
        // empty.
        assertEquals("/ABC1234", popUp.findViewById<EditText>(R.id.phone_code_et)!!.text.toString())
        assertEquals("", popUp.findViewById<EditText>(R.id.paper_code_et)!!.text.toString())
        // Picks the unify code option by its label, so the chooser expects paper invoice input
        // before the number is typed.
        popUp.withText(host.activity.getString(R.string.unify_code))!!.performClick()
        popUp.findViewById<EditText>(R.id.paper_code_et)!!.setText("12345678")
        popUp.findViewById<View>(R.id.send_out_tv)!!.performClick()
        assertEquals("紙本發票 12345678", vm.invoiceText.value)
    }

    @Test
    fun cardNoLongerLinkedIsRefused() {
        val vm = checkout()
        // Clearing the server's cards after checkout leaves the model holding a selected card that
        // the server no longer has.
        host.server.members[mobile]!!.cards.clear()
        vm.submitPayment()
        // Waits for both the result flag and the error dialog before checking either one.
        host.settleUntil { vm.paymentSuccess.value != null && host.dialogTexts() != null }
        assertEquals(false, vm.paymentSuccess.value)
        assertTrue(host.dialogTexts().toString(), host.dialogTexts()!!.any { it.contains("信用卡") })
    }
}
