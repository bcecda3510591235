/*
 * Backs a payment screen: it loads the member's payment data and credit cards from the web service
 * and exposes everything the screen shows as LiveData. Each data load ends in refreshQrCode, which
 * builds a plain-text payload and renders a JSON request body into a QR bitmap on background
 * schedulers. Every new bitmap restarts a five-minute CountDownTimer; its ticks feed
 * remainingTime, which the init observer formats as "mm:ss", and its finish reloads payment data,
 * so the code refreshes itself in a loop. Card loading picks a card, stores its key in paymentId
 * and then reloads payment data for that card, while onPayClicked routes to authentication, card
 * binding or transaction-password setup.
 */
package com.evnevo.hanshin.module.pay

import android.content.Context
import android.graphics.Bitmap
import android.os.Bundle
import android.os.CountDownTimer
import android.view.View
import androidx.lifecycle.MutableLiveData
import androidx.navigation.findNavController
import com.google.gson.GsonBuilder
import com.hanshin.hanshinapp.R
import com.evnevo.hanshin.HanshinApplication
import com.evnevo.hanshin.base.BaseViewModel
import com.evnevo.hanshin.module.main.MainActivityViewModel
import com.evnevo.hanshin.module.transaction.SetTransactionPasswordFragmentDirections
import com.evnevo.hanshin.module.webview.BindCreditCardFragmentDirections
import com.evnevo.hanshin.net.LoadingObserver
import com.evnevo.hanshin.net.WebServiceModel
import com.evnevo.hanshin.net.model.CheckMidStatusResponse
import com.evnevo.hanshin.net.model.CouponItemResponse
import com.evnevo.hanshin.net.model.CreditCardItemBean
import com.evnevo.hanshin.net.model.MemberInfoResponse
import com.evnevo.hanshin.net.model.PaymentResponse
import com.evnevo.hanshin.net.request.InvoiceRequestBody
import com.evnevo.hanshin.net.request.QrCodeRequestBody
import com.evnevo.hanshin.net.response.Page
import com.evnevo.hanshin.utils.DialogUtils
import com.evnevo.hanshin.utils.StringUtil
import com.syleza.sdk.QG
import com.evnevo.hanshin.net.observerWithSchedulerTranformer
import com.evnevo.hanshin.net.transformSchedulers
import io.reactivex.Observable
import app.storage.prefs.UserSession
import app.storage.prefs.UserSession.InvoiceType
import com.evnevo.hanshin.utils.BitMapUtil
import app.navigation.GlobalDirections
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Date

class PayViewModel : BaseViewModel() {
    val processing = MutableLiveData<Boolean?>(false)
    val paymentId = MutableLiveData<String?>("")
    val creditCardList: MutableLiveData<MutableList<CreditCardItemBean?>?> =
        MutableLiveData<MutableList<CreditCardItemBean?>?>()
    /**
     * Plain list rather than LiveData. loadPaymentData clears and refills it, and
     * selectCoupon(null) resets the isSelected flag on each entry.
     */
    val couponList: MutableList<CouponItemResponse?> = ArrayList<CouponItemResponse?>()
    private val selectedCreditCard: MutableLiveData<CreditCardItemBean?> =
        MutableLiveData<CreditCardItemBean?>()


    val remainingTime = MutableLiveData<Long?>()

    val countdownText = MutableLiveData<String?>()
    val timerActive = MutableLiveData<Boolean?>(false)
    /**
     * Holds at most one running countdown. generateQrBitmap replaces it and onCleared cancels it.
     */
    private var countDownTimer: CountDownTimer? = null

    val qrBitmap = MutableLiveData<Bitmap?>()
    val cardNumber: MutableLiveData<String?> = MutableLiveData<String?>("")
    val barcodeVisible: MutableLiveData<Boolean?> = MutableLiveData<Boolean?>(false)
    val pointsEnabled: MutableLiveData<Boolean?> = MutableLiveData<Boolean?>(false)
    val ticketNumber2: MutableLiveData<String?> = MutableLiveData<String?>("")
    var appContext: Context? = null
    val discountText: MutableLiveData<String?> = MutableLiveData<String?>()
    val pointDiscountText: MutableLiveData<String?> = MutableLiveData<String?>()
    val ticketName: MutableLiveData<String?> = MutableLiveData<String?>()
    val invoicePayload: MutableLiveData<String?> = MutableLiveData<String?>()
    val isCarrierCorrect = MutableLiveData<Boolean?>(false)
    /**
     * Kept as a six-digit, zero-padded string. buildQrPayload inserts the text as it stands, while
     * requestQrCode parses it back to an Int.
     */
    private val sequenceNumber = MutableLiveData<String?>("000000")
    val qrPayload: MutableLiveData<String?> = MutableLiveData<String?>("")

