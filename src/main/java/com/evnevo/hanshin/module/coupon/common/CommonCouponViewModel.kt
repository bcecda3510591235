/*
 * Loads the coupon list for the selected type and the application's default store, publishes it
 * for the list fragment, and opens the detail screen when an item is clicked. setCouponType
 * changes the type and reloads.
 */
package com.evnevo.hanshin.module.coupon.common

import android.view.View
import androidx.lifecycle.MutableLiveData
import androidx.navigation.findNavController
import com.evnevo.hanshin.HanshinApplication
import com.evnevo.hanshin.base.BaseItemClickViewModel
import com.evnevo.hanshin.net.LoadingObserver
import com.evnevo.hanshin.net.WebServiceModel
import com.evnevo.hanshin.net.model.CommonCouponResponse
import com.evnevo.hanshin.net.observerWithSchedulerTranformer
import com.evnevo.hanshin.net.response.Page
import com.evnevo.hanshin.utils.DialogUtils

class CommonCouponViewModel : BaseItemClickViewModel() {
    val commonCouponList = MutableLiveData<List<CommonCouponResponse>?>()
    /**
     * Starts at 0 until the fragment copies in its argument.
     */
    val selectedType = MutableLiveData(0)

    private fun loadCoupons() {
        // A missing type falls back to 0, and a missing default store falls back to "1".
        WebServiceModel.service.getCommonCouponList(
            selectedType.value ?: 0,
            HanshinApplication.getInstance().defaultStore.value ?: "1"
        ).observerWithSchedulerTranformer(object : LoadingObserver<List<CommonCouponResponse>>(loading) {
            override fun onSuccess(response: List<CommonCouponResponse>?, page: Page?) {
                // A null response is published as well and passed straight to the adapter.
                commonCouponList.value = response
            }

            override fun onFailure(errorCode: Int, errorMessage: String?) {
                super.onFailure(errorCode, errorMessage)
                DialogUtils.showFailedDialog(contex, errorMessage, fragmentManager)
            }
        })
    }

    override fun onCommonCouponClick(view: View, item: CommonCouponResponse) {
        super.onCommonCouponClick(view, item)
        // Items without a couponId are ignored; the detail screen receives the id along with the
        // current type.
        item.couponId?.let {
            view.findNavController().navigate(
                CouponNavDirections.actionCouponDetail(it, selectedType.value ?: 0)
            )
        }
    }

    fun reload() {
        loadCoupons()
    }

    fun setCouponType(type: Int) {
        selectedType.value = type
        reload()
    }
}
