/*
 * Holds the state for the gift coupon detail screen. fetchDetail loads the coupon into
 * detailLiveData, and generateQrCode turns a string into a QR bitmap and publishes it with its
 * text. When pollingState is 0, a successful encode also starts a five-minute countdown. Its ticks
 * become mm:ss text in timeTextLiveData, and when it ends it calls fetchDetail again, which
 * repeats the cycle if the screen reacts to new detail by encoding again. couponId is lateinit and
 * must be assigned before fetchDetail runs.
 */
package com.evnevo.hanshin.module.coupon.gift

import android.graphics.Bitmap
import android.os.CountDownTimer
import androidx.lifecycle.MutableLiveData
import com.evnevo.hanshin.HanshinApplication
import com.evnevo.hanshin.utils.BitMapUtil
import com.hanshin.hanshinapp.R
import com.evnevo.hanshin.base.BaseViewModel
import com.evnevo.hanshin.net.LoadingObserver
import com.evnevo.hanshin.net.WebServiceModel
import com.evnevo.hanshin.net.model.GiftCouponDetailResponse
import com.evnevo.hanshin.net.observerWithSchedulerTranformer
import com.evnevo.hanshin.net.response.Page
import com.evnevo.hanshin.net.transformSchedulers
import com.evnevo.hanshin.utils.DialogUtils
import io.reactivex.Observable
import io.reactivex.ObservableEmitter
import java.text.SimpleDateFormat
import java.util.Date

class GiftCouponDetailViewModel : BaseViewModel() {

    /**
     * Remaining countdown time in milliseconds; it is set to 0 when the countdown ends.
     */
    val tickLiveData = MutableLiveData<Long>()
    val timeTextLiveData = MutableLiveData<String>()
    val qrBitmapLiveData = MutableLiveData<Bitmap>()
    val couponIdLiveData = MutableLiveData<Int>()
    /**
     * Starts as an empty string and is replaced with the text of each encoded QR code.
     */
    val barcodeTextLiveData = MutableLiveData("")
    val detailLiveData = MutableLiveData<GiftCouponDetailResponse>()
    lateinit var couponId: String

    /**
     * Only the value 0 enables the countdown refresh after a QR code is encoded.
     */
    var pollingState: Int = 0

    private var countDownTimer: CountDownTimer? = null

    init {
        // observeForever has no lifecycle owner, so formatTick runs for every tick value posted
        // during the view model's life.
        tickLiveData.observeForever { formatTick(it) }
    }

    private fun formatTick(ms: Long?) {
        if (ms == null) {
            return
        }

        // No time text is produced until a QR bitmap has been published.
        if (qrBitmapLiveData.value == null) {
            return
        }

        // For example, 299000 ms formats as "04:59" followed by the fixed suffix. A final tick of
        // 0 gives "00:00".
        val timeText = SimpleDateFormat("mm:ss").format(Date(ms)) + "更新"

        timeTextLiveData.value = timeText
    }

    /**
     * encodeQrCode runs inside Observable.create. On success, onQrEncoded publishes the result,
     * and errors go to ignoreError.
     */
    fun generateQrCode(qrCode: String) {
        Observable.create<Bitmap> { emitter ->
            encodeQrCode(qrCode, emitter)
        }
        .transformSchedulers()
        .subscribe ({
            onQrEncoded(qrCode, it)
        }, {
            ignoreError(it)
        })
    }

    private fun encodeQrCode(
        qrCode: String,
        emitter: ObservableEmitter<Bitmap>
    ) {
        // The QR size comes from the qr_code dimension resource, in pixels.
        emitter.onNext(
            BitMapUtil.createQrCode(
                qrCode,
                HanshinApplication.application.resources.getDimensionPixelSize(
                    R.dimen.qr_code
                )
            )
        )
        emitter.onComplete()
    }

    private fun onQrEncoded(code: String, bitmap: Bitmap) {
        qrBitmapLiveData.value = bitmap
        barcodeTextLiveData.value = code

        if (pollingState == 0) {

            // Any running countdown is cancelled first, so a repeat encode restarts the timer
            // instead of running a second one.
            countDownTimer?.cancel()

            // Counts down five minutes, then reloads the detail
            countDownTimer = object: CountDownTimer(300000L, 1000) {
                override fun onFinish() {
                    tickLiveData.value = 0
                    fetchDetail()
                }

                override fun onTick(millisUntilFinished: Long) {
                    tickLiveData.value = millisUntilFinished
                }
            }.apply { start() }
        }
    }

    private fun ignoreError(it: Throwable?) {

    }

    override fun onCleared() {
        // Cancelling the timer stops tick and finish callbacks from firing after the view model is
        // cleared.
        countDownTimer?.cancel()
        super.onCleared()
    }

    override fun resetTempData() {
        super.resetTempData()
    }

    override fun retrieveData() {
        super.retrieveData()
    }

    fun fetchDetail() {
        WebServiceModel
            .getService()
            .getGiftCouponDetail(couponId, couponIdLiveData.value ?: 12)
            .observerWithSchedulerTranformer(object: LoadingObserver<GiftCouponDetailResponse?>(loading) {
                override fun onSuccess(bean: GiftCouponDetailResponse?, page: Page?) {
                    // A null bean is still posted, so observers must handle a null value.
                    detailLiveData.value = bean
                }

                override fun onFailure(code: Int, message: String?) {
                    super.onFailure(code, message)
                    // The dialog uses the context and fragment manager that the fragment assigned
                    // in setupViews.
                    DialogUtils.showFailedDialog(contex, message, fragmentManager)
                }
            })
    }

    companion object
}