    val pointBalance = MutableLiveData<Double?>(0.0)

    val pointText = MutableLiveData<String?>("0.00")

    val tabIndex = MutableLiveData<Int?>(0)
    private var mainViewModel: MainActivityViewModel? = null
    val paymentTypeLabel = MutableLiveData<String?>("")
    val maskedCardNumber: MutableLiveData<String?> = MutableLiveData<String?>()
    val memberInfo = MutableLiveData<MemberInfoResponse?>()


    val selectedIndex: MutableLiveData<Int> = MutableLiveData<Int>(0)
    val selectedCoupon: MutableLiveData<CouponItemResponse?> =
        MutableLiveData<CouponItemResponse?>()
    val selectedCouponId: MutableLiveData<String?> = MutableLiveData<String?>()

    val couponSelected: MutableLiveData<Boolean?> = MutableLiveData<Boolean?>(false)
    /**
     * Counts calls to loadCreditCards.
     */
    private var cardRequestCount = 0

    private var pendingPayment: MutableLiveData<PaymentResponse?> =
        MutableLiveData<PaymentResponse?>()
    private val timerFinished = MutableLiveData<Boolean?>()
    val usedPoints = MutableLiveData<Int?>()
    val vipCardNo = MutableLiveData<String?>("")
    val vipCardName = MutableLiveData<String?>("")
    val selectedStoreType = MutableLiveData<String?>()
    val isTipShowing = MutableLiveData<Boolean?>(false)

    /**
     * observeForever has no lifecycle owner, so this observer stays attached for the whole life of
     * the view model. Text is produced only once a QR bitmap exists. For example, 299000 ms
     * formats as "04:59 更新".
     */
    init {
        remainingTime.observeForever { l: Long? ->
            if (l != null && qrBitmap.getValue() != null) {
                val sdf = SimpleDateFormat("mm:ss")
                val time = sdf.format(Date(l))
                countdownText.setValue("$time 更新")
            }
        }
    }


    /**
     * Requests data for the current paymentId, passing an empty store type. On success it rebuilds
     * the card number, points, masked ID, invoice payload and coupon state, then refreshes both QR
     * outputs.
     */
    fun loadPaymentData(isHomePage: Boolean? = true) {
        WebServiceModel.service.getPaymentData(
                paymentId.getValue() ?: "",
                UserSession.token, ""
            ).observerWithSchedulerTranformer(object : LoadingObserver<PaymentResponse>(loading) {
                override fun onSuccess(o: PaymentResponse?, page: Page?) {
                    if (o != null) {
                        couponList.clear()
                        cardNumber.value = if (o.code != null) o.code else ""
                        // The point string may contain thousands separators. For example,
                        // "1,234.50" becomes 1234.5 in pointBalance, while pointText keeps the
                        // original text.
                        pointBalance.value =
                            if (o.point != null) o.point!!.replace(",", "").toDouble() else null
                        val pointString: String = if (o.point != null) o.point!! else ""

                        pointText.value = pointString
                        val idNumber = UserSession.idNumber
                        // Keeps the first two characters, inserts four asterisks and then
                        // continues from index 6. For example, "A123456789" becomes "A1****6789".
                        val masked = idNumber.substring(0, 2) + "****" + idNumber.substring(6)
                        maskedCardNumber.value = masked

                        invoicePayload.value = o.invoiceInfo?.payload ?: ""
                        // The first returned coupon is preselected: its ticket number and name are
                        // exposed, and it is flagged isSelected before the list is filled.
                        if (o.couponInfo != null && o.couponInfo!!.isNotEmpty()) {
                            ticketNumber2.value =
                                if (o.couponInfo!![0]!!.ticketNumber != null) o.couponInfo!![0]!!.ticketNumber else ""
                            ticketName.value =
                                if (o.couponInfo!![0]!!.name != null) o.couponInfo!![0]!!.name else ""
                            o.couponInfo!![0]!!.isSelected = true
                            couponList.addAll(o.couponInfo!!)
                        } else {
                            ticketNumber2.value = ""
                            ticketName.value = ""
                        }
                        pointDiscountText.value = if (o.pointDiscount != null) o.pointDiscount else ""
                        discountText.value = "$" + StringUtil.addComma(o.itemCouponDiscount.toString() + "")
                        // Called after the card number and ticket are updated, so the new payload
                        // and bitmap use the fresh values.
                        refreshQrCode()
                    }

                    // Runs only for an explicit false; null and the default true skip it.
                    // loadCreditCards passes false, while the timer reload uses the default.
                    if (isHomePage == false) {
                        QG.getInstance(appContext!!).setCustomUserParameter(
                            "barcode_bound",
                            invoicePayload.value != null && invoicePayload.value!!.length != 0
                        )
                    }
                }


                override fun onFailure(code: Int, msg: String?) {
                    super.onFailure(code, msg)
                    DialogUtils.showFailedDialog(
                        contex, msg, fragmentManager
                    )
                }
            })
    }


