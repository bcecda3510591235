/*
 * Holds app-wide state as LiveData (login flag, default store, member info, subscriptions, credit
 * cards, coordinates) and runs the network calls that change it. A store change goes from
 * getPositionStore to clickStoreType, which calls changeStore, saves the store, posts a coupon
 * refresh event and then reloads member info through getMemberInfo and MemberInfoObserver. The
 * daily store check compares today's date with the check date kept in UserSession. One
 * KProgressHUD is shared: showLoading creates it on first use and hideLoading dismisses it.
 * Biometric login settings are read from and written to UserSession.
 */
package com.evnevo.hanshin

import android.app.Application
import android.content.Context
import android.provider.Settings
import android.util.Log
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import com.google.android.gms.tasks.Task
import com.google.firebase.messaging.FirebaseMessaging
import com.kaopiz.kprogresshud.KProgressHUD
import com.evnevo.hanshin.event.RefreshCouponEvent
import com.evnevo.hanshin.net.LoadingObserver
import com.evnevo.hanshin.net.WebServiceModel
import com.evnevo.hanshin.net.model.BioLoginInfo
import com.evnevo.hanshin.net.model.CreditCardItemBean
import com.evnevo.hanshin.net.model.MemberInfoResponse
import com.evnevo.hanshin.net.model.MemberSchemes
import com.evnevo.hanshin.net.observerWithSchedulerTranformer
import com.evnevo.hanshin.net.request.DeviceInfoRequestBody
import com.evnevo.hanshin.net.response.Page
import com.evnevo.hanshin.utils.DialogUtils
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import org.greenrobot.eventbus.EventBus
import app.storage.prefs.UserSession

class HanshinViewModel(application: Application) : AndroidViewModel(application) {

    /**
     * Built by showLoading with the first context it receives; later calls reuse it.
     */
    var hanshinDialog: KProgressHUD? = null
    var fragmentManager: FragmentManager? = null
    var isOpen: MutableLiveData<Boolean> = MutableLiveData(true)
    var isFirstUploadUserId: MutableLiveData<Boolean> = MutableLiveData(true)
    var isOpenQRCode: MutableLiveData<Boolean> = MutableLiveData(false)
    // 是否為一般更新且顯示
    var isShowOrdinaryUpdate: MutableLiveData<Boolean> = MutableLiveData(false)
    // 首頁點擊的會員方案名稱
    var homeClickMemberSchemesName : MutableLiveData<String> = MutableLiveData("")
    // 會員訂閱資料
    var memberSchemesList: MutableLiveData<List<MemberSchemes>> = MutableLiveData()

    /**
     * Seeded lazily from the saved store id; autoLocation, clickStoreType and MemberInfoObserver
     * overwrite it, and callPositionStoreApi reads it as the current store.
     */
    val defaultStore: MutableLiveData<String> by lazy {
        MutableLiveData(UserSession.instance.getStoreId())
    }

    /**
     * Seeded from the saved login flag; the observer in init writes every later value back to
     * UserSession.
     */
    val login: MutableLiveData<Boolean> by lazy {
        MutableLiveData<Boolean>(UserSession.instance.getLoggedIn())
    }

    /**
     * observeForever needs no lifecycle owner, so the write-back happens for every change to
     * login, whichever screen sets it.
     */
    init {
        login.observeForever {
            UserSession.instance.setLoggedIn(it)
        }
    }

    /**
     * Dismisses the shared dialog first, so the dialog is already gone when ok runs.
     */
    private fun hideLoadingThen(ok: (() -> Unit)? = null) {
        hideLoading()
        ok?.invoke()
    }

    val memberInfoResponse: MutableLiveData<MemberInfoResponse> = MutableLiveData()

    /**
     * Both coordinates start at 0.0, which autoLocation treats as no location yet.
     */
    var longitude: MutableLiveData<Double> = MutableLiveData(0.0)
    var latitude: MutableLiveData<Double> = MutableLiveData(0.0)
    var creditCardList: MutableLiveData<List<CreditCardItemBean>> = MutableLiveData()
    var hanshinmerchandiseid: MutableLiveData<String> = MutableLiveData("1")
    var hanshineggid: MutableLiveData<String> = MutableLiveData("2")
    var hanshinIntercontinentalid: MutableLiveData<String> = MutableLiveData("4")
    var domainUrl: MutableLiveData<String> = MutableLiveData("https://store-api.example/")
    var hanshinDomainUrl: String = "https://member-auth.example/api/"


    /**
     * Fetches the FCM token asynchronously; a failed task does nothing, and a successful one sends
     * the token on through initPushTokenToServer.
     */
    fun getPushToken() {
        FirebaseMessaging.getInstance().token.addOnCompleteListener { task: Task<String?> ->
            if (!task.isSuccessful) {
                return@addOnCompleteListener
            }
            // Get new FCM registration token
            val token = task.result
            initPushTokenToServer(token!!)
        }
    }

    fun setLocation(latitude: Double, longitude: Double) {
        this.latitude.value = latitude
        this.longitude.value = longitude
    }

