/*
 * Keeps the state for exchanging a shop gift with a credit card: the buyer id, an invoice label,
 * the card list and the chosen card. retrieveData fills the card list from the application's
 * cached list, or from the server when that cache is null, and selects a default card.
 * calculateExchange then sends the gift, chosen card, buyer id and session token to the server. It
 * publishes the response through exchangeSuccess and exchangeResult, or shows a failure dialog.
 */
package com.evnevo.hanshin.module.consumer

import androidx.lifecycle.MutableLiveData
import com.evnevo.hanshin.HanshinApplication
import com.evnevo.hanshin.base.BaseViewModel
import com.evnevo.hanshin.net.LoadingObserver
import com.evnevo.hanshin.net.WebServiceModel
import com.evnevo.hanshin.net.model.ConsumerExchangeResponse
import com.evnevo.hanshin.net.model.ConsumerShopGiftResponse
import com.evnevo.hanshin.net.model.CreditCardItemBean
import com.evnevo.hanshin.net.observerWithSchedulerTranformer
import com.evnevo.hanshin.net.request.ConsumerGiftExchangeRequestBody
import com.evnevo.hanshin.net.request.InvoiceRequestBody
import com.evnevo.hanshin.net.response.Page
import com.evnevo.hanshin.utils.DialogUtils
import app.storage.prefs.UserSession

class ConsumerExchangeViewModel : BaseViewModel() {

    // --------------------------
    // MutableLiveData Fields
    // --------------------------
    private val statusMessage = MutableLiveData<String>()
    val buyerId = MutableLiveData<String>()
    val invoiceLabel = MutableLiveData<String>()
    val creditCardList = MutableLiveData<List<CreditCardItemBean>>()
    val selectedCard = MutableLiveData<CreditCardItemBean>()
    val cardDisplay = MutableLiveData<String>()
    /**
     * Holds "001" until populateCreditCards replaces it with the chosen card's key.
     */
    val selectedKey = MutableLiveData("001")
    val shopGift = MutableLiveData<ConsumerShopGiftResponse>()
    val exchangeSuccess = MutableLiveData<Boolean>()
    val exchangeResult = MutableLiveData<ConsumerExchangeResponse>()

    init {
        // observeForever needs no lifecycle owner, so every change to selectedCard rewrites
        // cardDisplay as the card's pay display and name joined by a space.
        selectedCard.observeForever { card ->
            cardDisplay.value = "${card?.commodityPayDisplay} ${card?.name}"
        }
    }

    /**
     * The setter rebuilds invoiceLabel from the new request. A null request, or one with both
     * payload and buyerId empty, gives the placeholder. invoiceChooseType 1 gives the mobile
     * barcode carrier label with the payload, and any other type gives the paper invoice label
     * with buyerId. For example, type 1 with payload "/AB12" shows the carrier label followed by
     * "/AB12".
     */
    var invoiceRequest: InvoiceRequestBody? = null
        set(value) {
            field = value

            val payload = value?.payload.orEmpty()
            val id = value?.buyerId.orEmpty()

            if (payload.isEmpty() && id.isEmpty()) {
                invoiceLabel.value = "請選擇"
            } else {
                invoiceLabel.value = if (value?.invoiceChooseType == 1) {
                    "手機條碼載具 $payload"
                } else {
                    "紙本發票 $id"
                }
            }
        }

    // --------------------------
    // Public Methods
    // --------------------------
    fun calculateExchange() {

        // Values are read when the call is made, so any of shopGift, selectedCard or buyerId left
        // unset goes into the request as null.
        val activeId = shopGift.value?.activeId
        val creditCardKey = selectedCard.value?.key
        val commodityPay = shopGift.value?.presentId
        val id = buyerId.value
        val token = UserSession.getToken()

        val request = ConsumerGiftExchangeRequestBody(
            activeId,
            creditCardKey,
            commodityPay,
            id,
            token
        )

        val call = WebServiceModel.service
            .calculatorGiftExchange(request)

        val ob =
            object : LoadingObserver<ConsumerExchangeResponse?>(loading) {
                override fun onSuccess(
                    data: ConsumerExchangeResponse?,
                    page: Page?
                ) {
                    // The flag is set before the result, so exchangeSuccess observers run while
                    // exchangeResult still holds its earlier value.
                    exchangeSuccess.value = true
                    exchangeResult.value = data
                }

                override fun onFailure(code: Int, msg: String?) {
                    // The base failure handling runs first, then a dialog shows the server's
                    // message.
                    super.onFailure(code, msg)
                    DialogUtils.showFailedDialog(contex, msg, fragmentManager)
                }
            }
        call.observerWithSchedulerTranformer(ob)
    }

    fun fetchCreditCards() {
        // Request credit card list from server

        val call = WebServiceModel.service
            .getCreditCardList(UserSession.getToken())

        val ob =
            object : LoadingObserver<MutableList<CreditCardItemBean>>(loading) {
                override fun onSuccess(
                    data: MutableList<CreditCardItemBean>?,
                    page: Page?
                ) {
                    // populateCreditCards both publishes the list and chooses the selected card.
                    populateCreditCards(data)
                }

                override fun onFailure(code: Int, msg: String?) {
                    super.onFailure(code, msg)
                    DialogUtils.showFailedDialog(contex, msg, fragmentManager)
                }
            }

        call.observerWithSchedulerTranformer(ob)
    }

    // --------------------------
    // Private Logic
    // --------------------------

    private fun populateCreditCards(data: List<CreditCardItemBean>?) {
        // A new list is built so creditCardList receives a fresh instance rather than the caller's
        // list.
        val cardList = mutableListOf<CreditCardItemBean>()

        // A null or empty input publishes an empty list and leaves selectedCard and selectedKey
        // unchanged.
        if (data.isNullOrEmpty()) {
            creditCardList.value = cardList
            return
        }

        cardList.addAll(data)
        creditCardList.value = cardList

        // Pick default card or first one
        val defaultCard = creditCardList.value!!.firstOrNull { it.isDefault == true }

        if (defaultCard != null) {
            selectedCard.value = defaultCard
            // Only this card's select flag is set; flags on the other cards are not cleared here.
            defaultCard.select.value = true
            selectedKey.value = defaultCard.key
            return
        }

        // With no default card, the first card is chosen. For example, [A(false), B(null)] selects
        // A, while [A(false), B(true)] returned B above.
        selectedCard.value = creditCardList.value!![0]
        selectedKey.value = creditCardList.value!![0].key
        creditCardList.value!![0].select.value = true
    }

    override fun retrieveData() {
        super.retrieveData()
        // An empty cached list is non-null, so it skips the fetch and ends with no card selected.
        val list = HanshinApplication.getInstance().creditCardList.value
        if (list == null) {
            fetchCreditCards()
        } else {
            populateCreditCards(list)
        }
    }
}
