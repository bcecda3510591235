/*
 * Holds the state of the merchandise purchase screen and drives its three requests. retrieveData
 * fills the card list, from the application's cached list when one exists or else from the server,
 * and then loads the purchase page, which sets the invoice and the coupon list. User choices
 * arrive through setPromoCode, setPaymentRemark and applyInvoice. submitPayment sends these
 * choices with the selected card's key and reports the outcome through paymentSuccess and
 * paymentResult.
 */
package com.evnevo.hanshin.module.merchandise

import androidx.lifecycle.MutableLiveData
import com.evnevo.hanshin.HanshinApplication
import com.evnevo.hanshin.base.BaseViewModel
import com.evnevo.hanshin.net.LoadingObserver
import com.evnevo.hanshin.net.WebServiceModel
import com.evnevo.hanshin.net.model.CouponItemResponse
import com.evnevo.hanshin.net.model.CreditCardItemBean
import com.evnevo.hanshin.net.observerWithSchedulerTranformer
import com.evnevo.hanshin.net.request.InvoiceRequestBody
import com.evnevo.hanshin.net.request.MerchandisePurchasePagePaymentRequest
import com.evnevo.hanshin.net.response.MerchandisePurchasePageResponse
import com.evnevo.hanshin.net.response.Page
import com.evnevo.hanshin.utils.DialogUtils
import app.storage.prefs.UserSession
import app.storage.prefs.UserSession.InvoiceType

class MerchandisePurchaseViewModel : BaseViewModel() {
    /**
     * Nothing shown here changes this value, so every payment request sends a quantity of 1.
     */
    private var quantity = 1
    private var paymentRemark: String? = null
    private var promoCode: String? = null
    var invoiceRequest: InvoiceRequestBody? = null
        private set

    private val creditCards = MutableLiveData<List<CreditCardItemBean>?>()
    val selectedCard = MutableLiveData<CreditCardItemBean?>()
    val selectedCardText = MutableLiveData<String>()
    /**
     * Starts at a fixed key, which updateCreditCards overwrites only when it receives at least one
     * card.
     */
    val selectedCardKey = MutableLiveData<String>("001")
    val couponList = MutableLiveData<List<CouponItemResponse?>?>()
    val invoiceText = MutableLiveData<String?>()
    val paymentResult = MutableLiveData<String?>()

    val pageResponse = MutableLiveData<MerchandisePurchasePageResponse?>()
    val creditCardList
        get() = creditCards
    val paymentSuccess = MutableLiveData<Boolean?>()

    init {
        // Keeps selectedCardText in step with every change of the selected card, joining
        // commodityPayDisplay and name with a space.
        selectedCard.observeForever {
            selectedCardText.value = "${it?.commodityPayDisplay} ${it?.name}"
        }
    }

    /**
     * Null input and empty input both post an empty list and leave the current selection as it is.
     * Otherwise the first card with isDefault true is chosen, or the first card when no card is
     * the default. For example, with cards A and B where only B is the default, B becomes
     * selected, its select flag is set and its key goes to selectedCardKey.
     */
    private fun updateCreditCards(data: List<CreditCardItemBean>?) {
        val cards = mutableListOf<CreditCardItemBean>().apply {
            if (!data.isNullOrEmpty()) {
                data.let {
                    addAll(it)
                }
            }
        }
        creditCards.value = cards
        cards.firstOrNull {
            it.isDefault == true
        }?.let {
            selectedCard.value = it
            it.select.value = true
            selectedCardKey.value = it.key
        } ?: kotlin.run {
            cards.getOrNull(0)?.let {
                selectedCard.value = it
                selectedCardKey.value = it.key
                it.select.value = true
            }
        }
    }

    private fun loadPurchasePage() {
        WebServiceModel.service.getMerchandisePurchasePage().observerWithSchedulerTranformer(object : LoadingObserver<MerchandisePurchasePageResponse?>(loading) {
            override fun onSuccess(res: MerchandisePurchasePageResponse?, page: Page?) {
                // Invoice info from the server is forced to the commodity invoice type and to
                // choose type 1 before it is applied, so it shows the mobile carrier label.
                res?.invoiceInfo?.let {
                    it.invoiceType = InvoiceType.INVOICECOMMDODITY.value
                    it.invoiceChooseType = 1
                    applyInvoice(it)
                } ?: run {
                    // When there is no invoice info, and also on failure, a blank default invoice
                    // is applied, and it shows the select prompt.
                    applyInvoice(InvoiceRequestBody("", false, InvoiceType.INVOICECOMMDODITY.value, 1, ""))
                }
                pageResponse.value = res
                // A missing response or a missing coupon list still posts an empty list rather
                // than null.
                couponList.value = res?.couponInfo ?: mutableListOf()
            }

            override fun onFailure(code: Int, message: String?) {
                super.onFailure(code, message)
                DialogUtils.showFailedDialog(contex, message, fragmentManager)
                applyInvoice(InvoiceRequestBody("", false, InvoiceType.INVOICECOMMDODITY.value, 1, ""))
            }
        })
    }

    fun loadCreditCards() {
        WebServiceModel.service.getCreditCardList(UserSession.memberId).observerWithSchedulerTranformer(object : LoadingObserver<MutableList<CreditCardItemBean>>(loading) {
            override fun onFailure(code: Int, message: String?) {
                super.onFailure(code, message)
                DialogUtils.showFailedDialog(contex, message, fragmentManager)
            }

            override fun onSuccess(res: MutableList<CreditCardItemBean>?, page: Page?) {
                updateCreditCards(res)
            }
        })
    }

    fun submitPayment() {
        WebServiceModel.service.payInMerchandisePurchasePage(MerchandisePurchasePagePaymentRequest(
                quantity = quantity,
                paymentCode = selectedCard.value?.key,
                paymentRemark = paymentRemark,
                promoCode = promoCode,
                memberId = UserSession.memberId
        )).observerWithSchedulerTranformer(object : LoadingObserver<String>(loading){
            override fun onSuccess(res: String?, page: Page?) {
                paymentSuccess.value = true
                paymentResult.value = res
            }

            override fun onFailure(code: Int, message: String?) {
                super.onFailure(code, message)
                DialogUtils.showFailedDialog(contex, message, fragmentManager)
                paymentSuccess.value = false
            }
        })
    }

    fun setPromoCode(code: String?) {
        promoCode = code
    }

    /**
     * A null payload or buyerId counts as empty. When both are empty, the select prompt is shown.
     * Otherwise choose type 1 shows the carrier label followed by payload, and any other type
     * shows the paper label followed by buyerId. For example, choose type 2 with buyerId 12345678
     * gives the paper label followed by 12345678.
     */
    fun applyInvoice(invoice: InvoiceRequestBody?) {
        invoiceRequest = invoice
        val chuckText = invoice?.payload ?: ""
        val bid = invoice?.buyerId ?: ""
        if (chuckText.isEmpty() && bid.isEmpty()) {
            invoiceText.value = "請選擇"
        } else {
            val text = if (invoice != null && invoice.invoiceChooseType == 1) {
                "手機條碼載具 $chuckText"
            } else {
                "紙本發票 $bid"
            }
            invoiceText.value = text
        }
    }

    override fun retrieveData() {
        super.retrieveData()
        // A cached list that is non-null, even an empty one, is used as it is and no request is
        // made. The purchase page loads in both cases.
        HanshinApplication.instance.creditCardList.value?.let {
            updateCreditCards(it)
        } ?: kotlin.run {
            loadCreditCards()
        }
        loadPurchasePage()
    }

    fun setPaymentRemark(remark: String?) {
        paymentRemark = remark
    }
}