    /**
     * Asks the server which store matches the saved coordinates and switches to it. If either
     * value is exactly 0.0 no request is made, e.g. latitude 25.0 with longitude 0.0 returns at
     * once.
     */
    fun autoLocation(fragmentManager: FragmentManager) {
        if (latitude.value!! == 0.0 || longitude.value!! == 0.0) {
            return
        }
        WebServiceModel.service.getPositionStore(
                latitude.value.toString(),
                longitude.value.toString()
            ).observerWithSchedulerTranformer(object : LoadingObserver<Int>() {

                override fun onFailure(code: Int, msg: String?) {
                    super.onFailure(code, msg)

                    // Uses the fragmentManager argument, not the fragmentManager field.
                    DialogUtils.showFailedDialog(
                        HanshinApplication.application,
                        msg,
                        fragmentManager
                    )
                }

                // A null store leaves state unchanged. Otherwise the store is set locally and then
                // confirmed on the server by clickStoreType, called without a context, so there is
                // no loading dialog and no ok callback.
                override fun onSuccess(data: Int?, page: Page?) {
                    if (data == null) return
                    defaultStore.value = data.toString()
                    clickStoreType(data)
                }
            })

    }

    /**
     * The loading dialog appears only when a context is passed. ok runs after the dialog is
     * hidden, on changeStore failure or after the member-info reload.
     */
    fun clickStoreType(storeType: Int, context: Context? = null, ok: (() -> Unit)? = null) {
        if (context != null) showLoading(context)

        WebServiceModel.service.changeStore(storeType.toString()).observerWithSchedulerTranformer(object : LoadingObserver<Any?>() {

                override fun onFailure(code: Int, msg: String?) {
                    super.onFailure(code, msg)
                    // On failure defaultStore and the saved store keep their previous values.
                    hideLoadingThen(ok)
                }

                // The order matters. The store is saved, coupons are refreshed, and then member
                // info is reloaded. ok runs once that reload finishes, whether it succeeds or fails.
                override fun onSuccess(data: Any?, page: Page?) {
                    defaultStore.value = storeType.toString()
                    UserSession.instance.saveDefaultStore(storeType.toString())
                    // 趕緊重刷優惠券
                    EventBus.getDefault().post(RefreshCouponEvent())
                    // A null manager means a failed reload shows no dialog; the loading dialog is
                    // still hidden and ok still runs.
                    getMemberInfo(null, false, { hideLoadingThen(ok) }, { hideLoadingThen(ok) })
                }

            }
        )

    }

    fun initPushTokenToServer(token: String) {
        // Sends device type "2", the device's ANDROID_ID and the token. Only after the server
        // accepts them is the token saved to UserSession and WebServiceModel.pushToken, so a
        // failure leaves the earlier token in place.
        WebServiceModel.service.initPush(
                DeviceInfoRequestBody(
                    deviceType = "2",
                    deviceId = Settings.Secure.getString(
                        HanshinApplication.application.contentResolver,
                        Settings.Secure.ANDROID_ID
                    ),
                    pushToken = token
                )
            ).observerWithSchedulerTranformer(object : LoadingObserver<Any>() {

                override fun onFailure(code: Int, msg: String?) {
                    super.onFailure(code, msg)
                }

                override fun onSuccess(data: Any?, page: Page?) {
                    UserSession.instance.setPushToken(token.toString())
                    WebServiceModel.pushToken = token
                }
            }
        )
    }

    // 查詢座標對應的館別，與目前館別不同時記錄檢查日期並回傳 true 與新館別
    private fun callPositionStoreApi(
        lat: String,
        lng: String,
        currentDate: String,
        callback: (Boolean, Int?) -> Unit
    ) {
        // The check date is written only when the store differs. A same-store result, a null
        // result or a failure records nothing, so a later call on the same day queries the API
        // again.
        WebServiceModel.service.getPositionStore(lat, lng).observerWithSchedulerTranformer(object : LoadingObserver<Int>() {
                override fun onSuccess(data: Int?, page: Page?) {
                    Log.d(
                        "HanshinViewModel",
                        "shouldShowChangeStorePopup: API 返回館別 - $data, 當前館別 - ${defaultStore.value}"
                    )

                    // A null or non-numeric saved store counts as 2, e.g. a saved "abc" with the
                    // API returning 2 gives no popup.
                    val current = defaultStore.value?.toIntOrNull() ?: 2

                    // Example: current store "1" and API result 4 saves today's date and calls
                    // back with (true, 4).
                    if (data != null && data != current) {
                        UserSession.instance.setStoreCheckDate(currentDate)
                        callback(true, data)
                    } else {
                        // No store returned or same as the current one, no popup
                        callback(false, null)
                    }
                }

                override fun onFailure(code: Int, msg: String?) {
                    Log.e("HanshinViewModel", "shouldShowChangeStorePopup: API 呼叫失敗 - code: $code, msg: $msg")
                    // 發生錯誤時不做變更
                    callback(false, null)
                }
            }
        )
    }

