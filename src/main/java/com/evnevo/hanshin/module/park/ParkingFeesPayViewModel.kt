/*
 * Drives the parking-fee payment flow. createPayment sends the plate number and parking log ID,
 * then stores the response, the available points and the maximum deductible points taken from
 * paymentAmount. loadCreditCardList fills the card list and preselects a card. applyPoints clamps
 * a requested point count to both limits and syncs usedPoints and the labels. payParking builds
 * its request from the selected card, usedPoints, the auto-pay and invoice flags, the session
 * token, and the IDs held in paymentResponse. It therefore relies on createPayment having
 * succeeded first, and reports the outcome through paymentSuccess and payResult.
 */
package com.evnevo.hanshin.module.park

import androidx.lifecycle.MutableLiveData
import com.evnevo.hanshin.base.BaseViewModel
import com.evnevo.hanshin.module.main.MainActivityViewModel
import com.evnevo.hanshin.net.LoadingObserver
import com.evnevo.hanshin.net.WebServiceModel
import com.evnevo.hanshin.net.model.CreatePaymentResponse
import com.evnevo.hanshin.net.model.CreditCardItemBean
import com.evnevo.hanshin.net.model.PayCarPortSuccessResponse
import com.evnevo.hanshin.net.observerWithSchedulerTranformer
import com.evnevo.hanshin.net.request.CarPortPaymentRequestBody
import com.evnevo.hanshin.net.request.PlateNoRequestBody
import com.evnevo.hanshin.net.response.Page
import com.evnevo.hanshin.utils.DialogUtils
import com.evnevo.hanshin.utils.StringUtil
import kotlin.math.min
import app.storage.prefs.UserSession

class ParkingFeesPayViewModel() : BaseViewModel() {
    var mainActivityViewModel: MainActivityViewModel?=null
    var fragment: ParkingFeesPayFragment?=null
    // 可折抵的最大點數（取自 createPayment 返回的 paymentAmount）
    private var maxPoints = 0
    /**
     * Both start empty, and createPayment sends whatever the caller has set here.
     */
    private var plateNoLiveData = MutableLiveData<String>("")
    private var parkingLogIdLiveData = MutableLiveData<String>("")
    val plateNo: MutableLiveData<String>
        get() = plateNoLiveData

    val parkingLogId: MutableLiveData<String>
        get() = parkingLogIdLiveData

    val storeType = MutableLiveData<String>()

    // The invoice carrier code entered on the parking screen
    val createPaymentResult = MutableLiveData<String>()

    // 信用卡列表
    val creditCardList = MutableLiveData<List<CreditCardItemBean>>()

    // 選中信用卡的 key
    val selectedCardKey = MutableLiveData<String>("")

    // 選中的信用卡
    val selectedCard = MutableLiveData<CreditCardItemBean>()

    // 保存 createPayment 返回的完整数据
    val paymentResponse = MutableLiveData<CreatePaymentResponse?>()
    // 是否點數自動折抵
    val autoPayEnabled = MutableLiveData(false)

    // 是否需要發票
    val invoiceRequired = MutableLiveData<Boolean>()

    /**
     * This is set only on success, so a failed payment leaves the previous value in place.
     */
    val payResult = MutableLiveData<PayCarPortSuccessResponse?>()

    // 支付是否成功
    val paymentSuccess = MutableLiveData<Boolean>()

    /**
     * The numeric value used by applyPoints for clamping; pointsText keeps the server's formatted
     * string for display.
     */
    val pointsAmount = MutableLiveData<Double>(0.0)
    val pointsText = MutableLiveData<String>("0.00")
    val usedPoints = MutableLiveData<Int>(0) // 这里存具体点数

    private val remarks = MutableLiveData<String>()

    /** 折抵点数（不超过 maxPoints 及可用点数） */
    val appliedPoints = MutableLiveData(0)
    /** UI 用的显示文字 */
    val pointsLabel   = MutableLiveData("0點 = $0")

    /**
     * 創建支付
     */
    fun createPayment() {
        val call = WebServiceModel.service.createPayment(
            PlateNoRequestBody(plateNo.value, parkingLogId.value)
        )
        call.observerWithSchedulerTranformer(
            object : LoadingObserver<CreatePaymentResponse?>(loading) {
                override fun onSuccess(data: CreatePaymentResponse?, page: Page?) {
                    paymentResponse.value = data
                    // 點數字串可能帶千分位逗號
                    pointsAmount.value = data?.point?.replace(",", "")?.toDoubleOrNull()
                    // For example, "1,250" gives pointsAmount 1250.0 and pointsText "1,250"; a
                    // non-numeric string makes pointsAmount null, which applyPoints treats as 0.
                    pointsText.value = data?.point
                    // A decimal or missing paymentAmount fails toIntOrNull and becomes 0, which
                    // caps every later applyPoints call at 0.
                    maxPoints = data?.paymentAmount?.toIntOrNull() ?: 0
                }

                override fun onFailure(code: Int, msg: String?) {
                    super.onFailure(code, msg)
                    DialogUtils.showFailedDialog(
                        contex,
                        msg,
                        fragmentManager
                    )
                }
            }
        )
    }