    /**
     * Uses the same endpoint filtered by storeType, but hands the coupons to the callback through
     * CouponListObserver instead of updating screen state. Only selectedStoreType changes here.
     */
    fun loadPaymentDataForStore(
        storeType: String,

        callback: (List<CouponItemResponse?>) -> Unit,
    ) {
        selectedStoreType.value = storeType
        WebServiceModel.service.getPaymentData(
                paymentId.getValue() ?: "",
                UserSession.token, storeType
            ).observerWithSchedulerTranformer(CouponListObserver(callback, this)
        )
    }


    /**
     * After the card list arrives, the callback reports whether any card exists, and
     * loadPaymentData(false) then reloads using whatever paymentId the selection left.
     */
    fun loadCreditCards(card: (Boolean) -> Unit) {
        cardRequestCount++
        WebServiceModel.service.getCreditCardList(
                UserSession.token
            ).observerWithSchedulerTranformer(object : LoadingObserver<MutableList<CreditCardItemBean>>(loading) {
                override fun onSuccess(o: MutableList<CreditCardItemBean>?, s: Page?) {
                    val cards = ArrayList<CreditCardItemBean?>()


                    if (!o.isNullOrEmpty()) {
                        cards.addAll(o!!)
                        paymentTypeLabel.value = "支付"
                        creditCardList.setValue(cards)
                        var defaultFound = false
                        // The first card flagged isDefault wins. The break stops any later default
                        // card from overriding it.
                        for (card in creditCardList.getValue()!!) {
                            if (card!!.isDefault == true) {
                                selectedCreditCard.setValue(card)
                                card.select.setValue(true)
                                paymentId.setValue(if (card.key != null) card.key else "")
                                defaultFound = true
                                break
                            }
                        }
                        // Without a default card the first one is selected
                        if (!defaultFound) {
                            // Falls back to index 0, which exists because this branch runs only
                            // for a non-empty list.
                            selectedCreditCard.setValue(creditCardList.getValue()!![0])
                            paymentId.setValue(
                                if (creditCardList.getValue()!![0]!!.key != null)
                                    creditCardList.getValue()!![0]!!.key
                                else
                                    ""
                            )
                            selectedCreditCard.getValue()!!.select.setValue(true)
                        }
                        // Card selection runs before this line, so the reload requests data for
                        // the selected card's key.
                        card(cards.isNotEmpty())
                        loadPaymentData(false)
                    } else {
                        // With no cards, the list is set empty, the label switches to "會員卡" and
                        // paymentId keeps its previous value.
                        creditCardList.setValue(cards)
                        paymentTypeLabel.value = "會員卡"
                        card(cards.isNotEmpty())
                        loadPaymentData(false)
                    }
                }
            })
    }

    fun setMainViewModel(mainViewModel: MainActivityViewModel?) {
        this.mainViewModel = mainViewModel
    }

    fun onVipCardSelected(position: Int) {
        selectedIndex.value = position
    }

    fun setTabIndex(index: Int) {
        tabIndex.value = index
    }

