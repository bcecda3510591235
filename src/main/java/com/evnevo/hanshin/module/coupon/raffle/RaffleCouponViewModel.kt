/*
 * Loads raffle coupons for the current coupon type and the application's default store, and
 * publishes them in couponList. Clicking a coupon opens its detail screen unless its status is 0.
 * The coupon type starts at 1. The fragment must set contex and fragmentManager before a load so
 * that a failure can be shown in a dialog.
 */
package com.evnevo.hanshin.module.coupon.raffle

import android.view.View
import androidx.lifecycle.MutableLiveData
import androidx.navigation.findNavController
import com.evnevo.hanshin.HanshinApplication
import com.evnevo.hanshin.base.BaseItemClickViewModel
import com.evnevo.hanshin.net.LoadingObserver
import com.evnevo.hanshin.net.WebServiceModel
import com.evnevo.hanshin.net.model.LotteryCouponResponse
import com.evnevo.hanshin.net.observerWithSchedulerTranformer
import com.evnevo.hanshin.net.response.Page
import com.evnevo.hanshin.utils.DialogUtils
import app.coupon.nav.CalculatorDirections

class RaffleCouponViewModel : BaseItemClickViewModel() {

    private val pendingLiveData = MutableLiveData<Any>()

    override fun onLotteryCouponClick(view: View, item: LotteryCouponResponse) {
        super.onLotteryCouponClick(view, item)

        // Coupons with status 0 get the base click handling only and no navigation.
        if (item.couponStatus != 0) {
            view.apply {
                this.findNavController().navigate(
                        CalculatorDirections.raffleCouponDetail(item, item.couponStatus)
                )
            }
        }
    }

    private val couponListLiveData = MutableLiveData<List<LotteryCouponResponse>>()

    val couponList: MutableLiveData<List<LotteryCouponResponse>>
        get() = couponListLiveData

    fun loadCoupons() {
        // When the default store is null, the call still goes ahead with an empty brand id.
        val brandId = (HanshinApplication.getInstance().defaultStore.value as String?) ?: ""
        // The type is read at call time and sent as its decimal string, so 1 becomes "1".
        WebServiceModel.getService().getLotteryDataList(couponType.value!!.toString(), brandId).observerWithSchedulerTranformer(
                object : LoadingObserver<List<LotteryCouponResponse>>(loading) {
                    override fun onSuccess(result: List<LotteryCouponResponse>?, page: Page?) {
                        // A null result is published as it is. The fragment treats null the same
                        // as an empty list.
                        couponList.value = result
                    }

                    override fun onFailure(code: Int, message: String?) {
                        super.onFailure(code, message)
                        DialogUtils.showFailedDialog(contex,message,fragmentManager)
                    }
                }
        )
    }

    /**
     * The type starts at 1, and the fragment overwrites it from its arguments on first open.
     */
    private val typeLiveData = MutableLiveData<Int>(1)

    val couponType: MutableLiveData<Int>
        get() = typeLiveData

    fun setCouponType(type: Int) {
        // postValue applies the change later on the main thread, while the fragment sets value
        // directly.
        typeLiveData.postValue(type)
    }


    override fun retrieveData() {
        super.retrieveData()

    }

    override fun resetTempData() {
        super.resetTempData()

    }

    companion object {

    }
}
