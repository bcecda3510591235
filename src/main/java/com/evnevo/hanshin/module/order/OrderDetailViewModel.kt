/*
 * Loads one order's detail and, for an order with status "1", draws its QR code and runs a
 * countdown shown as text. The flow is loadOrderDetail, then handleDetail, then loadQrCode, then
 * onQrEncoded, which starts ExpiryTimer. ExpiryTimer writes the remaining milliseconds into
 * countdownLiveData, and an observer added in init turns each value into timeTextLiveData. The
 * fragment must set contex and fragmentManager first, because the failure dialog uses them.
 */
package com.evnevo.hanshin.module.order

import android.graphics.Bitmap
import android.os.CountDownTimer
import androidx.lifecycle.MutableLiveData
import com.hanshin.hanshinapp.R
import com.evnevo.hanshin.base.BaseViewModel
import com.evnevo.hanshin.net.LoadingObserver
import com.evnevo.hanshin.net.WebServiceModel
import com.evnevo.hanshin.net.model.OrderItemResponse
import com.evnevo.hanshin.net.observerWithSchedulerTranformer
import com.evnevo.hanshin.net.response.Page
import com.evnevo.hanshin.net.transformSchedulers
import com.evnevo.hanshin.utils.DialogUtils
import com.evnevo.hanshin.utils.BitMapUtil
import com.evnevo.hanshin.HanshinApplication
import io.reactivex.Observable
import io.reactivex.ObservableEmitter
import java.text.SimpleDateFormat
import java.util.Date
import java.util.TimeZone

class OrderDetailViewModel : BaseViewModel() {

    private val countdownLiveData = MutableLiveData<Long>()

    private val timeTextLiveData = MutableLiveData<String>()
    private val qrBitmapLiveData = MutableLiveData<Bitmap>()
    private val qrContentLiveData = MutableLiveData("")
    private val orderIdLiveData = MutableLiveData<String>()
    private val orderDetailLiveData = MutableLiveData<OrderItemResponse>()
    private var countDownTimer: CountDownTimer? = null

    init {
        // Every countdown value, including the final 0, is turned into display text.
        countdownLiveData.observeForever {
            updateTimeText(it)
        }
    }


    private fun encodeQrCode(
        content: String,
        emitter: ObservableEmitter<Bitmap>
    ) {
        // The bitmap is square at the pixel size of R.dimen.qr_code, so it matches the view on
        // every screen density.
        val width = HanshinApplication.application.resources.getDimensionPixelSize(R.dimen.qr_code)
        val bitmap = BitMapUtil.createQrCode(content, width)
        emitter.onNext(bitmap)
        emitter.onComplete()
    }

    private fun onQrEncoded(content: String, bitmap: Bitmap) {
        qrBitmapLiveData.value = bitmap
        qrContentLiveData.value = content
        // Cancelling the old timer before starting a new one keeps a single countdown per view
        // model. Each newly encoded code restarts the full five minutes.
        countDownTimer?.cancel()

        var timer = ExpiryTimer(this)
        timer.start()
        countDownTimer = timer
    }

    private fun ignoreError(throwable: Throwable) {

    }

    /**
     * Encoding runs inside the Observable subscription. A success calls onQrEncoded, and an error
     * goes to ignoreError, so nothing changes in the UI.
     */
    fun loadQrCode(str: String) {
        val observable = Observable.create<Bitmap> { encodeQrCode(str, it) }
        observable.transformSchedulers().subscribe(
            { onQrEncoded(str, it) },
            { ignoreError(it) }
        )
    }

    fun getCountdown(): MutableLiveData<Long> = countdownLiveData

    fun getTimeText(): MutableLiveData<String> = timeTextLiveData

    /**
     * Text is produced only once a QR bitmap exists. For example, 125000 ms left formats as
     * "02:05", giving "02:05更新". The final 0 gives "00:00更新".
     */
    private fun updateTimeText(timeLeft: Long?) {
        if (timeLeft != null && qrBitmapLiveData.value != null) {
            // The remaining milliseconds are shown as a duration, so they must not be shifted by the local time zone
            val format = SimpleDateFormat("mm:ss").apply {
                timeZone = TimeZone.getTimeZone("UTC")
            }.format(Date(timeLeft))
            timeTextLiveData.value = "${format}更新"
        }


    }

    fun getOrderDetail() = orderDetailLiveData

    /**
     * The id is read from orderIdLiveData at call time, so it must be set through getOrderId()
     * beforehand.
     */
    fun loadOrderDetail() {
        val orderDetail = WebServiceModel.service.getOrderDetail(orderIdLiveData.value ?: "")
        orderDetail
            .observerWithSchedulerTranformer(object :
                LoadingObserver<OrderItemResponse>(loading) {
                override fun onSuccess(data: OrderItemResponse?, page: Page?) {
                    handleDetail(data, page)
                }

                override fun onFailure(code: Int, info: String?) {
                    super.onFailure(code, info)
                    DialogUtils.showFailedDialog(
                        this@OrderDetailViewModel.contex,
                        info,
                        this@OrderDetailViewModel.fragmentManager
                    )
                }
            })

    }

    /**
     * The detail is stored even when it is null. A QR code is requested only for status "1", so
     * other statuses show no code and no countdown.
     */
    private fun handleDetail(data: OrderItemResponse?, page: Page?) {
        orderDetailLiveData.value = data

        if (data?.status == "1") {
            loadQrCode(data?.qrcode ?: "")
        }
    }

    fun getOrderId() = orderIdLiveData

    fun getQrBitmap() = qrBitmapLiveData

    // Counts down five minutes after a QR code is shown, ticking every second
    private class ExpiryTimer(private val model: OrderDetailViewModel) :
        CountDownTimer(5 * 60 * 1000, 1000) {

        override fun onFinish() {
            // This sets 0 explicitly, so the text ends at "00:00" whatever the last tick was.
            model.countdownLiveData.value = 0
        }

        override fun onTick(left: Long) {
            model.countdownLiveData.value = left
        }
    }

    companion object

}
