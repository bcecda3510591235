/*
 * Holds the state for exchanging points for one merchandise item: the loaded item detail, the
 * chosen quantity and the member's point balance. Setting quantity updates its zero-padded display
 * text through a forever observer, and each update of the application-wide member info refreshes
 * the points label and the numeric balance. The caller must set presentId and storeType before
 * loadMerchandiseDetail, and should load the detail before exchangeBonus, which reads the item ids
 * and quantity limit from it. Exchange results arrive through exchangeResult, and request failures
 * open a failure dialog.
 */
package com.evnevo.hanshin.module.main.pointCenter

import androidx.lifecycle.MutableLiveData
import com.evnevo.hanshin.HanshinApplication
import com.evnevo.hanshin.base.BaseViewModel
import com.evnevo.hanshin.net.LoadingObserver
import com.evnevo.hanshin.net.WebServiceModel
import com.evnevo.hanshin.net.model.MemberInfoResponse
import com.evnevo.hanshin.net.model.PointCenterMerchandiseDetailResponse
import com.evnevo.hanshin.net.observerWithSchedulerTranformer
import com.evnevo.hanshin.net.request.BonusExchangeRequestBody
import com.evnevo.hanshin.net.response.BonusExchangeResponse
import com.evnevo.hanshin.net.response.Page
import com.evnevo.hanshin.utils.DialogUtils

class PointCenterDetailViewModel : BaseViewModel() {

    val merchandiseDetail = MutableLiveData<PointCenterMerchandiseDetailResponse>()

    val pointsText = MutableLiveData<String>()

    /**
     * Read only by changeQuantity, which compares it against pointBalance; nothing in this class
     * assigns it.
     */
    var ownedPoints = 0

    private val enabled = MutableLiveData<Boolean>(true)

    val quantity = MutableLiveData<Int>(1)

    val quantityText = MutableLiveData<String>()

    /**
     * Both must be assigned before either request method runs, or reading them throws;
     * exchangeBonus also needs storeType to parse as an Int.
     */
    lateinit var presentId: String

    lateinit var storeType: String

    val exchangeResult = MutableLiveData<BonusExchangeResponse>()

    val pointBalance = MutableLiveData<Double>()

    private val memberInfoObserver = FunctionObserver<MemberInfoResponse?> { updatePointBalance(it) }

    init {
        // Because quantity starts at 1, this observer runs at once and sets quantityText to "01"
        // during construction.
        quantity.observeForever(FunctionObserver {
            formatQuantity(it)
        })

        // A null member info leaves pointsText and pointBalance unchanged. The observer is
        // removed when this view model is cleared.
        HanshinApplication.instance().memberInfoResponse.observeForever(memberInfoObserver)
    }

    override fun onCleared() {
        HanshinApplication.instance().memberInfoResponse.removeObserver(memberInfoObserver)
        super.onCleared()
    }

    // Single-digit quantities are shown zero-padded.
    private fun formatQuantity(integer: Int) {
        if (integer < 10) {
            quantityText.value = "0" + integer
        } else {
            quantityText.value = integer.toString()
        }
    }

    private fun updatePointBalance(response: MemberInfoResponse?) {
        if (response != null) {
            pointsText.value = "我的點數" + response.getPointWithoutSmallNumber()
            // Thousands separators are removed before parsing, so "1,250" becomes 1250.0, and a
            // null pointNum gives 0.0.
            pointBalance.value = response.pointNum?.replace(",", "")?.toDouble() ?: 0.0
        }
    }

    // Keeps the quantity within 1..overCount; increases are refused while ownedPoints exceeds the balance.
    fun changeQuantity(delta: Int) {
        // With ownedPoints 500 and a balance of 300, a delta of +1 returns here, while a delta of
        // -1 still goes through.
        if (ownedPoints.toDouble() > (pointBalance.value ?: 0.0) && delta > 0) return
        // If no detail is loaded, the upper limit falls back to 1, so the quantity stays at 1.
        val overCount = merchandiseDetail.value?.overCount ?: 1
        val value = quantity.value ?: 1
        // With overCount 5: a value of 4 plus 3 clamps to 5, and a value of 1 minus 1 clamps to 1.
        quantity.value = when {
            value + delta > overCount -> overCount
            value + delta < 1 -> 1
            else -> value + delta
        }
    }

    fun exchangeBonus() {
        // If the detail is not loaded, activeId and presentId are sent as null.
        WebServiceModel.service.bonusExchange(
            BonusExchangeRequestBody(
                merchandiseDetail.value?.activeId,
                merchandiseDetail.value?.presentId,
                storeType.toInt(),
                quantity.value
            )
        ).observerWithSchedulerTranformer(object : LoadingObserver<BonusExchangeResponse?>(loading) {
            override fun onSuccess(o: BonusExchangeResponse?, page: Page?) {
                onExchangeSuccess(o, page)
            }

            override fun onFailure(code: Int, s: String?) {
                super.onFailure(code, s)
                DialogUtils.showFailedDialog(contex, s, fragmentManager)
            }

            private fun onExchangeSuccess(o: BonusExchangeResponse?, page: Page?) {
                exchangeResult.value = o
            }
        })
    }

    fun loadMerchandiseDetail(ok: (PointCenterMerchandiseDetailResponse)->Unit) {
        WebServiceModel.service.bonusExchangeCommodityDetail(
            presentId,
            storeType
        ).observerWithSchedulerTranformer(object : LoadingObserver<PointCenterMerchandiseDetailResponse>(loading) {
            override fun onSuccess(o: PointCenterMerchandiseDetailResponse?, page: Page?) {
                onExchangeSuccess(o, page)
            }

            override fun onFailure(code: Int, s: String?) {
                super.onFailure(code, s)
                DialogUtils.showFailedDialog(contex, s, fragmentManager)
            }

            private fun onExchangeSuccess(o: PointCenterMerchandiseDetailResponse?, page: Page?) {
                // A null response still clears merchandiseDetail, but the callback runs only for a
                // non-null detail.
                merchandiseDetail.value = o
                if (o != null) ok(o)
            }

        })
    }

    override fun retrieveData() {
        super.retrieveData()
    }
}
