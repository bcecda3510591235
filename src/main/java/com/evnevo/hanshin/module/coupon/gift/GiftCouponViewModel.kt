/*
 * Loads gift coupons for the current selectedType and default store, publishes them through
 * couponList, and navigates to the detail screen when an item is clicked. Both refresh and
 * setSelectedType end in a single network fetch, and its progress drives the inherited loading
 * LiveData. A failure shows a dialog built from contex and fragmentManager, so the fragment must
 * set both first.
 */
package com.evnevo.hanshin.module.coupon.gift

import android.view.View
import androidx.lifecycle.MutableLiveData
import androidx.navigation.findNavController
import com.evnevo.hanshin.HanshinApplication
import com.evnevo.hanshin.base.BaseItemClickViewModel
import com.evnevo.hanshin.net.LoadingObserver
import com.evnevo.hanshin.net.WebServiceModel
import com.evnevo.hanshin.net.model.GiftCouponResponse
import com.evnevo.hanshin.net.observerWithSchedulerTranformer
import com.evnevo.hanshin.net.response.Page
import com.evnevo.hanshin.utils.DialogUtils

class GiftCouponViewModel : BaseItemClickViewModel() {
    val couponList = MutableLiveData<List<GiftCouponResponse>>()
    val selectedType = MutableLiveData(0)

    private fun fetchGiftCoupons() {
        // A missing default store is sent as an empty string, and a null type is sent as 0.
        val store = HanshinApplication.getInstance().defaultStore.value ?: ""
        val giftCouponList = WebServiceModel.getService().getGiftCouponList(selectedType.value ?:0, store)
        giftCouponList.observerWithSchedulerTranformer(object :LoadingObserver<List<GiftCouponResponse>>(this.loading){
            override fun onFailure(code: Int, message: String?) {
                super.onFailure(code, message)
                DialogUtils.showFailedDialog(this@GiftCouponViewModel.contex, message, this@GiftCouponViewModel.fragmentManager)
            }

            override fun onSuccess(t: List<GiftCouponResponse>?, page: Page?) {
                // A null result is stored unchanged, and the fragment treats it like an empty
                // list.
                couponList.value = t
            }

        })
    }
    override fun onGiftCouponClick(view: View, couponResponse: GiftCouponResponse) {
        super.onGiftCouponClick(view, couponResponse)
        // A coupon without an id cannot be opened, so the click does nothing.
        couponResponse.couponId?.let {
            view.findNavController().navigate(
                CouponNavigation.createDirections(
                    it,
                    selectedType.value ?:0,
                    12)
            )
        }
    }
    fun refresh() {
        fetchGiftCoupons()
    }
    fun setSelectedType(type: Int) {
        selectedType.value = type
        refresh()
    }
}
