/*
 * Counts down from the given milliseconds and posts the remaining time to remainingMillis each
 * second. On finish it posts 0, then sets countDownStr to "-", replacing the text the observer
 * produced for 0.
 */
package com.evnevo.hanshin.module.park

import android.os.CountDownTimer

/**
 * 車位倒數計時器（用於停車空間頁面）
 * @param millis 總時間（毫秒）
 * @param viewModel MyParkingSpaceViewModel 實例
 */
class PaymentCountDownTimer(
    millis: Long,
    private val viewModel: MyParkingSpaceViewModel
) : CountDownTimer(millis, 1000) {

    override fun onTick(millisUntilFinished: Long) {
        viewModel.remainingMillis.value = millisUntilFinished
    }

    override fun onFinish() {
        viewModel.remainingMillis.value = 0
        viewModel.countDownStr.value = "-"
    }
}
