/*
 * Loads the order list for the member's store type and the selected tab, and publishes it through
 * orderList. selectTab changes selectedTab, and the callback registered in init reloads the list,
 * so each tab switch sends a new request. Failures show a dialog with the context and fragment
 * manager that the fragment supplies.
 */
package com.evnevo.hanshin.module.order

import androidx.databinding.Observable
import androidx.databinding.ObservableInt
import androidx.lifecycle.MutableLiveData
import com.evnevo.hanshin.HanshinApplication
import com.evnevo.hanshin.base.BaseViewModel
import com.evnevo.hanshin.net.LoadingObserver
import com.evnevo.hanshin.net.WebServiceModel
import com.evnevo.hanshin.net.model.OrderItemResponse
import com.evnevo.hanshin.net.observerWithSchedulerTranformer
import com.evnevo.hanshin.net.response.Page
import com.evnevo.hanshin.utils.DialogUtils

class OrderRootViewModel : BaseViewModel() {
    private val orderList = MutableLiveData<List<OrderItemResponse>>()
    private val unusedLiveData = MutableLiveData<Any>()
    private val selectedTab = ObservableInt(0)

    init {
        // ObservableInt notifies only when the value changes. From tab 0, selectTab(1) reloads,
        // while selectTab(0) does not.
        selectedTab.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                loadOrders()
            }
        })
    }

    fun getSelectedTab() = selectedTab

    fun getOrderList2() = orderList

    fun loadOrders() {
        val data = HanshinApplication.getInstance().memberInfoResponse.value
        // The store type and tab index are sent as strings; for example, tab 2 is sent as "2".
        WebServiceModel.service.getOrderList(
            data?.storeType.toString(), selectedTab.get().toString()
        ).observerWithSchedulerTranformer(object :
            LoadingObserver<List<OrderItemResponse>>(loading) {

            override fun onFailure(code: Int, info: String?) {
                super.onFailure(code, info)
                DialogUtils.showFailedDialog(
                    this@OrderRootViewModel.contex,
                    info,
                    this@OrderRootViewModel.fragmentManager
                )
            }

            override fun onSuccess(data: List<OrderItemResponse>?, page: Page?) {
                // Each success replaces the whole list, and the fragment's observer passes it to
                // the adapter.
                getOrderList2().value = data
            }

        })
    }

    /**
     * The reload happens as a side effect through the property callback, not here.
     */
    fun selectTab(position: Int) {
        selectedTab.set(position)
    }
}
