/*
 * Turns a coupon code into a QR bitmap off the main thread and publishes it for the detail screen.
 * When state is 0, it then runs a five-minute countdown that reloads the coupon detail when it
 * ends. Each tick publishes the remaining milliseconds, and an observer set up in init turns them
 * into minutes-and-seconds update text, but only once a bitmap exists. couponId must be assigned
 * before loadDetail runs, and onCleared stops the timer.
 */
package com.evnevo.hanshin.module.coupon.common

import android.graphics.Bitmap
import android.os.CountDownTimer
import androidx.lifecycle.MutableLiveData
import com.hanshin.hanshinapp.R
import com.evnevo.hanshin.base.BaseViewModel
import com.evnevo.hanshin.net.LoadingObserver
import com.evnevo.hanshin.net.WebServiceModel
import com.evnevo.hanshin.net.model.GiftCouponDetailResponse
import com.evnevo.hanshin.net.observerWithSchedulerTranformer
import com.evnevo.hanshin.net.response.Page
import com.evnevo.hanshin.net.transformSchedulers
import com.evnevo.hanshin.utils.DialogUtils
import com.evnevo.hanshin.utils.BitMapUtil
import java.text.SimpleDateFormat
import java.util.Date
import com.evnevo.hanshin.HanshinApplication
import io.reactivex.Observable

class CommonCouponDetailViewModel : BaseViewModel() {
    lateinit var couponId : String
    private var countDownTimer: CountDownTimer? = null

    /**
     * Only the value 0 makes loadBarcode start the refresh countdown; any other value just shows
     * the bitmap and code.
     */
    var state = 0
    val countdownMillis = MutableLiveData<Long>()
    val updateText = MutableLiveData<String>()
    val qrBitmap = MutableLiveData<Bitmap>()
    val barcode = MutableLiveData("")

    val detail = MutableLiveData<GiftCouponDetailResponse>()

    init {
        countdownMillis.observeForever {
            // Ticks before the first QR bitmap is published produce no text, so the label only
            // appears alongside a code.
            if (it == null || qrBitmap.value == null) {
                return@observeForever
            }

            // After the first tick about 299000 ms remain, which the mm:ss pattern formats as
            // minutes and seconds before the suffix.
            updateText.value = SimpleDateFormat("mm:ss").format(Date(it)) + "更新"
        }
    }

    fun loadBarcode(str: String) {
        Observable.create<Bitmap> {
            // Taking the size from a dimension resource keeps the QR code's pixel size matched to
            // screen density.
            val dimension = HanshinApplication.application.resources.getDimensionPixelSize(R.dimen.dp_146)

            val result = BitMapUtil.createQrCode(str, dimension)
            it.onNext(result)
            it.onComplete()
        }.transformSchedulers().subscribe({ bitmap ->
            qrBitmap.value = bitmap
            barcode.value = str

            if (state == 0) {
                // Cancelling first means repeated loads never leave two timers running that would
                // both call loadDetail.
                countDownTimer?.cancel()
                // Counts down five minutes, then reloads the coupon detail
                countDownTimer = object : CountDownTimer(300000L, 1000L) {
                    override fun onTick(millisUntilFinished: Long) {
                        countdownMillis.value = millisUntilFinished
                    }

                    override fun onFinish() {
                        // Publishing 0 lets the label show zero before the reload replaces the
                        // detail.
                        countdownMillis.value = 0L
                        // This reads couponId, so a timer started before it was set would throw
                        // here.
                        loadDetail()
                    }
                }.start()
            }
        }, {
            // errors are ignored
        })
    }

    fun loadDetail() {
        // The shared loading LiveData is passed in, so the host's loading indicator follows this
        // request.
        WebServiceModel.service.getGiftCouponDetail(couponId,11).observerWithSchedulerTranformer(object : LoadingObserver<GiftCouponDetailResponse?>(loading) {
            override fun onSuccess(response: GiftCouponDetailResponse?, page: Page?) {
                handleDetail(response, page)
            }

            override fun onFailure(errorCode: Int, errorMessage: String?) {
                super.onFailure(errorCode, errorMessage)
                // The dialog needs contex and fragmentManager, which the host must assign before
                // any load.
                DialogUtils.showFailedDialog(contex, errorMessage, fragmentManager)
            }

            private fun handleDetail(response: GiftCouponDetailResponse?, page: Page?) {
                detail.value = response

            }

        })
    }

    override fun onCleared() {
        // Cancelling stops a timer from calling loadDetail after the view model is gone.
        countDownTimer?.cancel()
        countDownTimer = null
        super.onCleared()
    }

    override fun resetTempData() {
        super.resetTempData()
    }

    override fun retrieveData() {
        super.retrieveData()
    }

    companion object
}