    fun toggleBarcodeVisible(view: View) {

        // The !! relies on barcodeVisible starting as false. The QR outputs are rebuilt so the
        // barcode flag change shows up.
        barcodeVisible.value = !barcodeVisible.value!!
        refreshQrCode()
    }

    /**
     * Calls checkMidStatus with handleMidStatus as the result handler and an empty second lambda.
     */
    fun onPayClicked(view: View) {

        checkMidStatus({ o: CheckMidStatusResponse? ->
            handleMidStatus(
                view,
                o
            )
        }, { })
    }


    /**
     * invoicePayload is updated only after the save succeeds. ok receives true when the saved
     * value is non-empty.
     */
    fun saveInvoiceInfo2(value: String, ok: (Boolean) -> Unit) {
        val request = InvoiceRequestBody(
            "",
            false, InvoiceType.INVOICEPAYMENT.type, payload = value
        )

        WebServiceModel.service.saveInvoiceInfo(request).observerWithSchedulerTranformer(object : LoadingObserver<Any?>(loading) {
            override fun onSuccess(o: Any?, s: Page?) {
                invoicePayload.value = value
                ok(invoicePayload.value != null && invoicePayload.value!!.isNotEmpty())
            }

            override fun onFailure(code: Int, msg: String?) {
                super.onFailure(code, msg)
                DialogUtils.showFailedDialog(
                    contex, msg, fragmentManager
                )
            }
        })
    }

    /**
     * requestQrCode starts asynchronous rendering, while buildQrPayload sets its text
     * synchronously, so qrPayload changes before qrBitmap does.
     */
    fun refreshQrCode() {
        requestQrCode()
        buildQrPayload()
    }

    /**
     * A non-null coupon replaces the shown ticket but leaves the isSelected flags untouched.
     * Passing null clears the ticket and unflags every coupon.
     */
    fun selectCoupon(coupon: CouponItemResponse?) {
        if (coupon != null) {
            ticketNumber2.value = if (coupon.ticketNumber != null) coupon.ticketNumber else ""
            ticketName.value = if (coupon.name != null) coupon.name else ""
        } else {
            ticketNumber2.value = ""
            ticketName.value = ""
            if (!couponList.isEmpty()) {
                for (couponItemResponse in couponList) {
                    couponItemResponse!!.isSelected = false
                }
            }
        }
        refreshQrCode()
    }

    fun setSequenceNumber(value: Int) {
        // For example, 42 becomes "000042". Values above 999999 give more than six digits, and -42
        // gives "-00042".
        sequenceNumber.value = String.format("%06d", value).uppercase()
    }

    /**
     * The bitmap size comes from R.dimen.qr_code. The timer restarts only after a bitmap has been
     * delivered, so the countdown always measures the age of the displayed code.
     */
    fun generateQrBitmap(str: String) {
        Observable.create<Bitmap?> { emitter ->
            emitter.onNext(
                BitMapUtil.createQrCode(
                    str,
                    HanshinApplication.application.resources.getDimensionPixelSize(R.dimen.qr_code)
                )
            )
            emitter.onComplete()
        }.transformSchedulers().subscribe(
            { bitmap: Bitmap? ->
                qrBitmap.setValue(
                    bitmap
                )
                // Cancelling first keeps a single countdown. Two live timers would both write
                // remainingTime and both trigger a reload when they finish.
                if (countDownTimer != null) {
                    countDownTimer!!.cancel()
                }
                countDownTimer = QrCountdownTimer(this)
                countDownTimer!!.start()
            },
            { e: Throwable? -> })
    }

    // Layout: points flag, sequence number, barcode flag, "C", member code, "T", ticket number
    private fun buildQrPayload() {
        val code = cardNumber.value ?: ""
        val pointFlag = if (pointsEnabled.value == true) "1" else "0"
        val barcodeFlag = if (barcodeVisible.value == true) "1" else "0"
        val barcodeType = "C"
        val ticket = ticketNumber2.value!!

        // Worked example: points on, sequence "000042", barcode off, code "ABC" and ticket "X9"
        // produce "10000420CABCTX9".
        qrPayload.value = (pointFlag
                + sequenceNumber.value
                + barcodeFlag
                + barcodeType
                + code
                + "T"
                + ticket)
    }