    /**
     * 加载信用卡列表
     */
    fun loadCreditCardList() {
        val call = WebServiceModel.service.getCreditCardList(UserSession.token)
        call.observerWithSchedulerTranformer(
            object : LoadingObserver<MutableList<CreditCardItemBean>>(loading) {
                override fun onFailure(code: Int, msg: String?) {
                    super.onFailure(code, msg)
                    DialogUtils.showFailedDialog(
                        contex,
                        msg,
                        fragmentManager
                    )
                }

                override fun onSuccess(data: MutableList<CreditCardItemBean>?, page: Page?) {
                    // The data is copied into a new list, and a null or empty response becomes an
                    // empty list, so creditCardList is never null after success.
                    val safeList = if (data != null && data.isNotEmpty()) {
                        java.util.ArrayList<CreditCardItemBean>().apply {
                            addAll(data)
                        }
                    } else {
                        java.util.ArrayList<CreditCardItemBean>()
                    }
                    creditCardList.value = safeList

                    // 有卡時選中預設卡，沒有預設卡則選中第一張
                    if (data != null && data.isNotEmpty() && creditCardList != null) {
                        // The first card whose isDefault is true wins: its select flag,
                        // selectedCard and selectedCardKey are all set, and the loop stops.
                        var found = false
                        for (bean in creditCardList.value!!) {
                            if (bean.isDefault == true) {
                                if (selectedCard != null) {
                                    selectedCard.value = bean
                                }
                                bean.select.value = true
                                selectedCardKey.value = bean.key
                                found = true
                                break
                            }
                        }
                        // If no card is marked default, the first card in the list is selected
                        // instead; this branch runs only when the list is non-empty.
                        if (!found) {
                            if (selectedCard != null) {
                                selectedCard.value = creditCardList.value!![0]
                            }
                            selectedCardKey.value = creditCardList.value!![0].key
                            creditCardList.value!![0].select.value = true
                        }
                    }
                }
            }
        )
    }


    /**
     * 創建支付之後，付款
     */
    fun payParking() {
        //必須要先創建支付之後，才能付款
        // 使用 createPayment 返回的 parkingLogId / transationId 和 plateNo
        // 如果 creditCard 為 null 或空字串，傳入空字串
        val selectedCardKey = if (selectedCard.value != null) {
            // With no selected card, or a card without a key, an empty key is sent.
            selectedCard.value?.key ?: ""
        } else {
            ""
        }
        // parkingLogId and transationId come from the createPayment response, not from the
        // parkingLogId LiveData; unset points and remarks are sent as 0 and "".
        val call = WebServiceModel.service.parkingPaymentMethod(
            CarPortPaymentRequestBody(
                selectedCardKey,
                usedPoints.value ?: 0,
                autoPayEnabled.value,
                invoiceRequired.value,
                UserSession.token,
                paymentResponse.value?.parkingLogId,
                plateNo.value.toString(),
                "",
                remarks.value ?: "",
                paymentResponse.value?.transationId
            )
        )
        call.observerWithSchedulerTranformer(
            object : LoadingObserver<PayCarPortSuccessResponse>() {
                override fun onSuccess(data: PayCarPortSuccessResponse?, page: Page?) {
                    // 支付成功
                    paymentSuccess.value = true
                    payResult.value = data
                }

                override fun onFailure(code: Int, msg: String?) {
                    super.onFailure(code, msg)
                    // 支付失败
                    paymentSuccess.value = false
                    // 显示错误信息
                    DialogUtils.showFailedDialog(
                        contex,
                        msg,
                        fragmentManager
                    )
                }
            }
        )
    }


    override fun resetTempData() {
        super.resetTempData()
    }

    override fun retrieveData() {
        super.retrieveData()
    }

    /** 点数计算：把“最终要使用的点数”统一在此 clamp，并同步所有显示 */
    fun applyPoints(inputPoints: Int) {
        // The Double is truncated, so 1250.7 available points counts as 1250.
        val total = pointsAmount.value?.toInt() ?: 0
        // For example, input 500 with maxPoints 300 and total 1250 gives 300; min only caps from
        // above, so an input below zero passes through unchanged.
        val finalPt = min(inputPoints, min(maxPoints, total))
        appliedPoints.value = finalPt

        // Both sides of the label show the same comma-formatted number, so 1200 yields "1,200 點 =
        // 1,200".
        val label = StringUtil.addComma(finalPt.toString())
        pointsLabel.value = "$label 點 = $label"
        usedPoints.value = finalPt   // 注意：这里是“点数”，不是金额
    }

    companion object
}
