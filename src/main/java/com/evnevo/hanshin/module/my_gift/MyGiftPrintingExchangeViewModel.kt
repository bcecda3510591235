/*
 * Backs a gift exchange screen. It holds the chosen commodity, the member's credit cards, the card
 * selection and the invoice choice as LiveData, and submits the exchange to the web service.
 * loadCreditCards fills the card list and picks an initial selection, whose key submitExchange
 * later sends along with commodity fields and invoiceTitle. On success the response is stored and
 * then exchangeSuccess becomes true; on failure a dialog shows the server message.
 * setInvoiceRequest keeps the invoice body and derives the invoiceDisplay text from it.
 */
package com.evnevo.hanshin.module.my_gift

import androidx.lifecycle.MutableLiveData
import com.evnevo.hanshin.base.BaseViewModel
import com.evnevo.hanshin.net.LoadingObserver
import com.evnevo.hanshin.net.WebServiceModel
import com.evnevo.hanshin.net.model.CreditCardItemBean
import com.evnevo.hanshin.net.model.PoinGiftExchangeResponse
import com.evnevo.hanshin.net.model.PrintingActivityCommodityListResponse
import com.evnevo.hanshin.net.observerWithSchedulerTranformer
import com.evnevo.hanshin.net.request.GiftCommodityRequestBody
import com.evnevo.hanshin.net.request.InvoiceRequestBody
import com.evnevo.hanshin.net.response.Page
import com.evnevo.hanshin.utils.DialogUtils
import app.storage.prefs.UserSession

class MyGiftPrintingExchangeViewModel() : BaseViewModel() {
    private val pendingState = MutableLiveData<Any>()
    val commodity = MutableLiveData<PrintingActivityCommodityListResponse>()
    val paymentMethod = MutableLiveData<String?>()
    val invoiceType = MutableLiveData<String>()
    private val submitting = MutableLiveData<Boolean>(false)
    private val dialogMessage = MutableLiveData<Any>()
    val selectedKey = MutableLiveData<String?>()
    val invoiceTitle = MutableLiveData<String?>()
    val exchangeSuccess = MutableLiveData<Boolean>()
    val invoiceDisplay = MutableLiveData<String>()
     var creditCardList = MutableLiveData<List<CreditCardItemBean>>()
        private set
     var selectedCard = MutableLiveData<CreditCardItemBean>()
        private set
     var selectedSummary = MutableLiveData<String>()
        private set

    private var invoiceRequest: InvoiceRequestBody? = null
    private var exchangeResponse: PoinGiftExchangeResponse? = null
    init {
        // Re-derives selectedSummary on every change of selectedCard, joining the card's pay
        // display and name with a space.
        selectedCard.observeForever {
            selectedSummary.value = "${it?.commodityPayDisplay} ${it?.name}"

        }
    }

    /**
     * Null or empty input publishes an empty list and leaves any earlier selection as it was.
     * Otherwise the first card with isDefault true is selected, or else the first card. For cards
     * [A(isDefault=false), B(isDefault=true)], B is chosen; with both false, A is chosen. The
     * chosen card sets selectedCard (which drives the summary), selectedKey (sent by
     * submitExchange) and its own select flag.
     */
    private fun updateCreditCards(cards: List<CreditCardItemBean>?) {
        val list = mutableListOf<CreditCardItemBean>()
        cards?.takeIf { it.isNotEmpty() }?.let { inputCards ->
            list.addAll(inputCards)
            creditCardList.value = list

            // 預設選中： isDefault == true
            creditCardList.value!!.firstOrNull { it.isDefault == true }?.let { defaultCard ->
                selectedCard.value =  defaultCard
                defaultCard.select.value = true
                selectedKey.value  = defaultCard.key
            } ?: run {
                val firstCard =  creditCardList.value!![0]
                selectedCard.value =  firstCard
                selectedKey.value  = firstCard.key
                firstCard.select.value = true

            }
        } ?: run {
            creditCardList.value = list
        }
    }

    fun submitExchange(){

        // Fields are read at call time. If commodity is unset, its three fields are sent as null,
        // and a missing selectedKey is sent as an empty string.
        val body = GiftCommodityRequestBody(
            commodity.value?.activityId,
            commodity.value?.presentId,
            commodity.value?.storeType,
            selectedKey.value?:"",invoiceTitle.value,
            UserSession.getMemberId()
        )

        WebServiceModel.service.pointGiftExchange(body)
            .observerWithSchedulerTranformer(object : LoadingObserver<PoinGiftExchangeResponse>(loading) {
                override fun onSuccess(data: PoinGiftExchangeResponse?, pagination: Page?) {
                    handleExchangeResponse(data, pagination)
                }

                // The base failure handling runs first, then a dialog shows the server message.
                override fun onFailure(code: Int, message: String?) {
                    super.onFailure(code, message)
                    DialogUtils.showFailedDialog(contex,message,fragmentManager)
                }

            })
    }

    private fun handleExchangeResponse(data: PoinGiftExchangeResponse?, pagination: Page?) {
        // The response is stored before the flag is raised, so observers of exchangeSuccess can
        // already read it through getExchangeResponse.
        setExchangeResponse(data)
        exchangeSuccess.value =  true
    }
    fun loadCreditCards(){
        // Requests the current member's cards, shows loading through the shared observer, and
        // hands the result to updateCreditCards.
        WebServiceModel.service.getCreditCardList(UserSession.getMemberId()).observerWithSchedulerTranformer(object : LoadingObserver<MutableList<CreditCardItemBean>>(loading) {
            override fun onSuccess(data: MutableList<CreditCardItemBean>?, pagination: Page?) {
                updateCreditCards(data)
            }

            override fun onFailure(code: Int, message: String?) {
                super.onFailure(code, message)
                DialogUtils.showFailedDialog(contex,message,fragmentManager)
            }
        })
    }
    fun getInvoiceRequest(): InvoiceRequestBody? {
        return invoiceRequest
    }

    fun getExchangeResponse(): PoinGiftExchangeResponse? {
        return exchangeResponse
    }

    fun setExchangeResponse(response: PoinGiftExchangeResponse?) {
        exchangeResponse = response
    }
    override fun retrieveData() {
        super.retrieveData()

    }
    /**
     * The display text is "請選擇" when the body is null or both payload and buyerId are empty.
     * Otherwise invoiceChooseType 1 shows the payload and any other type shows buyerId. For
     * example, type 2 with buyerId "12345678" gives "紙本發票 12345678". Type 1 with an empty payload
     * but a non-empty buyerId still takes the first branch and shows the prefix with nothing after
     * the space.
     */
    fun setInvoiceRequest(body: InvoiceRequestBody?) {
        invoiceRequest = body
        val payload = (body?.payload ?: "")
        val buyerId = body?.buyerId ?: ""

        val display = if (payload.isEmpty() && buyerId.isEmpty()) {
            "請選擇"
        } else {
            if (body?.invoiceChooseType == 1) {
                "手機條碼載具 $payload"
            } else {
                "紙本發票 $buyerId"
            }
        }

        invoiceDisplay.value = display
    }
}
