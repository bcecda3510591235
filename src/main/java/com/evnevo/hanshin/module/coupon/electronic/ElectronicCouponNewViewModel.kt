/*
 * Shows an electronic coupon wallet and keeps its payment QR code current. loadTicketWallets
 * fetches the wallet list and draws any QR string the server returns. loadPaymentCode fetches a
 * payment code and builds a JSON QR payload from it. Every bitmap that is drawn restarts a
 * five-minute QrExpiryTimer. That timer publishes the remaining time and, when it ends, calls
 * loadPaymentCode again, so the code refreshes in a loop until the ViewModel is cleared.
 */
package com.evnevo.hanshin.module.coupon.electronic

import android.graphics.Bitmap
import android.os.CountDownTimer
import android.view.View
import androidx.lifecycle.MutableLiveData
import androidx.navigation.findNavController
import com.google.gson.GsonBuilder
import com.hanshin.hanshinapp.R
import com.evnevo.hanshin.HanshinApplication
import com.evnevo.hanshin.base.BaseViewModel
import com.evnevo.hanshin.module.main.MainActivityViewModel
import com.evnevo.hanshin.net.LoadingObserver
import com.evnevo.hanshin.net.WebServiceModel
import com.evnevo.hanshin.net.model.ElectronicCouponNewResponse
import com.evnevo.hanshin.net.model.ElectronicTicketWalletData
import com.evnevo.hanshin.net.model.PaymentResponse
import com.evnevo.hanshin.net.observerWithSchedulerTranformer
import com.evnevo.hanshin.net.request.QrCodeRequestBody
import com.evnevo.hanshin.net.response.DataWrapper
import com.evnevo.hanshin.net.response.Page
import com.evnevo.hanshin.net.transformSchedulers
import com.evnevo.hanshin.utils.DialogUtils
import com.evnevo.hanshin.utils.BitMapUtil
import retrofit2.Response
import app.storage.prefs.UserSession
import io.reactivex.Observable
import io.reactivex.ObservableEmitter
import java.text.SimpleDateFormat
import java.util.Date

class ElectronicCouponNewViewModel : BaseViewModel() {
    companion object {

        private fun refreshQrSource(model: ElectronicCouponNewViewModel) {
            model.createQrCodeSource()
        }

        private fun requestQrCode(model: ElectronicCouponNewViewModel) {
            model.createQrCode()
        }

        /**
         * The countdown text is written only once a bitmap exists, so ticks before the first QR
         * code appear show nothing; the remaining millis are formatted as minutes:seconds followed
         * by 更新.
         */
        private fun formatCountdown(model: ElectronicCouponNewViewModel, millis: Long?) {
            if (!(millis == null || model.qrCodeBitmap.value == null)) {
                val countdownTimeText = SimpleDateFormat("mm:ss").format(Date(millis)) + "更新"
                model.countdownText.value = countdownTimeText
            }
        }

        /**
         * Sizes the bitmap from the qr_code dimension, then emits it once and completes, so each
         * subscription yields exactly one bitmap.
         */
        private fun encodeQrBitmap(qrContent: String, emitter: ObservableEmitter<Bitmap>) {
            val bitmap = BitMapUtil.createQrCode(qrContent,
                HanshinApplication.application.resources.getDimensionPixelSize(R.dimen.qr_code))
            emitter.onNext(bitmap)
            emitter.onComplete()
        }

        /**
         * Cancels the running timer before starting a new one, so only one countdown is ever live
         * and an earlier code can't trigger an extra reload.
         */
        private fun onQrBitmapReady(model: ElectronicCouponNewViewModel, qrContent: String, bitmap: Bitmap?) {
            model.qrCodeBitmap.value = bitmap
            model.qrCodeText.value = qrContent
            model.countDownTimer?.cancel()
            val timer = QrExpiryTimer(model)
            timer.start()
            model.countDownTimer = timer
        }

        private fun ignoreError(e: Throwable?) {
        }

    }

    val couponCode = MutableLiveData("")

    val ticketResponse = MutableLiveData<ElectronicCouponNewResponse>()

    val ticketWalletDatas = MutableLiveData<List<ElectronicTicketWalletData>?>()

    val walletType = MutableLiveData<String>()

    val countdownMillis = MutableLiveData<Long>()
    val countdownText = MutableLiveData<String>()

    private val qrCodeText = MutableLiveData("")

    val qrCodeBitmap = MutableLiveData<Bitmap?>()

    private val extraData = MutableLiveData<Any?>()

    val paymentCode = MutableLiveData<String>("")

    private val isRedeemed = MutableLiveData<Boolean?>(false)
    private val isUsed = MutableLiveData<Boolean?>(false)

    // 電子票券編號
    private val couponId = MutableLiveData("")

    private val sequenceNo = MutableLiveData<String>("000000")

    // QR Code 內容字串
    val qrCodeSource = MutableLiveData("")

    var mainViewModel: MainActivityViewModel? = null

    private var countDownTimer: CountDownTimer? = null

    // QR Code 有效時間倒數，結束後重新取得付款密碼
    private class QrExpiryTimer(private val model: ElectronicCouponNewViewModel) :
        CountDownTimer(300000L, 1000L) {
        override fun onTick(millisUntilFinished: Long) {
            model.countdownMillis.value = millisUntilFinished
        }

        override fun onFinish() {
            model.countdownMillis.value = 0L
            // Starts the next refresh; the loop only continues if loadPaymentCode succeeds and a
            // new bitmap reaches onQrBitmapReady.
            model.loadPaymentCode()
        }
    }

