/*
 * Fetches the canteen list from the web service, filtered by the keyword in clickEvent and the id
 * in storeId, and publishes the result to canteenList for the fragment to observe. If the request
 * fails, it shows a dialog using the contex and fragmentManager the fragment assigned. A clicked
 * item's id is used to navigate to its destination.
 */
package com.evnevo.hanshin.module.canteen

import android.view.View
import androidx.lifecycle.MutableLiveData
import androidx.navigation.findNavController
import com.evnevo.hanshin.base.BaseItemClickViewModel
import com.evnevo.hanshin.net.LoadingObserver
import com.evnevo.hanshin.net.WebServiceModel
import com.evnevo.hanshin.net.model.CanteenResponse
import com.evnevo.hanshin.net.observerWithSchedulerTranformer
import com.evnevo.hanshin.net.response.Page
import com.evnevo.hanshin.utils.DialogUtils

class CanteenChildViewModel : BaseItemClickViewModel() {
    val canteenList = MutableLiveData<MutableList<CanteenResponse>>()
    var storeId: MutableLiveData<String> = MutableLiveData<String>()

    override fun onCouponIdClick(view: View, id: String) {
        super.onCouponIdClick(view, id)
        // findNavController throws if the view is not inside a navigation host.
        view.findNavController().navigate(CanteenDirections.FACTORY.toDirections(id))
    }

    fun loadCanteenList() {
        // Missing values are sent as empty strings rather than null.
        WebServiceModel.service.getCanteenList(clickEvent.value?:"", storeId.value?:"")
            .observerWithSchedulerTranformer(object : LoadingObserver<List<CanteenResponse>>(loading) {
                override fun onFailure(code: Int, msg: String?) {
                    super.onFailure(code, msg)
                    // This needs contex and fragmentManager to be assigned before loadCanteenList
                    // is called.
                    DialogUtils.showFailedDialog(
                        this@CanteenChildViewModel.contex, msg,
                        this@CanteenChildViewModel.fragmentManager
                    )
                }

                override fun onSuccess(data: List<CanteenResponse>?, page: Page?) {
                    // Null data sets canteenList to null, which updateList treats as a list
                    // without the empty prompt.
                    canteenList.value = data?.toMutableList()
                }
            })
    }


}