    /**
     * No network call happens here: the request body is serialized to JSON, and that string itself
     * is the QR content. serializeNulls keeps null fields, such as a missing ticket or userId, as
     * JSON nulls rather than dropping them.
     */
    private fun requestQrCode() {
        val builder = GsonBuilder()
        builder.serializeNulls()


        val requestBody = QrCodeRequestBody(
            cardNumber.getValue() ?: "",
            ticketNumber2.value,
            pointsEnabled.value,
            barcodeVisible.value,
            HanshinApplication.instance.memberInfoResponse.value?.userId,
            (sequenceNumber.getValue() ?: "0").toInt()
        )


        generateQrBitmap(builder.create().toJson(requestBody).toString())

    }


    /**
     * Counts down 300 × 1000 ms, which is five minutes, ticking once per second. It holds the view
     * model directly, which is why onCleared cancels it.
     */
    private class QrCountdownTimer(private val model: PayViewModel) :
        CountDownTimer(300 * 1000.toLong(), 1000) {
        /**
         * Sets remainingTime to zero, then reloads. A successful reload ends in a new bitmap and a
         * fresh timer, so the cycle repeats.
         */
        override fun onFinish() {
            model.remainingTime.setValue(0L)
            model.timerActive.setValue(false)
            model.loadPaymentData()
        }

        override fun onTick(millisUntilFinished: Long) {
            // Reasserted on every tick, so timerActive stays true for the whole countdown.
            model.timerActive.setValue(true)
            model.remainingTime.setValue(millisUntilFinished)
        }
    }

    /**
     * successStatus 0 opens TwID authentication with errorCount, or 0 when it is null.
     * successStatus 1 opens card binding if the member already has a transaction password.
     * Otherwise it goes to password setup with payFragment and the bind-card action, and
     * isFromPayment set to true. Any other status, or a null response, does nothing.
     */
    private fun handleMidStatus(view: View, response: CheckMidStatusResponse?) {
        if (response != null && response.successStatus != null && response.successStatus == 0) {
            view.findNavController()
                .navigate(GlobalDirections.actionGlobalTwIDAuthenticationFragment(if (response.errorCount != null) response.errorCount!! else 0))
            return
        }
        if (response != null && response.successStatus != null && response.successStatus == 1) {
            if (HanshinApplication.instance.memberInfoResponse.getValue() != null && HanshinApplication.instance.memberInfoResponse.getValue()!!.hasTranPwd == true) {
                view.findNavController()
                    .navigate(BindCreditCardFragmentDirections.actionGlobalBindCreditCardFragment(true, 0, 0))
                return
            }
            val args = Bundle()
            args.putBoolean("isFromPayment", true)
            view.findNavController().navigate(
                SetTransactionPasswordFragmentDirections.actionGlobalTransactionPasswordAction(
                    R.id.payFragment,
                    R.id.action_global_bindCreditCardFragment, args
                )
            )
        }
    }

    fun getSelectedCreditCard(): MutableLiveData<CreditCardItemBean?> {
        return selectedCreditCard
    }

    /**
     * Stops the timer so that no later onTick or onFinish writes into a cleared view model or
     * starts a reload.
     */
    override fun onCleared() {
        super.onCleared()
        countDownTimer?.cancel()
    }

    /**
     * Unlike the other observers in this class, this one is built without the loading argument.
     * The callback is called exactly once per response: with the coupons, or with an empty list
     * when none come back or the request fails, after a failure dialog built from the view model's
     * contex and fragmentManager.
     */
    private class CouponListObserver(
        callback: (List<CouponItemResponse?>) -> Unit,
        viewModel: PayViewModel
    ) : LoadingObserver<PaymentResponse>() {
        private val callback: (List<CouponItemResponse?>) -> Unit
        private val viewModel: PayViewModel

        init {
            this.callback = callback
            this.viewModel = viewModel
        }

        override fun onSuccess(o: PaymentResponse?, s: Page?) {
            val list = ArrayList<CouponItemResponse?>()
            if (o != null && o.couponInfo != null && !o.couponInfo!!.isEmpty()) {
                list.addAll(o.couponInfo!!)
            }
            callback(list)
        }

        override fun onFailure(code: Int, msg: String?) {
            super.onFailure(code, msg)
            DialogUtils.showFailedDialog(
                viewModel.contex, msg, viewModel.fragmentManager
            )
            callback(ArrayList())
        }
    }

    companion object
}
