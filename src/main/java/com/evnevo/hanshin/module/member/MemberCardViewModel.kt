/*
 * Encodes a QR code through RxJava, publishes it and its source text through LiveData, then runs a
 * five-minute countdown. Each countdown tick goes into countdownMillis, and the init observer
 * turns that into the refreshText label.
 */
package com.evnevo.hanshin.module.member

import android.graphics.Bitmap
import android.os.CountDownTimer
import android.view.View
import androidx.lifecycle.MutableLiveData
import androidx.navigation.findNavController
import com.evnevo.hanshin.HanshinApplication
import com.evnevo.hanshin.utils.BitMapUtil
import com.hanshin.hanshinapp.R
import com.evnevo.hanshin.base.BaseViewModel
import com.evnevo.hanshin.net.transformSchedulers
import java.text.SimpleDateFormat
import java.util.Date
import io.reactivex.Observable
import io.reactivex.ObservableEmitter

class MemberCardViewModel : BaseViewModel() {
    companion object {
        private fun MemberCardViewModel.updateTimeText(l: Long?) {
            // Null values and ticks before any QR bitmap leave the label unchanged. The
            // milliseconds are formatted as a date with mm:ss. For example, 299000 gives 04:59 in
            // a time zone offset by whole hours.
            if (l != null && qrBitmap.value != null) {
                refreshText.value =
                    "${SimpleDateFormat("mm:ss").format(Date(l))}更新"
            }
        }

        private fun encodeQrCode(
            it: String,
            emitter: ObservableEmitter<Bitmap>
        ) {
            // Pixel size comes from the qr_code dimension through the application resources, so no
            // view is needed.
            emitter.onNext(
                BitMapUtil.createQrCode(
                    it,
                    HanshinApplication.application.resources.getDimensionPixelSize(R.dimen.qr_code)
                )
            )
            // Completing after one bitmap makes each loadQrCode call deliver a single result.
            emitter.onComplete()
        }
    }

    /**
     * Remaining milliseconds of the current countdown.
     */
    val countdownMillis = MutableLiveData<Long>()
    val refreshText = MutableLiveData<String>()

    /**
     * Kept so a later loadQrCode can cancel the running countdown.
     */
    private var timer: CountDownTimer? = null
    val qrBitmap = MutableLiveData<Bitmap>()
    val barcodeText = MutableLiveData<String>("")

    init {
        countdownMillis.observeForever {
            updateTimeText(it)
        }
    }

    fun loadQrCode(content: String) {
        Observable
            .create<Bitmap> {
                encodeQrCode(content, it)
            }
            .transformSchedulers()
            .subscribe({
                qrBitmap.value = it
                barcodeText.value = content
                // Cancelling first keeps one countdown; two timers would otherwise write
                // countdownMillis in turn.
                timer?.cancel()
                // Five-minute countdown, ticking every second
                timer = object : CountDownTimer(5 * 60 * 1000L, 1000) {
                    override fun onFinish() {
                        // onTick is not called with zero, so the finish handler publishes it,
                        // giving 00:00.
                        countdownMillis.value = 0
                    }

                    override fun onTick(millisUntilFinished: Long) {
                        countdownMillis.value = millisUntilFinished
                    }
                }.apply {
                    start()
                }
            }, {
                // Errors are ignored
            })
    }


    fun navigateToTransactionPassword(it: View) {
        // Navigates through the clicked view's NavController, so a layout click binding only has
        // to pass the view.
        it.findNavController().navigate(R.id.action_global_setTransactionPasswordFragment)
    }
}