    init {
        // Every countdownMillis change, including the final 0 from onFinish, is reformatted into
        // countdownText.
        countdownMillis.observeForever {
            formatCountdown(this, it)
        }
    }

    override fun onCleared() {
        // Stops ticks and the onFinish reload from firing after the ViewModel is gone.
        countDownTimer?.cancel()
        countDownTimer = null
        super.onCleared()
    }

    fun loadTicketWallets() {
        val walletList: Observable<Response<DataWrapper<ElectronicCouponNewResponse>>> =
            WebServiceModel.service.getTicketWalletList(walletType.value ?: "2")
        walletList.observerWithSchedulerTranformer(object : LoadingObserver<ElectronicCouponNewResponse>(loading) {

            override fun onSuccess(`object`: ElectronicCouponNewResponse?, page: Page?) {
                computeResponseCount()
                ticketResponse.setValue(`object`)
                ticketWalletDatas.value = `object`?.ticketWalletDatas
                // The QR code is redrawn only when the response carries a non-empty qrCode;
                // otherwise the current bitmap and timer stay as they are.
                if (!`object`?.qrCode.isNullOrEmpty()) {
                    generateQrCode(`object`?.qrCode.toString())
                }

            }

            override fun onFailure(code: Int, msg: String?) {
                super.onFailure(code, msg)
                computeResponseCount()
                DialogUtils.showFailedDialog(contex, msg, fragmentManager)
            }
        })
    }

    fun onRedeemRecordClick(view: View) {
        val storeType = HanshinApplication.getInstance().defaultStore.value.toString()
        // 0 selects the redeem-record list; onUseRecordClick passes 1 instead. The default store
        // value must read as an integer string, or toInt throws.
        val path = CouponSelectDirections.newSelectDirections(0, storeType.toInt())
        view.findNavController().navigate(path)
    }

    fun onUseRecordClick(view: View) {
        val storeType = HanshinApplication.getInstance().defaultStore.value.toString()
        val path = CouponSelectDirections.newSelectDirections(1, storeType.toInt())
        view.findNavController().navigate(path)
    }

    // 生成QR Code
    fun generateQrCode(qrContent: String) {
        // Encoding errors are swallowed, so a failure keeps the previous bitmap and leaves its
        // timer running.
        val task = Observable.create<Bitmap> { emitter -> encodeQrBitmap(qrContent, emitter) }
        task.transformSchedulers().subscribe(
            { onQrBitmapReady(this, qrContent, it) },
            { ignoreError(it) });
    }

    /**
     * 生成qrcode待content
     * 是否已使用 + 電子票券累積序號 + 是否已兌換 + "C" + 付款密碼 + "T" + 電子票券編號
     */
    private fun createQrCodeSource() {
        // 付款密碼
        val code = paymentCode.value ?: ""
        val useCode = if (isUsed.value == true) "1" else "0"
        val redeemCode = if (isRedeemed.value == true) "1" else "0"
        val id = couponId.value!!
        // Example: not used, sequence "000000", not redeemed, code "1234" and id "A9" give
        // "00000000C1234TA9". A null sequenceNo would appear as the text null.
        val source = "${useCode}${sequenceNo.value}${redeemCode}C${code}T${id}"
        qrCodeSource.value = source
    }

    /**
     * 以 JSON 組成 QR Code 內容並生成 QR Code
     */
    private fun createQrCode() {
        val generator = GsonBuilder()
        // serializeNulls keeps null fields, such as a missing member id, in the JSON as explicit
        // nulls instead of dropping them.
        generator.serializeNulls()
        // 電子票券付款密碼
        val code = paymentCode.value ?: ""
        // 電子票券編號
        val ticketNumber = couponId.value
        // 是否已使用
        val uses = isUsed.value
        // 是否已兌換
        val redeemed = isRedeemed.value
        // 會員編號
        val memberId = HanshinApplication.getInstance().memberInfoResponse.value?.userId
        // 電子票券使用累計序號
        val sequence = sequenceNo.value ?: "0"
        val qrCodeTxt = QrCodeRequestBody(
            payLoadCode = code,
            ticketNumber = ticketNumber,
            usePoints = uses,
            useProductTicket = redeemed,
            uuid = memberId,
            usePointsTotal = sequence.toInt()
        )
        val result = generator.create().toJson(qrCodeTxt)

        generateQrCode(result)
    }

    // 取得付款密碼
    fun loadPaymentCode() {
        val token = UserSession.getToken()
        // A missing token is sent as an empty string.
        val observable = WebServiceModel.service.getPaymentData("", token?:"","")

        observable.observerWithSchedulerTranformer(object : LoadingObserver<PaymentResponse>() {

            override fun onSuccess(`object`: PaymentResponse?, page: Page?) {
                computeResponseCount()
                // A null body does nothing, so after an expiry the countdown stays at 0 and no new
                // QR code is drawn.
                `object`?.let {
                    // 更新付款密碼
                    paymentCode.value = it.code?:""
                    // Draws the QR code (which restarts the timer) and also refreshes the
                    // plain-text qrCodeSource from the same new payment code.
                    requestQrCode(this@ElectronicCouponNewViewModel)
                    refreshQrSource(this@ElectronicCouponNewViewModel)
                }
            }

            override fun onFailure(code: Int, msg: String?) {
                super.onFailure(code, msg)
                computeResponseCount()
                DialogUtils.showFailedDialog(contex, msg, fragmentManager)
            }
        })
    }
}