    /**
     * 異步判斷是否需要彈出變更店別的彈窗（根據經緯度檢查對應館別）
     * @param lat 當前緯度
     * @param lng 當前經度
     * @param onResult 結果回調，true表示需要彈出變更店別Dialog，false表示不需要
     */
    fun shouldShowChangeStorePopup(lat: Double, lng: Double, onResult: (Boolean, Int?) -> Unit) {
        // Dates are yyyy-MM-dd strings in the default locale, compared as text. A match returns
        // (false, null) at once, without a request. Otherwise onResult runs later from the API
        // observer.
        val lastShowDate = UserSession.instance.getStoreCheckDate()
        val currentDate = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(Date())

        // Check if store was already checked/changed today, ret is false and exit function
        if (lastShowDate == currentDate) {
            onResult(false, null)
            return
        }

        Log.d(
            "HanshinViewModel", "shouldShowChangeStorePopup: 檢查位置對應的館別 - " +
                    "lat: $lat, lng: $lng"
        )

        // Not checked today, ask the API for the store at this position
        callPositionStoreApi(lat.toString(), lng.toString(), currentDate, onResult)
    }

    // 今天尚未檢查過館別時回傳 true
    fun shouldShowChangeStorePopup(): Boolean {
        // Uses the same text comparison as the asynchronous overload but makes no request, so it
        // only reports whether today's date has been recorded.
        return UserSession.instance.getStoreCheckDate() != SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(Date())
    }

    fun enableBioLogin(mobile: String, token: String, hsRefreshToken: String) {
        // Replaces any saved info with biometric login switched on; initBioLoginInfo saves the
        // same fields with it switched off.
        UserSession.instance.saveBioLoginInfo(BioLoginInfo(mobile, token, true, hsRefreshToken))
    }

    fun initBioLoginInfo(mobile: String, token: String, hsRefreshToken: String) {
        UserSession.instance.saveBioLoginInfo(BioLoginInfo(mobile, token, false, hsRefreshToken))
    }

    fun getBioLoginInfo(): BioLoginInfo? {
        return UserSession.instance.getBioLoginInfo()
    }

    fun showBiologin() {
        UserSession.instance.setBioLoginVisible(true)
    }

    /**
     * Flips the saved enable flag, writes it back and returns the new value. With no saved info
     * nothing is written and null is returned.
     */
    fun toggleBioLogin(): Boolean? {
        val bioLoginInfo = UserSession.instance.getBioLoginInfo()
        if (bioLoginInfo != null) {
            val finalValue = !bioLoginInfo.enable
            bioLoginInfo.enable = finalValue
            UserSession.instance.saveBioLoginInfo(bioLoginInfo)
            return finalValue
        }
        return null
    }

    /**
     * Start loading progress dialog
     * @param context Context for showing dialog
     */
    fun showLoading(context: Context) {
        // Any exception from building or showing the dialog is caught here, so showLoading does
        // not throw.
        try {
            // Created only once, so later calls with a different context still show the dialog
            // built from the first one.
            if (hanshinDialog == null) {
                hanshinDialog = KProgressHUD.create(context)
                    .setStyle(KProgressHUD.Style.SPIN_INDETERMINATE)
                    .setCancellable(true)
                    .setAnimationSpeed(2)
                    .setDimAmount(0.5f)
            }
            hanshinDialog?.let {
                // Skipping show when the dialog is already showing keeps repeated calls from
                // stacking.
                if (!it.isShowing) {
                    it.show()
                }
            }
        } catch (e: Exception) {
            e.message
        }
    }

    /**
     * Hide the progress dialog
     */
    fun hideLoading() {
        // Does nothing if showLoading has never created the dialog.
        hanshinDialog?.dismiss()
    }

    fun getMemberInfo(
        fragmentManager: FragmentManager?,
        hasLoading: Boolean? = false,
        ok: (() -> Unit)? = null,
        error: ((String?) -> Unit)? = null) {

        // A null hasLoading counts as false. The value goes in a new LiveData handed to
        // LoadingObserver, together with this ViewModel, which the observer updates on success.
        WebServiceModel.service.getMemberInfo().observerWithSchedulerTranformer(MemberInfoObserver(MutableLiveData(false).also {
                it.value = hasLoading ?: false
            },this,ok,fragmentManager,error))
    }

    /**
     * 取得會員信用卡列表
     */
    fun getCreditCardList(context: Context) {
        showLoading(context)

        // A missing member id is sent as an empty string.
        WebServiceModel.service.getCreditCardList(
                UserSession.instance.getMemberId() ?: ""
            ).observerWithSchedulerTranformer(object : LoadingObserver<MutableList<CreditCardItemBean>>() {
                override fun onSuccess(data: MutableList<CreditCardItemBean>?, page: Page?) {
                    hideLoading()
                    // A null list becomes an empty list, so observers always receive a non-null
                    // value.
                    creditCardList.value = data ?: ArrayList()
                }
            })
    }

    companion object {
        const val TAG = "HanshinViewmodel"
    }

}
