/*
 * Holds the state for the parking-space screen: the home car-port response, the car-port list and
 * a free-time countdown. refreshData fires two independent requests, and each one decrements the
 * shared loading counter that starts at 2, whether it succeeds or fails. The counter therefore
 * reaches 0 only after both requests have returned. startCountDown creates a
 * PaymentCountDownTimer, which pushes the remaining milliseconds into remainingMillis. The
 * permanent observer on remainingMillis turns that value into the countDownStr display text. The
 * timer is cancelled before each restart and in onCleared.
 */
package com.evnevo.hanshin.module.park

import android.os.CountDownTimer
import android.view.View
import androidx.databinding.ObservableInt
import androidx.lifecycle.MutableLiveData
import androidx.navigation.findNavController
import com.evnevo.hanshin.base.BaseViewModel
import com.evnevo.hanshin.net.LoadingObserver
import com.evnevo.hanshin.net.WebServiceModel
import com.evnevo.hanshin.net.model.HomeCarPortResponse
import com.evnevo.hanshin.net.observerWithSchedulerTranformer
import com.evnevo.hanshin.net.response.Page
import com.evnevo.hanshin.utils.DialogUtils
import com.evnevo.hanshin.utils.StringUtil

class MyParkingSpaceViewModel() : BaseViewModel() {
    // 剩餘免費時間（毫秒）
    val remainingMillis = MutableLiveData<Long>().apply {
        // The observer is attached with observeForever at construction, so every value posted by
        // the countdown timer updates countDownStr without any lifecycle owner.
        observeForever { millis ->
            millis?.let {
                // Integer division drops the partial second, so 59,999 ms becomes 59 seconds
                // before StringUtil.transfom formats it.
                countDownStr.value = StringUtil.transfom((it / 1000))
            }
        }
    }

    // 剩餘免費時間（顯示用）
    val countDownStr = MutableLiveData<String>("")

    /**
     * Only the most recently started timer is kept here, so startCountDown and onCleared can
     * cancel it and stop it posting further ticks.
     */
    private var countDownTimer: CountDownTimer? = null

    private var freeTimeLiveData = MutableLiveData<Long>()

    // 保存首頁車位響應
    private var carPortResponseLiveData = MutableLiveData<HomeCarPortResponse>()

    private val indexResponseLiveData = MutableLiveData<Any>()

    // 保存车位列表（用于列表显示）
    private var carPortListLiveData = MutableLiveData<List<HomeCarPortResponse>>()

    // 保存车位检查响应并访问
    val carPortResponse: MutableLiveData<HomeCarPortResponse>
        get() = carPortResponseLiveData

    // 剩余加载任务计数（因为并行调用两个API，所以初始为2）
    private var loadingCountLiveData = MutableLiveData<Int>(2)

    /**
     * Observers can treat a value of 0 as the point at which both loads have finished,
     * successfully or not.
     */
    val loadingCount: MutableLiveData<Int>
        get() = loadingCountLiveData

    private val loadingStateA = ObservableInt(0)
    private val loadingStateB = ObservableInt(0)

    // 访问车位列表
    val carPortList: MutableLiveData<List<HomeCarPortResponse>>
        get() = carPortListLiveData

    // 载入车位列表数据（保存到列表LiveData）
    private fun loadCarPortList() {
        // The result is stored in carPortList only on success; on failure the list keeps its
        // previous value.
        WebServiceModel.service.getCarPortListData().observerWithSchedulerTranformer(
            object : LoadingObserver<MutableList<HomeCarPortResponse>?>() {
                override fun onFailure(code: Int, msg: String?) {
                    // A failure still counts as a finished task, so the counter keeps moving
                    // toward zero even when this request fails.
                    super.onFailure(code, msg)
                    // 减少加载任务计数
                    loadingCount.value = loadingCount.value!! - 1
                    // 顯示錯誤請求失敗彈窗
                    DialogUtils.showFailedDialog(
                        contex,
                        msg,
                        fragmentManager
                    )
                }

                override fun onSuccess(
                    data: MutableList<HomeCarPortResponse>?,
                    page: Page?
                ) {
                    // 減少加載任務計數
                    loadingCount.value = loadingCount.value!! - 1
                    // 保存列表數據
                    carPortList.value = data
                }

            }
        )
    }

    // 載入首頁車位數據
    fun loadCarPortIndex() {
        // This runs in parallel with loadCarPortList, and either one may finish first.
        WebServiceModel.service.indexCarPort().observerWithSchedulerTranformer(
            object : LoadingObserver<HomeCarPortResponse?>() {
                override fun onFailure(code: Int, msg: String?) {
                    super.onFailure(code, msg)
                    // 減少加載任務計數
                    loadingCount.value = loadingCount.value!! - 1
                    // 顯示錯誤請求失敗彈窗
                    DialogUtils.showFailedDialog(
                        contex,
                        msg,
                        fragmentManager
                    )
                }

                override fun onSuccess(
                    data: HomeCarPortResponse?,
                    page: Page?
                ) {
                    // 減少加載任務計數
                    loadingCount.value = loadingCount.value!! - 1
                    // 保存車位響應以便訪問
                    carPortResponse.value = data
                }

            }
        )
    }

    // 頁面導航
    fun onNavigateToPayment(view: View) {
        view.findNavController().navigate(
            ParkingHomeDirections.toParkingHome()
        )
    }

    // 刷新所有數據
    fun refreshData() {
        // Neither call waits for the other, so observers must not assume carPortResponse arrives
        // before carPortList.
        loadCarPortIndex()
        loadCarPortList()
    }

    /**
     * 開始倒數可停留時間
     * @param freeSeconds 剩餘可停留時間，秒為單位
     */
    fun startCountDown(freeSeconds: Int) {
        // Multiplying by 1000L widens the value to Long before the product is computed, so 90
        // seconds becomes 90,000 ms without Int overflow.
        val millis = freeSeconds * 1000L // 轉換為毫秒

        // 取消之前的計時器
        countDownTimer?.cancel()

        // 如果 freeSeconds 不大於 0，只顯示 "-"，不啟動計時器
        if (millis <= 0) {
            // The old timer was cancelled above, so no stale tick can overwrite this "-"
            // afterwards.
            countDownStr.value = "-"
            return
        }

        // 只在 freeSeconds 有效時（大於 0）才啟動計時器
        countDownTimer = PaymentCountDownTimer(millis, this).apply {
            // The timer ticks once a second and holds a reference to this view model until it
            // finishes or is cancelled.
            start()
        }
    }

    override fun onCleared() {
        // Cancelling here stops ticks from writing into LiveData that belongs to a cleared view
        // model.
        countDownTimer?.cancel()
        countDownTimer = null
        super.onCleared()
    }

    companion object
}
